/*
 * Lists the user's saved addresses with pull-to-refresh and paged loading, and also works as a
 * picker when started with key_type "selectAddress". The presenter is asked for event 1 on create,
 * event 2 on refresh and event 3 on load-more, and response feeds each reply into the adapter.
 * Tapping a row either posts that address as a sticky EventBus event and closes the screen, or
 * stores a reload task in mResumeRunnable and opens the edit screen; onClick does the same for
 * adding a new address.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.UserAddressActivityBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.presenter.UserAddressPresenter;
import com.vector.maguatifen.ui.adapter.UserAddressAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UserAddressActivity extends BaseEmvpActivity implements View.OnClickListener {

    @Inject
    UserAddressPresenter mPresenter;

    private UserAddressActivityBinding mBinding;

    private UserAddressAdapter mAdapter;

    /**
     * 操作类型<br/>
     * 如果是"selectAddress"类型, 就单选用户地址<br/>
     * 如果是其他类型, 就是用户地址的增删改的操作
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = UserAddressActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // When the extra is absent this is null, so row taps take the edit path.
        mType = getIntent().getStringExtra("key_type");

        // The adapter starts empty; rows arrive only through response.
        mAdapter = new UserAddressAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if ("selectAddress".equals(mType)) {
                // The event is posted sticky so a subscriber that registers after this screen
                // finishes can still read the chosen address.
                EventBus.getDefault().postSticky(mAdapter.getItem(position));
                finish();
            } else {
                mResumeRunnable = () -> {
                    mBinding.refreshLayout.setRefreshing(true);
                    mPresenter.request(2);
                };
                Display.startActivityAndObject(this, UserAddressEditActivity.class, mAdapter.getItem(position));
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(() -> mPresenter.request(2));
        mAdapter.setOnLoadMoreListener(() -> mPresenter.request(3), mBinding.recyclerView);

        mPresenter.addHandler(this);
        mPresenter.request(1);
    }


    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
            // A first load and a refresh both replace the whole list. A failure keeps the current
            // rows and shows the error text, and in both cases the refresh spinner stops.
            case 2:
                if (event.isSuccess()) {
                    List datas = event.getBody(List.class);
                    boolean hasMore = event.getBody(Boolean.class);
                    mAdapter.setNewData(datas);
                    mAdapter.loadMoreComplete();
                    // Load-more is switched on or off by the has-more flag of this first page.
                    mAdapter.setEnableLoadMore(hasMore);
                } else {
                    toast(event.getBody(String.class));
                }
                mBinding.refreshLayout.setRefreshing(false);
                break;
            case 3:
                if (event.isSuccess()) {
                    List datas = event.getBody(List.class);
                    boolean hasMore = event.getBody(Boolean.class);
                    mAdapter.addData(datas);
                    // Later pages are appended, and loadMoreEnd marks the end when no more remain.
                    // A failed page calls loadMoreFail after the error toast.
                    if (hasMore) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    toast(event.getBody(String.class));
                    mAdapter.loadMoreFail();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        Display.startActivity(this, UserAddressEditActivity.class);
        // The stored task shows the spinner and asks for a refresh (event 2), the same as the
        // row-tap path.
        mResumeRunnable = () -> {
            mBinding.refreshLayout.setRefreshing(true);
            mPresenter.request(2);
        };
    }

}
