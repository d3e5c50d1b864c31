package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.fragment.CouponFragment;
import com.vector.maguatifen.ui.fragment.CourseChapterFragment;
import com.vector.maguatifen.ui.fragment.CourseCommentFragment;
import com.vector.maguatifen.ui.fragment.CourseFragment;
import com.vector.maguatifen.ui.fragment.CourseMaterialFragment;
import com.vector.maguatifen.ui.fragment.DistributionBillFragment;
import com.vector.maguatifen.ui.fragment.DistributionFragment;
import com.vector.maguatifen.ui.fragment.HomeCourseFragment;
import com.vector.maguatifen.ui.fragment.HomeFragment;
import com.vector.maguatifen.ui.fragment.MeFragment;
import com.vector.maguatifen.ui.fragment.OrderFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Each method declares, for the fragment type it returns, a subcomponent and an injector factory
 * keyed by that type. Fragments listing NetworkModule and DaoModule get those bindings in their
 * own subcomponent, while the ones with empty parentheses get no extra modules and can only use
 * what the parent component provides, such as AppModule's bindings. A fragment that starts needing
 * network or DAO objects must have those modules added to its annotation here.
 */
@dagger.Module
public interface FragmentsModel {
    @ContributesAndroidInjector()
    HomeFragment homeFragment();

    @ContributesAndroidInjector()
    HomeCourseFragment homeCourseFragment();

    /**
     * CouponFragment, CourseFragment, CourseCommentFragment and CourseChapterFragment are the four
     * fragments here that get NetworkModule and DaoModule.
     */
    @ContributesAndroidInjector(modules = {NetworkModule.class, DaoModule.class})
    CouponFragment couponFragment();

    @ContributesAndroidInjector(modules = {NetworkModule.class, DaoModule.class})
    CourseFragment courseFragment();

    @ContributesAndroidInjector(modules = {NetworkModule.class, DaoModule.class})
    CourseCommentFragment courseCommentFragment();

    @ContributesAndroidInjector()
    CourseMaterialFragment courseMaterialFragment();

    @ContributesAndroidInjector(modules = {NetworkModule.class, DaoModule.class})
    CourseChapterFragment courseChapterFragment();

    @ContributesAndroidInjector()
    MeFragment meFragment();

    @ContributesAndroidInjector()
    OrderFragment orderFragment();

    @ContributesAndroidInjector()
    DistributionFragment distributionFragment();

    @ContributesAndroidInjector()
    DistributionBillFragment distributionBillFragment();

}
