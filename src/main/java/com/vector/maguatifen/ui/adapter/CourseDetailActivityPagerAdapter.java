/*
 * Supplies tab titles for a four-page course detail pager: details, schedule, material downloads
 * and comments, at positions 0 to 3.
 */
package com.vector.maguatifen.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vector.ui.adapter.SimpleFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivityPagerAdapter extends SimpleFragmentAdapter {

    private List<String> mTitles = new ArrayList<>(4);

    public CourseDetailActivityPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
        mTitles.add("课程详情");
        mTitles.add("课程安排");
        mTitles.add("资料下载");
        mTitles.add("课程评论");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Fragments must be passed in this same order; position 4 or higher throws
        // IndexOutOfBoundsException.
        return mTitles.get(position);
    }

}
