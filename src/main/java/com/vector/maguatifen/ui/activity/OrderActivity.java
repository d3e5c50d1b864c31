/*
 * An order screen with three swipeable tabs, each an OrderFragment built by getInstance with the
 * argument pairs (null, null), (1, null) and (null, 1), in that tab order.
 */
package com.vector.maguatifen.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.vector.maguatifen.app.BaseActivity;
import com.vector.maguatifen.databinding.OrderActivityBinding;
import com.vector.maguatifen.ui.adapter.OrderActivityPagerAdapter;
import com.vector.maguatifen.ui.fragment.OrderFragment;
import com.vector.maguatifen.ui.viewholder.TabLayoutListener;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {
    private OrderActivityBinding mBinding;
    private OrderActivityPagerAdapter mPagerAdapter;
    private List<Fragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = OrderActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // With the second argument true, the tabs are rebuilt when the pager's adapter changes, so
        // setting the adapter further down still fills them.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, true);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayoutListener(mBinding.tabLayout));

        mFragments = new ArrayList<>();
        mFragments.add(OrderFragment.getInstance(null, null));
        mFragments.add(OrderFragment.getInstance(1, null));
        mFragments.add(OrderFragment.getInstance(null, 1));
        // The fragment list must be complete before the adapter is built, since the adapter
        // receives it here.
        mPagerAdapter = new OrderActivityPagerAdapter(getSupportFragmentManager(), mFragments);
        mBinding.viewPager.setAdapter(mPagerAdapter);
        mBinding.viewPager.setScrollable(true);
    }
}
