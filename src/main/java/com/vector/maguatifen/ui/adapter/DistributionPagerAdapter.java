/*
 * Supplies tab titles for a two-page pager: withdrawal records at position 0 and distribution
 * records at 1.
 */
package com.vector.maguatifen.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vector.ui.adapter.SimpleFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class DistributionPagerAdapter extends SimpleFragmentAdapter {

    private List<String> mTitles = new ArrayList<>(2);

    public DistributionPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
        mTitles.add("提现记录");
        mTitles.add("分销记录");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles go by index alone, so fragments must be in the same order; position 2 or higher
        // throws.
        return mTitles.get(position);
    }
}
