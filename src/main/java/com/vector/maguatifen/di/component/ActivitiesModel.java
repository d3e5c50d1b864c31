/*
 * A Dagger module interface with 28 no-argument methods: one for each of 27 activities and one for
 * CourseService. The methods carry no annotations of their own. For types such as CouponActivity
 * or HomeActivity, injection is registered by the matching ActivitiesModel_ module in this
 * package. That module binds a per-type subcomponent builder into the class-keyed injector factory
 * map.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.ui.activity.CouponActivity;
import com.vector.maguatifen.ui.activity.CourseCalendarActivity;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.CourseExchangeActivity;
import com.vector.maguatifen.ui.activity.CourseExchangeListActivity;
import com.vector.maguatifen.ui.activity.DistributionActivity;
import com.vector.maguatifen.ui.activity.DownloadListActivity;
import com.vector.maguatifen.ui.activity.DownloadManagerActivity;
import com.vector.maguatifen.ui.activity.DownloadedListActivity;
import com.vector.maguatifen.ui.activity.FeedbackActivity;
import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.activity.InitActivity;
import com.vector.maguatifen.ui.activity.LiveLearnActivity;
import com.vector.maguatifen.ui.activity.LoginActivity;
import com.vector.maguatifen.ui.activity.MessageCourseActivity;
import com.vector.maguatifen.ui.activity.MessagePlatformActivity;
import com.vector.maguatifen.ui.activity.OrderCommentActivity;
import com.vector.maguatifen.ui.activity.OrderDetailActivity;
import com.vector.maguatifen.ui.activity.SearchActivity;
import com.vector.maguatifen.ui.activity.SearchInputActivity;
import com.vector.maguatifen.ui.activity.SettingActivity;
import com.vector.maguatifen.ui.activity.UserAddressActivity;
import com.vector.maguatifen.ui.activity.UserAddressEditActivity;
import com.vector.maguatifen.ui.activity.UserInfoActivity;
import com.vector.maguatifen.ui.activity.UserInfoBindPhoneActivity;
import com.vector.maguatifen.ui.activity.UserInfoEditActivity;
import com.vector.maguatifen.ui.activity.UserSaveCourseActivity;
import com.vector.maguatifen.ui.service.CourseService;

/**
 * 自定义Module之ActivitiModel
 */
@dagger.Module
public interface ActivitiesModel {

    LoginActivity loginActivity();

    FeedbackActivity feedbackActivity();

    /**
     * Several types get both NetworkModule and DaoModule in their subcomponents:
     * CourseDetailActivity, DownloadManagerActivity, DownloadListActivity, InitActivity,
     * DownloadedListActivity, HomeActivity, LiveLearnActivity and CourseService. CouponActivity,
     * CourseCalendarActivity, CourseExchangeActivity, CourseExchangeListActivity,
     * DistributionActivity and FeedbackActivity get NetworkModule only.
     */
    CourseDetailActivity courseDetailActivity();

    DownloadManagerActivity downloadManagerActivity();

    DownloadListActivity downloadListActivity();

    InitActivity initActivity();

    DownloadedListActivity downloadedListActivity();

    HomeActivity homeActivity();

    /**
     * CourseService is the only entry from ui.service rather than ui.activity. Its module still
     * registers it in the same class-keyed map as the activities.
     */
    CourseService courseService();

    DistributionActivity distributionActivity();

    LiveLearnActivity liveLearnActivity();

    CourseCalendarActivity courseCalendarActivity();

    OrderCommentActivity orderCommentActivity();

    CouponActivity couponActivity();

    CourseExchangeActivity courseExchangeActivity();

    CourseExchangeListActivity courseExchangeListActivity();

    SearchInputActivity searchInputActivity();

    SearchActivity searchActivity();

    MessageCourseActivity messageCourseActivity();

    MessagePlatformActivity messagePlatformActivity();

    UserInfoActivity userInfoActivity();

    UserInfoEditActivity userInfoEditActivity();

    UserInfoBindPhoneActivity userInfoBindPhoneActivity();

    OrderDetailActivity orderDetailActivity();

    UserSaveCourseActivity userSaveCourseActivity();

    SettingActivity settingActivity();

    UserAddressActivity userAddressActivity();

    UserAddressEditActivity userAddressEditActivity();

}
