/*
 * Coupon list screen with three CouponFragment pages in a tabbed ViewPager. The title bar's affirm
 * button opens an exchange dialog, created on first use and then reused, whose confirm button
 * sends the trimmed code to the presenter as EXCHANGE_COUPON. The presenter's reply reaches
 * response because onCreate registers the activity with addHandler. On success the list in the
 * first page is refreshed.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.databinding.CouponActivityBinding;
import com.vector.maguatifen.databinding.ExchangeCouponDialogBinding;
import com.vector.maguatifen.emvp.event.EId;
import com.vector.maguatifen.emvp.presenter.CouponPresenter;
import com.vector.maguatifen.ui.adapter.CouponActivityPagerAdapter;
import com.vector.maguatifen.ui.fragment.CouponFragment;
import com.vector.maguatifen.ui.fragment.TitleFragment;
import com.vector.maguatifen.ui.view.CenterDialog;
import com.vector.maguatifen.ui.viewholder.TabLayoutListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CouponActivity extends BaseEmvpActivity {

    @Inject CouponPresenter mPresenter;

    private CouponActivityBinding mBinding;
    private List<Fragment> mFragments;

    private ExchangeViewHolder mExchangeViewHolder;
    private CouponActivityPagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CouponActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // With autoRefresh true the tabs are rebuilt from the adapter's titles whenever the
        // adapter is set or changes, so wiring before setAdapter still fills them.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, true);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayoutListener(mBinding.tabLayout));

        mFragments = new ArrayList<>();
        // Order matters: response refreshes index 0 after an exchange, so the fragment built with
        // 1 must stay first.
        mFragments.add(CouponFragment.getInstance(1));
        mFragments.add(CouponFragment.getInstance(2));
        mFragments.add(CouponFragment.getInstance(3));

        mPagerAdapter = new CouponActivityPagerAdapter(getSupportFragmentManager(), mFragments);

        mBinding.viewPager.setAdapter(mPagerAdapter);
        mBinding.viewPager.setScrollable(true);

        // The layout must hold a TitleFragment under this id; otherwise the cast or the following
        // call fails.
        TitleFragment titleFragment = (TitleFragment) getSupportFragmentManager().findFragmentById(R.id.title_fragment);
        titleFragment.setAffirmButtonAction(() -> {
            // Built once and reused, so text typed in the dialog stays there between openings.
            if (mExchangeViewHolder == null) {
                mExchangeViewHolder = new ExchangeViewHolder();
            }
            mExchangeViewHolder.show();
        });

        // Registered last, once every view response touches exists.
        mPresenter.addHandler(this);
    }

    @Override
    public void response(EtpEvent event) {
        // 110: exchange a coupon code
        if (event.getEventId() == EId.EXCHANGE_COUPON) {
            // Event ids other than EXCHANGE_COUPON are ignored.
            if (event.isSuccess()) {
                toast("\u5151\u6362\u6210\u529f");
                // On success this moves to page 0, refreshes the first fragment and closes the
                // dialog if it was created. On failure the dialog stays open and the error body is
                // toasted.
                mBinding.viewPager.setCurrentItem(0);
                ((CouponFragment)mFragments.get(0)).refresh();
                if (mExchangeViewHolder != null) mExchangeViewHolder.dismiss();
            } else {
                // On failure the body is read as a String message.
                toast(event.getBody(String.class));
            }
        }
    }

    private class ExchangeViewHolder {
        private ExchangeCouponDialogBinding mBinding;
        private CenterDialog mCenterDialog;

        public  ExchangeViewHolder() {
            mBinding = ExchangeCouponDialogBinding.inflate(getLayoutInflater());
            // mContext comes from the base activity; the dialog wraps the inflated exchange
            // layout.
            mCenterDialog = new CenterDialog(mContext, mBinding.getRoot());

            mBinding.cancel.setOnClickListener(v -> {
                mCenterDialog.dismiss();
            });

            mBinding.confirmButton.setOnClickListener(v -> {
                String couponCode = mBinding.coupon.getText().toString().trim();
                // Blank or whitespace-only input shows a prompt toast and sends no request.
                if (couponCode.isEmpty()) {
                    toast("\u8bf7\u8f93\u5165\u5151\u6362\u7801");
                    return;
                }
                // The dialog stays open here; only a successful reply in response closes it.
                mPresenter.request(EId.EXCHANGE_COUPON, couponCode);
            });
        }

        private void show() {
            mCenterDialog.show();
        }

        private void dismiss() {
            mCenterDialog.dismiss();
        }
    }
}
