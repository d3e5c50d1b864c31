/*
 * Supplies one HomeCourseFragment per course category to a ViewPager, passing the category to the
 * fragment through its arguments and using the category name as the tab title. Pages are recreated
 * from saved state when scrolled back, and only the visible page is resumed.
 */
package com.vector.maguatifen.ui.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vector.maguatifen.entity.vo.CourseCategory;
import com.vector.maguatifen.ui.fragment.HomeCourseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeCourseFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private List<CourseCategory> mCourseCategories = new ArrayList<>();

    public HomeCourseFragmentStatePagerAdapter(FragmentManager fm) {
        // With this behaviour only the current page reaches RESUMED; off-screen pages stay at
        // STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * A null list is ignored and the previous list kept; a non-null list is stored by reference.
     * No data-change notification happens here.
     */
    public void setCourseCategories(List<CourseCategory> items) {
        if (items != null) {
            mCourseCategories = items;
        }
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // The fragment reads its category back under "key_object", so that key must match on both
        // sides.
        args.putSerializable(
                "key_object", mCourseCategories.get(position));
        HomeCourseFragment fragment = new HomeCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return mCourseCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCourseCategories.get(position).getName();
    }

    /**
     * Returning POSITION_UNCHANGED tells the pager that existing pages keep their place after a
     * data change, so already created fragments are not rebuilt.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }
}
