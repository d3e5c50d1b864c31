/*
 * Serves pages to a ViewPager from a caller-owned list of fragments, by position.
 */
package com.vector.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 固定 Fragment 列表的 ViewPager 适配器。需要标题时子类覆写 getPageTitle。
 */
public class SimpleFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public SimpleFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Only called when the fragment manager has no fragment for this position yet, so swapping
        // an entry already shown has no effect.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
