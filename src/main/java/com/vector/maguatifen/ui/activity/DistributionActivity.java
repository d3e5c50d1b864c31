/*
 * Builds the distribution centre screen. A header shows balance, order count and total, and below
 * it a tabbed two-page pager holds a DistributionFragment and a DistributionBillFragment. The
 * header data comes from presenter request 1 on creation and request 2 on pull-to-refresh, and
 * both are handled alike in response. Pull-to-refresh is allowed only while the app bar is fully
 * expanded.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.app.BaseEmvpActivity;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.databinding.DistributionActivityBinding;
import com.vector.maguatifen.emvp.presenter.DistributionPresenter;
import com.vector.maguatifen.entity.vo.AgentData;
import com.vector.maguatifen.ui.adapter.DistributionPagerAdapter;
import com.vector.maguatifen.ui.fragment.DistributionBillFragment;
import com.vector.maguatifen.ui.fragment.DistributionFragment;
import com.vector.maguatifen.ui.viewholder.TabLayoutListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 分销中心
 */
public class DistributionActivity extends BaseEmvpActivity {

    @Inject
    DistributionPresenter mPresenter;

    private DistributionActivityBinding mBinding;
    private DistributionPagerAdapter mPagerAdapter;
    private List<Fragment> mFragments;
    private DistributionFragment mFragment0;
    private DistributionBillFragment mFragment1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DistributionActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The tab layout is linked before the pager has an adapter, and the true flag lets the
        // tabs rebuild once setAdapter supplies the pages.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, true);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayoutListener(mBinding.tabLayout));

        // The order in which fragments are added fixes page order: the DistributionFragment is
        // page 0 and the bill fragment is page 1.
        mFragments = new ArrayList<>();
        mFragment0 = new DistributionFragment();
        mFragment1 = new DistributionBillFragment();

        mFragments.add(mFragment0);
        mFragments.add(mFragment1);

        mPagerAdapter = new DistributionPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        mBinding.viewPager.setScrollable(true);

        mBinding.refreshLayout.setOnRefreshListener(() -> mPresenter.request(2));
        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses. For
        // example, -80 disables refresh, so a pull-to-refresh can start only at offset 0.
        mBinding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            if (verticalOffset>=0){
                mBinding.refreshLayout.setEnabled(true);
            }else{
                mBinding.refreshLayout.setEnabled(false);
            }
        });

        mPresenter.addHandler(this);
        mPresenter.request(1);
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()){
            case 1:
            case 2:
                // The spinner stops first, whatever the outcome.
                mBinding.refreshLayout.setRefreshing(false);
                if (event.isSuccess()){
                    AgentData agentData = event.getBody(AgentData.class);
                    // The balance is shown exactly as the server sends it. The order count gets
                    // the suffix "单", so a userCount of 5 reads "5单", and the total gets a "￥"
                    // prefix.
                    mBinding.cash.setText(agentData.getBalance());
                    mBinding.bill.setText(agentData.getUserCount()+"单");
                    mBinding.billCash.setText("￥"+agentData.getTotal());
                }else{
                    // On failure the body is the error message text.
                    toast(event.getBody(String.class));
                }
                break;
        }
    }

    /**
     * Every click routed here opens the rules web page with a fixed title, whatever the view's id.
     */
    public void onClick(View view) {
        WebViewActivity.start(mContext, NetworkConfig.RULE,"分销规则&帮助");
    }
}
