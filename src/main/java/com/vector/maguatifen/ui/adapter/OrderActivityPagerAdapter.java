/*
 * Pairs a fragment list with three fixed tab titles: all, awaiting shipment, awaiting review.
 */
package com.vector.maguatifen.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vector.ui.adapter.SimpleFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderActivityPagerAdapter extends SimpleFragmentAdapter {

    private List<String> mTitles = new ArrayList<>(3);

    public OrderActivityPagerAdapter(FragmentManager fm, List<Fragment> items) {
        super(fm, items);
        mTitles.add("全部");
        mTitles.add("待发货");
        mTitles.add("待评价");

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched to fragments by position, so a position above 2 throws.
        return mTitles.get(position);
    }
}
