/*
 * Shows course search results for the "keyWord" extra in a paged list. The presenter keeps the
 * word through setWord and uses three request ids: 1 for the first load, 2 for pull-to-refresh and
 * 3 for the next page. response replaces the data for ids 1 and 2 and appends it for id 3. Opening
 * a course sets mResumeRunnable to refresh the list later. The back button posts SearchBackEvent
 * so SearchInputActivity closes too, while tapping the search field returns to that screen.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.SearchActivityBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.presenter.SearchPresenter;
import com.vector.maguatifen.entity.event.SearchBackEvent;
import com.vector.maguatifen.ui.adapter.HomeCourseAdapter;
import com.vector.maguatifen.ui.view.EmptyViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果列表
 */
public class SearchActivity extends BaseEmvpActivity {

    private SearchActivityBinding mBinding;
    private HomeCourseAdapter mAdapter;
    private EmptyViewHolder mEmptyViewHolder;

    @Inject
    SearchPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = SearchActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String keyWord = getIntent().getStringExtra("keyWord");
        mBinding.editText.setText(keyWord);

        // Starts empty; the first page arrives through response.
        mAdapter = new HomeCourseAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Set before the course screen opens. When run, it shows the spinner and issues a
            // refresh request (id 2).
            mResumeRunnable = () -> {
                mBinding.refreshLayout.setRefreshing(true);
                mPresenter.request(2);
            };
            Display.startActivityAndId(mContext, CourseDetailActivity.class, mAdapter.getItem(position).getCourseId());
        });

        mBinding.refreshLayout.setOnRefreshListener(() -> mPresenter.request(2));
        mAdapter.setOnLoadMoreListener(() -> mPresenter.request(3), mBinding.recyclerView);
        // The empty view is attached once and only gets content when a replace leaves the list
        // empty.
        mEmptyViewHolder = new EmptyViewHolder(mContext, mBinding.recyclerView);
        mAdapter.setEmptyView(mEmptyViewHolder.getView());

        mPresenter.addHandler(this);
        // The word must be set before request(1), because the requests take no keyword argument.
        mPresenter.setWord(keyWord);
        mPresenter.request(1);
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
            case 2:
                if (event.isSuccess()) {
                    List data = event.getBody(List.class);
                    // The same event carries both the list and a flag telling whether more pages
                    // exist, each fetched by its type.
                    boolean pageable = event.getBody(Boolean.class);
                    mAdapter.setNewData(data);
                    mAdapter.loadMoreComplete();
                    // loadMoreComplete clears any in-progress state, then the flag enables or
                    // disables further loading.
                    mAdapter.setEnableLoadMore(pageable);
                    if (mAdapter.getData().isEmpty()) {
                        mEmptyViewHolder.show("暂无搜索内容！", R.mipmap.img_default_search);
                    }
                } else {
                    toast(event.getBody(String.class));
                }
                // Runs on success and on failure, so a failed refresh also stops the spinner.
                mBinding.refreshLayout.setRefreshing(false);
                break;
            case 3:
                if (event.isSuccess()) {
                    List data = event.getBody(List.class);
                    boolean pageable = event.getBody(Boolean.class);
                    mAdapter.addData(data);
                    // If more pages exist, the list is ready for the next scroll; if not,
                    // loadMoreEnd shows the end-of-list state. A failed page calls loadMoreFail.
                    if (pageable) {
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

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                // SearchInputActivity finishes on this event, so both screens close.
                EventBus.getDefault().post(new SearchBackEvent());
                finish();
                break;
            case R.id.search_content:
                finish();
                break;
        }
    }
}
