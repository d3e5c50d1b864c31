/*
 * Shows platform messages in a pull-to-refresh list with paged loading, fetched through the
 * injected MessagePresenter with message type 2. Request id 1 is the first load, 2 a refresh and 3
 * the next page. response replaces the list for 1 and 2 and appends for 3.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.MessagePlatformActivityBinding;
import com.vector.maguatifen.emvp.presenter.MessagePresenter;
import com.vector.maguatifen.ui.adapter.MessageAdapter;

import java.util.List;

import javax.inject.Inject;

public class MessagePlatformActivity extends BaseEmvpActivity {
    private MessagePlatformActivityBinding mBinding;
    @Inject
    MessagePresenter mPresenter;
    private MessageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = MessagePlatformActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Starts with no data; the first page comes from request 1.
        mAdapter = new MessageAdapter(null, R.mipmap.ic_news_platform);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // refresh the list when returning from the opened item
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Nothing is fetched on click. The click only stores a runnable in mResumeRunnable
            // that shows the spinner and issues request 2 later.
            mResumeRunnable = () -> {
                mBinding.refreshLayout.setRefreshing(true);
                mPresenter.request(2);
            };
        });

        mBinding.refreshLayout.setOnRefreshListener(() -> {
            mPresenter.request(2);
        });

        mAdapter.setOnLoadMoreListener(() -> {
            mPresenter.request(3);
        }, mBinding.recyclerView);

        // Type and handler are set before the first request, so it fetches type 2 and its reply
        // reaches response.
        mPresenter.setMsgType(2);
        mPresenter.addHandler(this);
        mPresenter.request(1);
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            // initial load and refresh
            case 1:
            case 2:
                if (event.isSuccess()) {
                    List list = event.getBody(List.class);
                    // Bodies are read by type: first the List, then the Boolean saying whether
                    // another page exists.
                    boolean hasMore = event.getBody(Boolean.class);
                    mAdapter.setNewData(list);
                    // Any pending load-more state is reset before hasMore decides whether paging
                    // stays enabled.
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(hasMore);
                } else {
                    toast(event.getBody(String.class));
                }
                // Runs on both outcomes, so a failed refresh also ends the spinner.
                mBinding.refreshLayout.setRefreshing(false);
                break;

            // load more
            case 3:
                if (event.isSuccess()) {
                    List list = event.getBody(List.class);
                    boolean hasMore = event.getBody(Boolean.class);
                    mAdapter.addData(list);
                    if (hasMore) {
                        mAdapter.loadMoreComplete();
                    } else {
                        // With no further pages, loadMoreEnd stops paging. loadMoreFail below
                        // instead leaves paging open for another attempt.
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    toast(event.getBody(String.class));
                    mAdapter.loadMoreFail();
                }
                break;
        }
    }
}
