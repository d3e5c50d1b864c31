/*
 * Shows the user's course list in a pull-to-refresh RecyclerView, opening a course's detail screen
 * on tap and the calendar screen from its button. onInit wires the adapter and listeners,
 * registers this fragment as the presenter's handler and asks for the first page with request id
 * 1. Pull-to-refresh and login or logout events ask again with id 2, and scrolling to the end asks
 * with id 3. The presenter answers through response, which switches on the same ids. The EventBus
 * registration made in onInit is undone in onDestroy.
 */
package com.vector.maguatifen.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.app.BaseEmvpFragment;
import com.vector.maguatifen.databinding.CourseFragmentBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.CoursePresenter;
import com.vector.maguatifen.event.LoginCompletedEvent;
import com.vector.maguatifen.event.LogoutCompletedEvent;
import com.vector.maguatifen.ui.activity.CourseCalendarActivity;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.adapter.UserCourseAdapter;
import com.vector.maguatifen.ui.view.EmptyViewHolder;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseFragment extends BaseEmvpFragment implements View.OnClickListener {
    /**
     * Package-private rather than private so that CourseFragment_MembersInjector, in the same
     * package, can assign it.
     */
    @Inject
    CoursePresenter mPresenter;
    private CourseFragmentBinding mBinding;
    private EmptyViewHolder mEmptyViewHolder;
    private UserCourseAdapter mAdapter;

    @Override
    protected View createView() {
        mBinding = CourseFragmentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Starts with null data, so the empty view is what shows until the first response arrives.
        mAdapter = new UserCourseAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(() -> mPresenter.request(2));
        mAdapter.setOnLoadMoreListener(() -> mPresenter.request(3), mBinding.recyclerView);
        // The course id is read from the adapter at the tapped position, so it always matches the
        // data currently shown.
        mAdapter.setOnItemClickListener((adapter, view, position) -> Display.startActivityAndId(mContext, CourseDetailActivity.class, mAdapter.getItem(position).getCourseId()));
        mEmptyViewHolder = new EmptyViewHolder(mContext, mBinding.recyclerView);
        mAdapter.setEmptyView(mEmptyViewHolder.getView());
        mBinding.calendarButton.setOnClickListener(this);
        // The handler is added before request(1) so that the first answer has a receiver in
        // response.
        mPresenter.addHandler(this);
        mPresenter.request(1);
        // The guard stops a second call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Login and logout both trigger a full reload with id 2, so the list follows the current
     * account; MAIN mode delivers the event on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutCompletedEvent event) {
        mPresenter.request(2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(LoginCompletedEvent event) {
        mPresenter.request(2);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means no login or logout event reaches the fragment
        // while it is torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void response(EtpEvent etpEvent) {
        // Ids 1 and 2 replace the list and 3 appends to it. 121 stops the refresh spinner, empties
        // the list of the signed-out user and sets the empty-view text.
        switch (etpEvent.getEventId()) {
            case 1:
            case 2:
                if (etpEvent.isSuccess()) {
                    // The event carries both the page, read as a List, and the has-more flag, read
                    // as a Boolean.
                    List courses = etpEvent.getBody(List.class);
                    boolean hasMore = etpEvent.getBody(Boolean.class);
                    mAdapter.setNewData(courses);
                    mAdapter.loadMoreComplete();
                    // When hasMore is false, load-more is switched off, so no id 3 request follows
                    // a short first page.
                    mAdapter.setEnableLoadMore(hasMore);
                    mEmptyViewHolder.show("暂无课程，快去挑选吧！");
                } else {
                    toast(etpEvent.getBody(String.class));
                    mEmptyViewHolder.show("加载失败，下拉重新加载！");
                }
                // The refresh spinner is stopped on both success and failure.
                mBinding.refreshLayout.setRefreshing(false);
                break;
            case 3:
                if (etpEvent.isSuccess()) {
                    List courses = etpEvent.getBody(List.class);
                    boolean hasMore = etpEvent.getBody(Boolean.class);
                    mAdapter.addData(courses);
                    // A true hasMore readies the list for the next page; a false one marks it as
                    // ended, so scrolling no longer asks for more.
                    if (hasMore) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    toast(etpEvent.getBody(String.class));
                    // On failure the items already shown stay in place and only the load-more
                    // footer reports the error.
                    mAdapter.loadMoreFail();
                }
                break;
            case EId.NOT_LOGIN:
                // Null data clears the list, so the empty view with its text becomes visible.
                mAdapter.setNewData(null);
                mBinding.refreshLayout.setRefreshing(false);
                mEmptyViewHolder.show("未登录");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only calendarButton has this listener, so the clicked view is not checked.
        Display.startActivity(mContext, CourseCalendarActivity.class);
    }
}
