/*
 * Home screen with a tab strip and a pager that holds one course page per category, plus search,
 * customer service and message buttons. onInit attaches the pager adapter to the tab layout,
 * registers with the presenter and sends request 1. The reply flags the first category for a
 * banner and hands the category list to the pager adapter, whose change notice rebuilds pages and
 * tabs.
 */
package com.vector.maguatifen.ui.fragment;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.vector.emvp.etp.EtpEvent;
import com.vector.maguatifen.R;
import com.vector.maguatifen.app.BaseEmvpFragment;
import com.vector.maguatifen.databinding.HomeFragmentBinding;
import com.vector.maguatifen.display.Display;
import com.vector.maguatifen.emvp.presenter.HomePresenter;
import com.vector.maguatifen.entity.vo.CourseCategory;
import com.vector.maguatifen.ui.activity.MessageListActivity;
import com.vector.maguatifen.ui.activity.SearchInputActivity;
import com.vector.maguatifen.ui.adapter.HomeCourseFragmentStatePagerAdapter;
import com.vector.maguatifen.ui.viewholder.CustomerServiceViewHolder;
import com.vector.maguatifen.ui.viewholder.TabLayoutBoldListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Description : 主页
 */

public class HomeFragment extends BaseEmvpFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener {


    /**
     * Package-visible so the Dagger member injector can assign it.
     */
    @Inject
    HomePresenter mPresenter;
    private HomeFragmentBinding mBinding;
    private HomeCourseFragmentStatePagerAdapter mPagerAdapter;
    private CustomerServiceViewHolder mCustomerServiceViewHolder;

    @Override
    protected View createView() {
        mBinding = HomeFragmentBinding.inflate(getLayoutInflater());
        // The listeners are wired here so onClick can route all three buttons by view id.
        mBinding.searchButton.setOnClickListener(this);
        mBinding.customerService.setOnClickListener(this);
        mBinding.messageButton.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    protected void onInit() {
        super.onInit();
        mPagerAdapter = new HomeCourseFragmentStatePagerAdapter(getChildFragmentManager());
        mBinding.mViewPager.setAdapter(mPagerAdapter);
        mBinding.mViewPager.setScrollable(true);
        // Passing true makes the tab layout rebuild its tabs whenever the pager adapter reports a
        // data change, as notifyDataSetChanged in response does.
        mBinding.mTabLayout.setupWithViewPager(mBinding.mViewPager, true);

        mBinding.mTabLayout.addOnTabSelectedListener(new TabLayoutBoldListener(mBinding.mTabLayout));
        // Registered before request 1 so its reply reaches response.
        mPresenter.addHandler(this);
        mPresenter.request(1);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button: //点击搜索按钮
                Display.startActivity(mContext, SearchInputActivity.class);
                break;
            case R.id.customer_service: //客服
                // Built on the first tap and reused afterwards.
                if (mCustomerServiceViewHolder == null) {
                    mCustomerServiceViewHolder = new CustomerServiceViewHolder(mContext);
                }
                mCustomerServiceViewHolder.show();
                break;
            case R.id.message_button:
                Display.startActivity(mContext, MessageListActivity.class);
                break;
        }
    }

    @Override
    public void response(EtpEvent event) {
        switch (event.getEventId()) {
            case 1: //加载所有
                if (event.isSuccess()) {
                    List<CourseCategory> list = event.getBody(List.class);
                    //添加banner的标志
                    if (list != null && list.size() > 0) {
                        CourseCategory courseCategory = list.get(0);
                        courseCategory.setHasBanner(true);
                    }
                    mPagerAdapter.setCourseCategories(list);
                    mPagerAdapter.notifyDataSetChanged();
                } else {
                    // On failure the body holds a message to toast, and the pager keeps its
                    // previous categories.
                    toast(event.getBody(String.class));
                }
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }



}
