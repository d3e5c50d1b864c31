/*
 * Shows the user's saved courses in a list with pull-to-refresh and paging. Request 1 is the first
 * load, 2 is a refresh and 3 is the next page. response replaces the adapter data for 1 and 2 and
 * appends it for 3, using the Boolean in the event body to decide whether more pages remain.
 * Tapping a course opens its detail screen.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.UserSaveCourseActivityBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.presenter.UserSaveCoursePresenter;
import com.vector.maguatifen.ui.adapter.HomeCourseAdapter;

import java.util.List;

import javax.inject.Inject;

public class UserSaveCourseActivity extends BaseEmvpActivity {

    private UserSaveCourseActivityBinding mBinding;

    @Inject
    UserSaveCoursePresenter mPresenter;

    private HomeCourseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = UserSaveCourseActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Starts with no data. The list is filled when response handles request 1.
        mAdapter = new HomeCourseAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Before opening the detail screen, stores a refresh in the mResumeRunnable field: it
            // shows the spinner and sends request 2.
            mResumeRunnable = () -> {
                mBinding.refreshLayout.setRefreshing(true);
                mPresenter.request(2);
            };
            Display.startActivityAndId(mContext, CourseDetailActivity.class, mAdapter.getItem(position).getCourseId());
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
            case 2:
                if (event.isSuccess()) {
                    List list = event.getBody(List.class);
                    // The same event carries both a List body and a Boolean body, and each is read
                    // by its type.
                    boolean isMore = event.getBody(Boolean.class);
                    mAdapter.setNewData(list);
                    mAdapter.loadMoreComplete();
                    // A full reload turns paging off when the server reports no more pages, and
                    // back on when it reports more.
                    mAdapter.setEnableLoadMore(isMore);
                } else {
                    toast(event.getBody(String.class));
                }
                // The spinner is stopped on failure too, so a failed refresh does not leave it
                // spinning.
                mBinding.refreshLayout.setRefreshing(false);
                break;
            case 3:
                if (event.isSuccess()) {
                    List list = event.getBody(List.class);
                    boolean isMore = event.getBody(Boolean.class);
                    mAdapter.addData(list);
                    if (isMore) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    toast(event.getBody(String.class));
                    // A failed page is marked as failed rather than ended, unlike the
                    // no-more-pages case above.
                    mAdapter.loadMoreFail();
                }
                break;
        }
    }
}
