/*
 * Shows a paged, pull-to-refresh list of coupons, loaded through an injected presenter that
 * answers with events, for a status taken from the fragment arguments. onInit reads the arguments,
 * wires the adapter and its listeners, registers the fragment with the presenter and asks for the
 * first page with request id 1. response handles ids 1 and 2 by replacing the list and id 3 by
 * appending a page. When a price is supplied, the list is filtered to coupons whose valid amount
 * does not exceed it, and tapping a coupon posts it as a sticky EventBus event and finishes the
 * host screen, so the list acts as a picker.
 */
package com.vector.maguatifen.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpFragment;
import com.vector.maguatifen.databinding.CouponFragmentBinding;
import com.vector.maguatifen.emvp.presenter.CouponPresenter;
import com.vector.maguatifen.entity.event.ToHomeEvent;
import com.vector.maguatifen.entity.vo.Coupon;
import com.vector.maguatifen.ui.adapter.CouponAdapter;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CouponFragment extends BaseEmvpFragment {

    private CouponFragmentBinding mBinding;
    private CouponAdapter mAdapter;
    private int status;
    private BigDecimal mPrice;

    /**
     * Builds a fragment without a price, so no filtering happens and tapping a coupon does not
     * pick it.
     */
    public static CouponFragment getInstance(int status) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", status);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The price is stored as a Serializable, and when present the fragment works as a coupon
     * picker for an amount of that size.
     */
    public static CouponFragment getInstance(int status, BigDecimal price) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", status);
        bundle.putSerializable("key_object", price);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    CouponPresenter mPresenter;

    @Override
    protected View createView() {
        mBinding = CouponFragmentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void onInit() {
        super.onInit();
        // A missing status defaults to 1, and the same value is passed to both the adapter and the
        // presenter.
        status = getArguments().getInt("key_type", 1);
        // This is null when the one-argument factory was used, which turns off both filtering and
        // picking everywhere below.
        mPrice = (BigDecimal) getArguments().getSerializable("key_object");
        mAdapter = new CouponAdapter(null, status);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Coupon coupon = mAdapter.getItem(position);
            if (mPrice != null) {
                // compareTo > 0 means the coupon's threshold is above the price: a valid amount of
                // 100 against a price of 80 is rejected, while equal amounts pass.
                if (coupon.getValidAmount().compareTo(mPrice) > 0) {
                    toast("优惠券不可用");
                    return;
                }
                // The coupon is posted as sticky so that a subscriber registering after this
                // screen finishes still receives it.
                EventBus.getDefault().postSticky(coupon);
                mContext.finish();
            }
            // This is kept in a base-fragment field, and when it runs it reloads the first page
            // with the refresh spinner shown.
            mResumeRunnable = () -> {
                mBinding.refreshLayout.setRefreshing(true);
                mPresenter.request(2);
            };
        });

        mBinding.refreshLayout.setOnRefreshListener(() -> {
            // Request id 2 is a refresh, and response replaces the data and stops the spinner.
            mPresenter.request(2);
        });

        mAdapter.setOnLoadMoreListener(() -> {
            // Request id 3 fetches the next page, and response appends it.
            mPresenter.request(3);
        }, mBinding.recyclerView);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.go: {
                    // The event is posted without sticky, so only subscribers registered at this
                    // moment receive it.
                    EventBus.getDefault().post(new ToHomeEvent(0));
                    mContext.finish();
                    break;
                }
            }
        });
        // The status is set before the first request so that the presenter asks for the matching
        // coupon list.
        mPresenter.setStatus(status);
        mPresenter.addHandler(this);
        mPresenter.request(1);
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            // This is the next-page result, whose body holds both the coupon list and a has-more
            // flag, each fetched by type.
            case 3: {
                if (event.isSuccess()) {
                    // blockingGet returns at once because fromIterable over an in-memory list
                    // emits synchronously, and the filter applies the same price rule as the tap
                    // handler.
                    final List<Coupon> list = Observable.fromIterable((List<Coupon>)event.getBody(List.class))
                            .filter(coupon -> {
                                if (mPrice == null) {
                                    return true;
                                }
                                if (coupon.getValidAmount().compareTo(mPrice) > 0) {
                                    return false;
                                }
                                return true;
                            }).toList().blockingGet();
                    final boolean hasMore = event.getBody(Boolean.class);
                    mAdapter.addData(list);
                    // loadMoreComplete keeps the footer ready for another page, while loadMoreEnd
                    // shows that no pages remain.
                    if (hasMore) {
                        mAdapter.loadMoreComplete();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    toast(event.getBody(String.class));
                    // The footer is marked as failed so that the page load can be retried.
                    mAdapter.loadMoreFail();
                }
                break;
            }
            // Ids 1 and 2, the first load and a refresh, both replace the whole list.
            case 1:
            case 2: {
                if (event.isSuccess()) {
                    final List<Coupon> list = Observable.fromIterable((List<Coupon>)event.getBody(List.class))
                            .filter(coupon -> {
                                if (mPrice == null) {
                                    return true;
                                }
                                if (coupon.getValidAmount().compareTo(mPrice) > 0) {
                                    return false;
                                }
                                return true;
                            }).toList().blockingGet();
                    final boolean hasMore = event.getBody(Boolean.class);
                    mAdapter.setNewData(list);
                    mAdapter.loadMoreComplete();
                    // Paging is turned on or off according to whether the server reported more
                    // pages.
                    mAdapter.setEnableLoadMore(hasMore);
                } else {
                    toast(event.getBody(String.class));
                }
                // The spinner is stopped on both success and failure.
                mBinding.refreshLayout.setRefreshing(false);
                break;
            }
        }
    }

    /**
     * This does nothing until createView has set the binding.
     */
    public void refresh() {
        if (mBinding != null) {
            mBinding.refreshLayout.setRefreshing(true);
            mPresenter.request(2);
        }
    }
}
