/*
 * Shows a paged list of exchanged courses through three presenter requests: 1 is the first load, 2
 * is a pull-to-refresh and 3 fetches the next page. Events 1 and 2 replace the adapter's data,
 * while event 3 appends to it. Each successful event also carries a Boolean that decides whether
 * more pages can be loaded.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.CourseExchangeListActivityBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.presenter.CourseExchangeListPresenter;
import com.vector.maguatifen.ui.adapter.CourseExchangeListAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 课程兑换列表界面
 */
public class CourseExchangeListActivity extends BaseEmvpActivity {

    @Inject
    CourseExchangeListPresenter mPresenter;

    private CourseExchangeListActivityBinding mBinding;
    private CourseExchangeListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CourseExchangeListActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The adapter starts with no data and is filled by the first response.
        mAdapter = new CourseExchangeListAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // A tap on an item does not refresh right away. It stores a runnable in mResumeRunnable
        // that shows the refresh spinner and issues request 2 whenever that runnable is run.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> mResumeRunnable = () -> {
            mBinding.refreshLayout.setRefreshing(true);
            mPresenter.request(2);
        }));
        mBinding.refreshLayout.setOnRefreshListener(()->{
            mPresenter.request(2);
        });
        // Request 3 is issued when the adapter's load-more trigger fires at the end of the list.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.request(3), mBinding.recyclerView);

        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            // A child-view click opens CourseDetailActivity with the courseId of the row at that
            // position.
            Display.startActivityAndId(mContext,CourseDetailActivity.class,mAdapter.getItem(position).getCourseId());
        }));

        mPresenter.addHandler(this);
        // The first load comes after addHandler, so its response has a handler to reach.
        mPresenter.request(1);
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()){
            case 1:
            case 2:
                if (event.isSuccess()){
                    List courseExchanges = event.getBody(List.class);
                    // The same event yields the page list and the "next" flag, each read by its
                    // type.
                    boolean next = event.getBody(Boolean.class);
                    mAdapter.setNewData(courseExchanges);
                    // Load-more state is reset to complete before the flag turns load-more on or
                    // off for the new data.
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(next);
                }else{
                    toast(event.getBody(String.class));
                }
                // The spinner stops for both outcomes of a first load or a refresh.
                mBinding.refreshLayout.setRefreshing(false);
                break;
            case 3:
                if (event.isSuccess()){
                    List courseExchanges = event.getBody(List.class);
                    boolean next = event.getBody(Boolean.class);
                    mAdapter.addData(courseExchanges);
                    // When next is true, more pages remain. When it is false, loadMoreEnd marks
                    // the end of the list so no further request 3 is made.
                    if (next){
                        mAdapter.loadMoreComplete();
                    }else{
                        mAdapter.loadMoreEnd();
                    }
                }else{
                    toast(event.getBody(String.class));
                    // A failed page marks load-more as failed, so the list is not left in its
                    // loading state.
                    mAdapter.loadMoreFail();
                }
                break;
        }
    }
}
