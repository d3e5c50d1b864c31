/*
 * Shows a paged, pull-to-refresh list of the user's orders, optionally filtered by the express and
 * evaluate statuses passed to getInstance. Presenter request 1 is the first load, 2 is a refresh,
 * 3 loads the next page and EId.EXPRESS_WAYBILL submits a delivery address. All replies come back
 * through response. Actions that open another screen remember the chosen order in mUserOrder and
 * store follow-up work in mResumeRunnable, which reads sticky EventBus results left by that
 * screen.
 */
package com.vector.maguatifen.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpFragment;
import com.vector.maguatifen.databinding.CouponFragmentBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.OrderPresenter;
import com.vector.maguatifen.entity.event.OkEvent;
import com.vector.maguatifen.entity.event.ToHomeEvent;
import com.vector.maguatifen.entity.vo.UserAddress;
import com.vector.maguatifen.entity.vo.UserOrder;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.OrderCommentActivity;
import com.vector.maguatifen.ui.activity.OrderDetailActivity;
import com.vector.maguatifen.ui.activity.UserAddressActivity;
import com.vector.maguatifen.ui.adapter.OrderAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OrderFragment extends BaseEmvpFragment {
    @Inject
    OrderPresenter mPresenter;

    private CouponFragmentBinding mBinding;
    private OrderAdapter mAdapter;
    private Integer expressStatus;
    private Integer evaluateStatus;
    /**
     * The order that the last address or comment action was started for; EXPRESS_WAYBILL replies
     * and the comment follow-up update this order.
     */
    private UserOrder mUserOrder;

    /**
     * A null status leaves its key unset, and onInit then reads it as 0. For example,
     * getInstance(null, 1) stores only "key_2" = 1.
     */
    public static OrderFragment getInstance(Integer expressStatus, Integer evaluateStatus) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        if (expressStatus != null) {
            bundle.putInt("key_1", expressStatus);
        }
        if (evaluateStatus != null) {
            bundle.putInt("key_2", evaluateStatus);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createView() {
        mBinding = CouponFragmentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void onInit() {
        super.onInit();

        // getInt returns 0 for a missing key, so these fields are never null, and 0 means "no
        // filter" in the checks below.
        expressStatus = getArguments().getInt("key_1");
        evaluateStatus = getArguments().getInt("key_2");

        // The adapter starts with no data; the first page is filled in when the reply to
        // request(1) arrives.
        mAdapter = new OrderAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // When mResumeRunnable runs, it shows the refresh spinner and reloads from the first
            // page, because the order may have changed in the detail screen.
            mResumeRunnable = () -> {
                mBinding.refreshLayout.setRefreshing(true);
                mPresenter.request(2);
            };
            Display.startActivityAndObject(mContext, OrderDetailActivity.class, mAdapter.getItem(position));
        });

        mBinding.refreshLayout.setOnRefreshListener(() -> mPresenter.request(2));
        // Passing the RecyclerView lets the adapter start request 3 when the list is scrolled to
        // its end.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.request(3), mBinding.recyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.go) {
                EventBus.getDefault().post(new ToHomeEvent(0));
                mContext.finish();
            }
        });

        // Filters are set on the presenter before request(1), so the first load already uses them;
        // values of 0 or below are never sent.
        if (expressStatus > 0) {
            mPresenter.setExpressStatus(expressStatus);
        }

        if (evaluateStatus > 0) {
            mPresenter.setEvaluateStatus(evaluateStatus);
        }

        mPresenter.addHandler(this);
        mPresenter.request(1);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.button0:
                    Display.startActivityAndId(mContext, CourseDetailActivity.class, mAdapter.getItem(position).getCourseId());
                    break;
                case R.id.button1:
                    mUserOrder = mAdapter.getItem(position);
                    // The address screen is opened with type "selectAddress" so the user can pick
                    // an address. The order is saved first because the follow-up needs its
                    // payOrderId.
                    Display.startActivityAndType(mContext, UserAddressActivity.class, "selectAddress");
                    mResumeRunnable = () -> {
                        // The picked address is read from a sticky event and then removed, so a
                        // later resume cannot submit the same address again. If the user picked
                        // nothing, no request is sent.
                        UserAddress userAddress = EventBus.getDefault().getStickyEvent(UserAddress.class);
                        if (userAddress != null) {
                            EventBus.getDefault().removeStickyEvent(userAddress);
                            mPresenter.request(EId.EXPRESS_WAYBILL, mUserOrder.getPayOrderId(), userAddress);
                        }
                    };
                    break;
                case R.id.button2:
                    mUserOrder = mAdapter.getItem(position);
                    Display.startActivityAndObject(mContext, OrderCommentActivity.class, mUserOrder);

                    mResumeRunnable = () -> {
                        // removeStickyEvent returns the removed event or null. A non-null OkEvent
                        // means a comment was submitted, so the order is marked evaluate status 2
                        // locally without reloading.
                        OkEvent okEvent = EventBus.getDefault().removeStickyEvent(OkEvent.class);
                        if (okEvent != null) {
                            mUserOrder.setEvaluateStatus(2);
                            mAdapter.notifyDataSetChanged();
                        }
                    };
                    break;
            }
        });
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            case 1:
            case 2:
                if (event.isSuccess()) {
                    List<UserOrder> userOrders = event.getBody(List.class);
                    boolean hasMore = event.getBody(Boolean.class);
                    mAdapter.setNewData(userOrders);
                    mAdapter.loadMoreComplete();
                    mAdapter.setEnableLoadMore(hasMore);
                } else {
                    toast(event.getBody(String.class));
                }
                // The spinner is stopped after success and after failure alike, so a failed
                // refresh does not leave it spinning.
                mBinding.refreshLayout.setRefreshing(false);
                break;
            case 3:
                if (event.isSuccess()) {
                    List<UserOrder> userOrders = event.getBody(List.class);
                    boolean hasMore = event.getBody(Boolean.class);
                    mAdapter.addData(userOrders);

                    if (hasMore) {
                        mAdapter.loadMoreComplete();
                    } else {
                        // loadMoreEnd marks the final page so that scrolling does not start
                        // request 3 again; a failed page calls loadMoreFail instead.
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    toast(event.getBody(String.class));
                    mAdapter.loadMoreFail();
                }
                break;
            case EId.EXPRESS_WAYBILL:
                if (event.isSuccess()) {
                    // Only mUserOrder, the order the address was picked for, is marked as having
                    // an address, and the list is then redrawn.
                    mUserOrder.setHasAddress("Y");
                    mAdapter.notifyDataSetChanged();
                    toast("添加成功");
                } else {
                    toast(event.getBody(String.class));
                }
                break;
        }
    }
}
