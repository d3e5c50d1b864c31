/*
 * Supplies tab titles for a three-page coupon pager: Unused at position 0, Used at 1 and Expired
 * at 2.
 */
package com.vector.maguatifen.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vector.ui.adapter.SimpleFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponActivityPagerAdapter extends SimpleFragmentAdapter {

    private List<String> mTitles = new ArrayList<>(3);

    public CouponActivityPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
        mTitles.add("未使用");
        mTitles.add("已使用");
        mTitles.add("已过期");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are matched by index alone, so the fragments must be passed in the same order;
        // position 3 or higher throws IndexOutOfBoundsException.
        return mTitles.get(position);
    }

}
