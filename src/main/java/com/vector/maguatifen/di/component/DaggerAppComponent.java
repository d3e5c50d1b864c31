/*
 * Wires the app's object graph with Dagger and dagger.android. A root component lazily creates
 * four objects from AppModule and caches one of each: ServiceFactory, DataPool, UserDao and
 * UserManager. It also keeps a table that maps each injectable Activity, Service and Fragment
 * class to a provider of a small per-class subcomponent builder. Injecting App gives it three
 * dispatching injectors built over that table. When a dispatcher injects an instance, it takes a
 * fresh builder, seeds it with the instance, builds the subcomponent and calls its inject.
 * Subcomponents create their own NetworkModule or DaoModule, cache services from those modules,
 * and read the root's shared objects to build presenters.
 */
package com.vector.maguatifen.di.component;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.vector.emvp.model.DataPool;
import com.vector.emvp.network.ServiceFactory;
import com.vector.maguatifen.app.App;
import com.vector.maguatifen.app.App_MembersInjector;
import com.vector.maguatifen.di.module.AppModule;
import com.vector.maguatifen.di.module.AppModule_DataPoolFactory;
import com.vector.maguatifen.di.module.AppModule_ServiceFactoryFactory;
import com.vector.maguatifen.di.module.AppModule_UserDaoFactory;
import com.vector.maguatifen.di.module.AppModule_UserManagerFactory;
import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.DaoModule_CourseDownloadDaoFactory;
import com.vector.maguatifen.di.module.DaoModule_CourseMaterialTaskDaoFactory;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.di.module.NetworkModule_CourseServiceFactory;
import com.vector.maguatifen.di.module.NetworkModule_PayServiceFactory;
import com.vector.maguatifen.di.module.NetworkModule_UserServiceFactory;
import com.vector.maguatifen.emvp.model.CourseDownloadModel;
import com.vector.maguatifen.emvp.presenter.CouponPresenter;
import com.vector.maguatifen.emvp.presenter.CourseCalendarPresenter;
import com.vector.maguatifen.emvp.presenter.CourseChapterPresenter;
import com.vector.maguatifen.emvp.presenter.CourseCommentPresenter;
import com.vector.maguatifen.emvp.presenter.CourseDetailPresenter;
import com.vector.maguatifen.emvp.presenter.CourseExchangeListPresenter;
import com.vector.maguatifen.emvp.presenter.CourseExchangePresenter;
import com.vector.maguatifen.emvp.presenter.CourseMaterialPresenter;
import com.vector.maguatifen.emvp.presenter.CoursePresenter;
import com.vector.maguatifen.emvp.presenter.DistributionPresenter;
import com.vector.maguatifen.emvp.presenter.DownloadListPresenter;
import com.vector.maguatifen.emvp.presenter.DownloadManagerPresenter;
import com.vector.maguatifen.emvp.presenter.FeedbackPresenter;
import com.vector.maguatifen.emvp.presenter.HomeCoursePresenter;
import com.vector.maguatifen.emvp.presenter.HomePresenter;
import com.vector.maguatifen.emvp.presenter.LiveLearnPresenter;
import com.vector.maguatifen.emvp.presenter.LoginPresenter;
import com.vector.maguatifen.emvp.presenter.MePresenter;
import com.vector.maguatifen.emvp.presenter.MessagePresenter;
import com.vector.maguatifen.emvp.presenter.OrderCommentPresenter;
import com.vector.maguatifen.emvp.presenter.OrderDetailPresenter;
import com.vector.maguatifen.emvp.presenter.OrderPresenter;
import com.vector.maguatifen.emvp.presenter.SearchPresenter;
import com.vector.maguatifen.emvp.presenter.UserAddressEditPresenter;
import com.vector.maguatifen.emvp.presenter.UserAddressPresenter;
import com.vector.maguatifen.emvp.presenter.UserInfoBindPhonePresenter;
import com.vector.maguatifen.emvp.presenter.UserInfoEditPresenter;
import com.vector.maguatifen.emvp.presenter.UserInfoPresenter;
import com.vector.maguatifen.emvp.presenter.UserSaveCoursePresenter;
import com.vector.maguatifen.emvp.service.PayService;
import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.greendao.gen.CourseDownloadDao;
import com.vector.maguatifen.greendao.gen.CourseMaterialTaskDao;
import com.vector.maguatifen.greendao.gen.UserDao;
import com.vector.maguatifen.manager.UserManager;
import com.vector.maguatifen.ui.activity.CouponActivity;
import com.vector.maguatifen.ui.activity.CouponActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.CourseCalendarActivity;
import com.vector.maguatifen.ui.activity.CourseCalendarActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;
import com.vector.maguatifen.ui.activity.CourseDetailActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.CourseExchangeActivity;
import com.vector.maguatifen.ui.activity.CourseExchangeActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.CourseExchangeListActivity;
import com.vector.maguatifen.ui.activity.CourseExchangeListActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.DistributionActivity;
import com.vector.maguatifen.ui.activity.DistributionActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.DownloadListActivity;
import com.vector.maguatifen.ui.activity.DownloadListActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.DownloadManagerActivity;
import com.vector.maguatifen.ui.activity.DownloadManagerActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.DownloadedListActivity;
import com.vector.maguatifen.ui.activity.DownloadedListActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.FeedbackActivity;
import com.vector.maguatifen.ui.activity.FeedbackActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.HomeActivity;
import com.vector.maguatifen.ui.activity.HomeActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.InitActivity;
import com.vector.maguatifen.ui.activity.LiveLearnActivity;
import com.vector.maguatifen.ui.activity.LiveLearnActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.LoginActivity;
import com.vector.maguatifen.ui.activity.LoginActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.MessageCourseActivity;
import com.vector.maguatifen.ui.activity.MessageCourseActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.MessagePlatformActivity;
import com.vector.maguatifen.ui.activity.MessagePlatformActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.OrderCommentActivity;
import com.vector.maguatifen.ui.activity.OrderCommentActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.OrderDetailActivity;
import com.vector.maguatifen.ui.activity.OrderDetailActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.SearchActivity;
import com.vector.maguatifen.ui.activity.SearchActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.SearchInputActivity;
import com.vector.maguatifen.ui.activity.SearchInputActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.SettingActivity;
import com.vector.maguatifen.ui.activity.UserAddressActivity;
import com.vector.maguatifen.ui.activity.UserAddressActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.UserAddressEditActivity;
import com.vector.maguatifen.ui.activity.UserAddressEditActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.UserInfoActivity;
import com.vector.maguatifen.ui.activity.UserInfoActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.UserInfoBindPhoneActivity;
import com.vector.maguatifen.ui.activity.UserInfoBindPhoneActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.UserInfoEditActivity;
import com.vector.maguatifen.ui.activity.UserInfoEditActivity_MembersInjector;
import com.vector.maguatifen.ui.activity.UserSaveCourseActivity;
import com.vector.maguatifen.ui.activity.UserSaveCourseActivity_MembersInjector;
import com.vector.maguatifen.ui.fragment.CouponFragment;
import com.vector.maguatifen.ui.fragment.CouponFragment_MembersInjector;
import com.vector.maguatifen.ui.fragment.CourseChapterFragment;
import com.vector.maguatifen.ui.fragment.CourseChapterFragment_MembersInjector;
import com.vector.maguatifen.ui.fragment.CourseCommentFragment;
import com.vector.maguatifen.ui.fragment.CourseCommentFragment_MembersInjector;
import com.vector.maguatifen.ui.fragment.CourseFragment;
import com.vector.maguatifen.ui.fragment.CourseFragment_MembersInjector;
import com.vector.maguatifen.ui.fragment.CourseMaterialFragment;
import com.vector.maguatifen.ui.fragment.CourseMaterialFragment_MembersInjector;
import com.vector.maguatifen.ui.fragment.DistributionBillFragment;
import com.vector.maguatifen.ui.fragment.DistributionFragment;
import com.vector.maguatifen.ui.fragment.HomeCourseFragment;
import com.vector.maguatifen.ui.fragment.HomeCourseFragment_MembersInjector;
import com.vector.maguatifen.ui.fragment.HomeFragment;
import com.vector.maguatifen.ui.fragment.HomeFragment_MembersInjector;
import com.vector.maguatifen.ui.fragment.MeFragment;
import com.vector.maguatifen.ui.fragment.MeFragment_MembersInjector;
import com.vector.maguatifen.ui.fragment.OrderFragment;
import com.vector.maguatifen.ui.fragment.OrderFragment_MembersInjector;
import com.vector.maguatifen.ui.service.CourseService;
import com.vector.maguatifen.ui.service.CourseService_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component, reachable only through Builder because the constructor is private. Every
 * subcomponent builder and Impl below is an inner (non-static) class, so each reaches these fields
 * through DaggerAppComponent.this and shares this component's cached objects. Two components built
 * separately share nothing, not even the UserManager.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder-provider field is assigned once in initialize, and its get returns a new,
   * unseeded builder every time with nothing cached. One injection's seed instance and scoped
   * services therefore never carry over to the next. getMapOfClassOfAndProviderOfFactoryOf reads
   * these fields only after the constructor has run, so it never sees them as null.
   */
  private Provider<ActivitiesModel_HomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_InitActivity.InitActivitySubcomponent.Builder> initActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_SettingActivity.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_CourseDetailActivity.CourseDetailActivitySubcomponent.Builder> courseDetailActivitySubcomponentBuilderProvider;

  /**
   * Provides builders for the Android Service class imported here as CourseService, not for the
   * network interface of the same simple name. It sits among the activity providers but goes into
   * the same shared map, which is how the Service dispatcher finds it.
   */
  private Provider<ActivitiesModel_CourseService.CourseServiceSubcomponent.Builder> courseServiceSubcomponentBuilderProvider;

  private Provider<ActivitiesModel_LoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_LiveLearnActivity.LiveLearnActivitySubcomponent.Builder> liveLearnActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_UserInfoActivity.UserInfoActivitySubcomponent.Builder> userInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_UserInfoEditActivity.UserInfoEditActivitySubcomponent.Builder> userInfoEditActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_UserAddressActivity.UserAddressActivitySubcomponent.Builder> userAddressActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_UserAddressEditActivity.UserAddressEditActivitySubcomponent.Builder> userAddressEditActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_CouponActivity.CouponActivitySubcomponent.Builder> couponActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_OrderDetailActivity.OrderDetailActivitySubcomponent.Builder> orderDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_OrderCommentActivity.OrderCommentActivitySubcomponent.Builder> orderCommentActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_UserSaveCourseActivity.UserSaveCourseActivitySubcomponent.Builder> userSaveCourseActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_MessagePlatformActivity.MessagePlatformActivitySubcomponent.Builder> messagePlatformActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_MessageCourseActivity.MessageCourseActivitySubcomponent.Builder> messageCourseActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_FeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_UserInfoBindPhoneActivity.UserInfoBindPhoneActivitySubcomponent.Builder> userInfoBindPhoneActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_CourseExchangeActivity.CourseExchangeActivitySubcomponent.Builder> courseExchangeActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_CourseExchangeListActivity.CourseExchangeListActivitySubcomponent.Builder> courseExchangeListActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_SearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_SearchInputActivity.SearchInputActivitySubcomponent.Builder> searchInputActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_CourseCalendarActivity.CourseCalendarActivitySubcomponent.Builder> courseCalendarActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_DistributionActivity.DistributionActivitySubcomponent.Builder> distributionActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_DownloadListActivity.DownloadListActivitySubcomponent.Builder> downloadListActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_DownloadManagerActivity.DownloadManagerActivitySubcomponent.Builder> downloadManagerActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModel_DownloadedListActivity.DownloadedListActivitySubcomponent.Builder> downloadedListActivitySubcomponentBuilderProvider;

  /**
   * The fragment builder providers work like the activity ones above. Their entries are the last
   * ones put into the shared map, and the Fragment dispatcher looks them up the same way.
   */
  private Provider<FragmentsModel_HomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModel_HomeCourseFragment.HomeCourseFragmentSubcomponent.Builder> homeCourseFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModel_CourseCommentFragment.CourseCommentFragmentSubcomponent.Builder> courseCommentFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModel_MeFragment.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModel_CouponFragment.CouponFragmentSubcomponent.Builder> couponFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModel_CourseFragment.CourseFragmentSubcomponent.Builder> courseFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModel_OrderFragment.OrderFragmentSubcomponent.Builder> orderFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModel_DistributionFragment.DistributionFragmentSubcomponent.Builder> distributionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModel_DistributionBillFragment.DistributionBillFragmentSubcomponent.Builder> distributionBillFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModel_CourseMaterialFragment.CourseMaterialFragmentSubcomponent.Builder> courseMaterialFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModel_CourseChapterFragment.CourseChapterFragmentSubcomponent.Builder> courseChapterFragmentSubcomponentBuilderProvider;

  /**
   * Component-wide ServiceFactory. Because initialize wraps it in DoubleCheck, AppModule's factory
   * method runs at most once per component, on the first get. Every later get returns that one
   * instance, including the gets made by the NetworkModule service factories inside subcomponents.
   */
  private Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Component-wide DataPool. dataPool() returns it, UserInfoBindPhoneActivity and
   * SearchInputActivity receive it, and the UserManager factory is built over it, so all of them
   * see one instance per component.
   */
  private Provider<DataPool> dataPoolProvider;

  /**
   * Component-wide UserDao. In this class only the UserManager factory reads it, receiving this
   * provider in initialize.
   */
  private Provider<UserDao> userDaoProvider;

  /**
   * Component-wide UserManager, built from the UserDao and DataPool providers. Presenters and
   * screens in many subcomponents read it through DaggerAppComponent.this. Because of the
   * DoubleCheck wrapper they all receive the same object, so a value one screen sets on it is the
   * value any other holder reads.
   */
  private Provider<UserManager> userManagerProvider;

  /**
   * Private, so a component can only come from Builder.build. That method ensures appModule is
   * non-null before initialize passes it to the AppModule factories.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Use this when a specific AppModule must be supplied. The returned builder holds no module
   * until appModule is called, and build fills in a default if it never is.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for a component with a default AppModule. Each call makes a separate component with
   * its own cached ServiceFactory, DataPool, UserDao and UserManager, so code that needs shared
   * state must keep and reuse one instance.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // The 39 passed to newMapBuilder matches the number of put calls: 27 entries for Activities
    // plus the CourseService Service, and 11 for Fragments. Change the count together with the
    // entries when a type is added or removed. Each provider is cast to the raw Provider type
    // because, with Java's invariant generics, a Provider of a concrete builder type is not a
    // Provider<AndroidInjector.Factory<?>>. The unchecked cast holds only while every builder
    // listed here is an AndroidInjector.Factory for the class it is keyed under. A class absent
    // from this map cannot be injected through any of the three dispatchers below.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(39).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(InitActivity.class, (Provider) initActivitySubcomponentBuilderProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider).put(CourseDetailActivity.class, (Provider) courseDetailActivitySubcomponentBuilderProvider).put(CourseService.class, (Provider) courseServiceSubcomponentBuilderProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider).put(LiveLearnActivity.class, (Provider) liveLearnActivitySubcomponentBuilderProvider).put(UserInfoActivity.class, (Provider) userInfoActivitySubcomponentBuilderProvider).put(UserInfoEditActivity.class, (Provider) userInfoEditActivitySubcomponentBuilderProvider).put(UserAddressActivity.class, (Provider) userAddressActivitySubcomponentBuilderProvider).put(UserAddressEditActivity.class, (Provider) userAddressEditActivitySubcomponentBuilderProvider).put(CouponActivity.class, (Provider) couponActivitySubcomponentBuilderProvider).put(OrderDetailActivity.class, (Provider) orderDetailActivitySubcomponentBuilderProvider).put(OrderCommentActivity.class, (Provider) orderCommentActivitySubcomponentBuilderProvider).put(UserSaveCourseActivity.class, (Provider) userSaveCourseActivitySubcomponentBuilderProvider).put(MessagePlatformActivity.class, (Provider) messagePlatformActivitySubcomponentBuilderProvider).put(MessageCourseActivity.class, (Provider) messageCourseActivitySubcomponentBuilderProvider).put(FeedbackActivity.class, (Provider) feedbackActivitySubcomponentBuilderProvider).put(UserInfoBindPhoneActivity.class, (Provider) userInfoBindPhoneActivitySubcomponentBuilderProvider).put(CourseExchangeActivity.class, (Provider) courseExchangeActivitySubcomponentBuilderProvider).put(CourseExchangeListActivity.class, (Provider) courseExchangeListActivitySubcomponentBuilderProvider).put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider).put(SearchInputActivity.class, (Provider) searchInputActivitySubcomponentBuilderProvider).put(CourseCalendarActivity.class, (Provider) courseCalendarActivitySubcomponentBuilderProvider).put(DistributionActivity.class, (Provider) distributionActivitySubcomponentBuilderProvider).put(DownloadListActivity.class, (Provider) downloadListActivitySubcomponentBuilderProvider).put(DownloadManagerActivity.class, (Provider) downloadManagerActivitySubcomponentBuilderProvider).put(DownloadedListActivity.class, (Provider) downloadedListActivitySubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(HomeCourseFragment.class, (Provider) homeCourseFragmentSubcomponentBuilderProvider).put(CourseCommentFragment.class, (Provider) courseCommentFragmentSubcomponentBuilderProvider).put(MeFragment.class, (Provider) meFragmentSubcomponentBuilderProvider).put(CouponFragment.class, (Provider) couponFragmentSubcomponentBuilderProvider).put(CourseFragment.class, (Provider) courseFragmentSubcomponentBuilderProvider).put(OrderFragment.class, (Provider) orderFragmentSubcomponentBuilderProvider).put(DistributionFragment.class, (Provider) distributionFragmentSubcomponentBuilderProvider).put(DistributionBillFragment.class, (Provider) distributionBillFragmentSubcomponentBuilderProvider).put(CourseMaterialFragment.class, (Provider) courseMaterialFragmentSubcomponentBuilderProvider).put(CourseChapterFragment.class, (Provider) courseChapterFragmentSubcomponentBuilderProvider).build();
  }

  /**
   * Dispatcher handed to App for Services. It is built from the same combined class-keyed map as
   * the Activity and Fragment dispatchers, and the other three map arguments are empty. If a
   * Service's class has no entry, this dispatcher's inject throws IllegalArgumentException instead
   * of silently skipping it.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Activity dispatcher. It also carries the Service and Fragment entries, which do no harm
   * because dagger.android looks up the injector by the exact class of the instance being
   * injected. A subclass of a listed activity therefore needs its own entry.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Fragment dispatcher over the same entries. Each call to this method, like the other two,
   * builds a new map and a new dispatcher, and injectApp calls each of them exactly once.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Called once, from the constructor. The 39 anonymous builder providers have no dependencies, so
   * their order is free, but the four AppModule providers at the end must keep theirs. The
   * UserManager factory receives the userDao and dataPool provider fields as they stand when it is
   * created.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Provider holds no state and returns a new inner-class builder per get. The
    // builder captures this component, which is how its Impl later reaches the root providers.
    this.homeActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_HomeActivity.HomeActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_HomeActivity.HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.initActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_InitActivity.InitActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_InitActivity.InitActivitySubcomponent.Builder get() {
        return new InitActivitySubcomponentBuilder();
      }
    };
    this.settingActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_SettingActivity.SettingActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_SettingActivity.SettingActivitySubcomponent.Builder get() {
        return new SettingActivitySubcomponentBuilder();
      }
    };
    this.courseDetailActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_CourseDetailActivity.CourseDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_CourseDetailActivity.CourseDetailActivitySubcomponent.Builder get() {
        return new CourseDetailActivitySubcomponentBuilder();
      }
    };
    // Builder for the Android Service subcomponent. It gives the service a CourseDownloadModel
    // backed by a DAO from DaoModule, not a presenter.
    this.courseServiceSubcomponentBuilderProvider = new Provider<ActivitiesModel_CourseService.CourseServiceSubcomponent.Builder>() {
      @Override
      public ActivitiesModel_CourseService.CourseServiceSubcomponent.Builder get() {
        return new CourseServiceSubcomponentBuilder();
      }
    };
    this.loginActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_LoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_LoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.liveLearnActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_LiveLearnActivity.LiveLearnActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_LiveLearnActivity.LiveLearnActivitySubcomponent.Builder get() {
        return new LiveLearnActivitySubcomponentBuilder();
      }
    };
    this.userInfoActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_UserInfoActivity.UserInfoActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_UserInfoActivity.UserInfoActivitySubcomponent.Builder get() {
        return new UserInfoActivitySubcomponentBuilder();
      }
    };
    this.userInfoEditActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_UserInfoEditActivity.UserInfoEditActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_UserInfoEditActivity.UserInfoEditActivitySubcomponent.Builder get() {
        return new UserInfoEditActivitySubcomponentBuilder();
      }
    };
    this.userAddressActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_UserAddressActivity.UserAddressActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_UserAddressActivity.UserAddressActivitySubcomponent.Builder get() {
        return new UserAddressActivitySubcomponentBuilder();
      }
    };
    this.userAddressEditActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_UserAddressEditActivity.UserAddressEditActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_UserAddressEditActivity.UserAddressEditActivitySubcomponent.Builder get() {
        return new UserAddressEditActivitySubcomponentBuilder();
      }
    };
    this.couponActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_CouponActivity.CouponActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_CouponActivity.CouponActivitySubcomponent.Builder get() {
        return new CouponActivitySubcomponentBuilder();
      }
    };
    this.orderDetailActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_OrderDetailActivity.OrderDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_OrderDetailActivity.OrderDetailActivitySubcomponent.Builder get() {
        return new OrderDetailActivitySubcomponentBuilder();
      }
    };
    this.orderCommentActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_OrderCommentActivity.OrderCommentActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_OrderCommentActivity.OrderCommentActivitySubcomponent.Builder get() {
        return new OrderCommentActivitySubcomponentBuilder();
      }
    };
    this.userSaveCourseActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_UserSaveCourseActivity.UserSaveCourseActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_UserSaveCourseActivity.UserSaveCourseActivitySubcomponent.Builder get() {
        return new UserSaveCourseActivitySubcomponentBuilder();
      }
    };
    this.messagePlatformActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_MessagePlatformActivity.MessagePlatformActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_MessagePlatformActivity.MessagePlatformActivitySubcomponent.Builder get() {
        return new MessagePlatformActivitySubcomponentBuilder();
      }
    };
    this.messageCourseActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_MessageCourseActivity.MessageCourseActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_MessageCourseActivity.MessageCourseActivitySubcomponent.Builder get() {
        return new MessageCourseActivitySubcomponentBuilder();
      }
    };
    this.feedbackActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_FeedbackActivity.FeedbackActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_FeedbackActivity.FeedbackActivitySubcomponent.Builder get() {
        return new FeedbackActivitySubcomponentBuilder();
      }
    };
    this.userInfoBindPhoneActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_UserInfoBindPhoneActivity.UserInfoBindPhoneActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_UserInfoBindPhoneActivity.UserInfoBindPhoneActivitySubcomponent.Builder get() {
        return new UserInfoBindPhoneActivitySubcomponentBuilder();
      }
    };
    this.courseExchangeActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_CourseExchangeActivity.CourseExchangeActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_CourseExchangeActivity.CourseExchangeActivitySubcomponent.Builder get() {
        return new CourseExchangeActivitySubcomponentBuilder();
      }
    };
    this.courseExchangeListActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_CourseExchangeListActivity.CourseExchangeListActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_CourseExchangeListActivity.CourseExchangeListActivitySubcomponent.Builder get() {
        return new CourseExchangeListActivitySubcomponentBuilder();
      }
    };
    this.searchActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_SearchActivity.SearchActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_SearchActivity.SearchActivitySubcomponent.Builder get() {
        return new SearchActivitySubcomponentBuilder();
      }
    };
    this.searchInputActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_SearchInputActivity.SearchInputActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_SearchInputActivity.SearchInputActivitySubcomponent.Builder get() {
        return new SearchInputActivitySubcomponentBuilder();
      }
    };
    this.courseCalendarActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_CourseCalendarActivity.CourseCalendarActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_CourseCalendarActivity.CourseCalendarActivitySubcomponent.Builder get() {
        return new CourseCalendarActivitySubcomponentBuilder();
      }
    };
    this.distributionActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_DistributionActivity.DistributionActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_DistributionActivity.DistributionActivitySubcomponent.Builder get() {
        return new DistributionActivitySubcomponentBuilder();
      }
    };
    this.downloadListActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_DownloadListActivity.DownloadListActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_DownloadListActivity.DownloadListActivitySubcomponent.Builder get() {
        return new DownloadListActivitySubcomponentBuilder();
      }
    };
    this.downloadManagerActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_DownloadManagerActivity.DownloadManagerActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_DownloadManagerActivity.DownloadManagerActivitySubcomponent.Builder get() {
        return new DownloadManagerActivitySubcomponentBuilder();
      }
    };
    this.downloadedListActivitySubcomponentBuilderProvider = new Provider<ActivitiesModel_DownloadedListActivity.DownloadedListActivitySubcomponent.Builder>() {
      @Override
      public ActivitiesModel_DownloadedListActivity.DownloadedListActivitySubcomponent.Builder get() {
        return new DownloadedListActivitySubcomponentBuilder();
      }
    };
    // From here the providers serve the Fragment classes. The pattern is unchanged: each get
    // returns a fresh builder of the matching inner class.
    this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentsModel_HomeFragment.HomeFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModel_HomeFragment.HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    this.homeCourseFragmentSubcomponentBuilderProvider = new Provider<FragmentsModel_HomeCourseFragment.HomeCourseFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModel_HomeCourseFragment.HomeCourseFragmentSubcomponent.Builder get() {
        return new HomeCourseFragmentSubcomponentBuilder();
      }
    };
    this.courseCommentFragmentSubcomponentBuilderProvider = new Provider<FragmentsModel_CourseCommentFragment.CourseCommentFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModel_CourseCommentFragment.CourseCommentFragmentSubcomponent.Builder get() {
        return new CourseCommentFragmentSubcomponentBuilder();
      }
    };
    this.meFragmentSubcomponentBuilderProvider = new Provider<FragmentsModel_MeFragment.MeFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModel_MeFragment.MeFragmentSubcomponent.Builder get() {
        return new MeFragmentSubcomponentBuilder();
      }
    };
    this.couponFragmentSubcomponentBuilderProvider = new Provider<FragmentsModel_CouponFragment.CouponFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModel_CouponFragment.CouponFragmentSubcomponent.Builder get() {
        return new CouponFragmentSubcomponentBuilder();
      }
    };
    this.courseFragmentSubcomponentBuilderProvider = new Provider<FragmentsModel_CourseFragment.CourseFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModel_CourseFragment.CourseFragmentSubcomponent.Builder get() {
        return new CourseFragmentSubcomponentBuilder();
      }
    };
    this.orderFragmentSubcomponentBuilderProvider = new Provider<FragmentsModel_OrderFragment.OrderFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModel_OrderFragment.OrderFragmentSubcomponent.Builder get() {
        return new OrderFragmentSubcomponentBuilder();
      }
    };
    this.distributionFragmentSubcomponentBuilderProvider = new Provider<FragmentsModel_DistributionFragment.DistributionFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModel_DistributionFragment.DistributionFragmentSubcomponent.Builder get() {
        return new DistributionFragmentSubcomponentBuilder();
      }
    };
    this.distributionBillFragmentSubcomponentBuilderProvider = new Provider<FragmentsModel_DistributionBillFragment.DistributionBillFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModel_DistributionBillFragment.DistributionBillFragmentSubcomponent.Builder get() {
        return new DistributionBillFragmentSubcomponentBuilder();
      }
    };
    this.courseMaterialFragmentSubcomponentBuilderProvider = new Provider<FragmentsModel_CourseMaterialFragment.CourseMaterialFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModel_CourseMaterialFragment.CourseMaterialFragmentSubcomponent.Builder get() {
        return new CourseMaterialFragmentSubcomponentBuilder();
      }
    };
    this.courseChapterFragmentSubcomponentBuilderProvider = new Provider<FragmentsModel_CourseChapterFragment.CourseChapterFragmentSubcomponent.Builder>() {
      @Override
      public FragmentsModel_CourseChapterFragment.CourseChapterFragmentSubcomponent.Builder get() {
        return new CourseChapterFragmentSubcomponentBuilder();
      }
    };
    // DoubleCheck turns each AppModule factory into a lazy singleton for this component. The first
    // get calls the module method and stores the result, and later gets return the stored object.
    // A lock ensures that concurrent first calls still create only one. Nothing is constructed on
    // this line itself.
    this.serviceFactoryProvider = DoubleCheck.provider(AppModule_ServiceFactoryFactory.create(builder.appModule));
    this.dataPoolProvider = DoubleCheck.provider(AppModule_DataPoolFactory.create(builder.appModule));
    this.userDaoProvider = DoubleCheck.provider(AppModule_UserDaoFactory.create(builder.appModule));
    // Takes the already-wrapped userDao and dataPool providers, so UserManager is built from the
    // same cached DataPool that dataPool() and the injected screens receive. If this line moved
    // above the two before it, it would be handed their fields while they were still null.
    this.userManagerProvider = DoubleCheck.provider(AppModule_UserManagerFactory.create(builder.appModule, userDaoProvider, dataPoolProvider));
  }

  /**
   * Entry point for the App object. It fills App's three dispatcher fields, so it has to run
   * before anything asks those dispatchers to inject. Nothing is cached, so a second call replaces
   * the fields with new dispatchers over new maps.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Returns the component-wide ServiceFactory. If neither this method nor any subcomponent service
   * provider has asked for it before, AppModule creates it now.
   */
  @Override
  public ServiceFactory sf() {
    return serviceFactoryProvider.get();
  }

  /**
   * Returns the cached DataPool, the same instance UserManager was built with and the one injected
   * into the screens that take a DataPool.
   */
  @Override
  public DataPool dataPool() {
    return dataPoolProvider.get();
  }

  /**
   * Injects the Service, Activity and Fragment dispatchers in that order. The order carries no
   * meaning, because each dispatcher is built independently over its own copy of the map. Returns
   * the same App instance.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectMServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    App_MembersInjector.injectMDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    return instance;
  }

  /**
   * Builder for the root component. Its only state is the optional AppModule. build can be called
   * more than once, and each call returns a new, independent component that shares this one module
   * object.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public AppComponent build() {
      // A missing module is replaced here by a default AppModule, so builder().build() behaves
      // like create(). The default is stored in the builder, so a later build call reuses it
      // instead of making another.
      if(appModule == null) {
       this.appModule = new AppModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null at once with a NullPointerException from Preconditions. Without this check,
      // build would quietly fall back to the default module and mask the caller's mistake.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Every subcomponent builder follows this shape: seedInstance stores the object to inject, and
   * build checks that it was set and constructs the matching Impl. dagger.android's
   * AndroidInjector.Builder.create calls seedInstance and then build, so during normal dispatch
   * the seed is always present.
   */
  private final class HomeActivitySubcomponentBuilder extends ActivitiesModel_HomeActivity.HomeActivitySubcomponent.Builder {
    /**
     * Set only through seedInstance. The Impl constructor receives this builder but reads nothing
     * from it, because HomeActivity's injection needs no instance-specific module.
     */
    private HomeActivity seedInstance;

    @Override
    public ActivitiesModel_HomeActivity.HomeActivitySubcomponent build() {
      // Guards against build being called before seeding. It throws IllegalStateException naming
      // the class instead of returning a subcomponent with no target.
      if(seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      // A null instance fails here with NullPointerException, so build's own null check only
      // catches the case where seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for HomeActivity. It has no modules or providers of its own and only reads the
   * component-wide UserManager.
   */
  private final class HomeActivitySubcomponentImpl implements ActivitiesModel_HomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Gives HomeActivity the component-wide UserManager. If nothing has asked for it yet, this
      // get is what creates it, and creating it asks AppModule for the UserDao and DataPool first.
      HomeActivity_MembersInjector.injectMUserManager(instance, DaggerAppComponent.this.userManagerProvider.get());
      return instance;
    }
  }

  /**
   * InitActivity builder. Like the HomeActivity builder it creates no module, because its
   * subcomponent needs none.
   */
  private final class InitActivitySubcomponentBuilder extends ActivitiesModel_InitActivity.InitActivitySubcomponent.Builder {
    private InitActivity seedInstance;

    @Override
    public ActivitiesModel_InitActivity.InitActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(InitActivity.class.getCanonicalName() + " must be set");
      }
      return new InitActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InitActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class InitActivitySubcomponentImpl implements ActivitiesModel_InitActivity.InitActivitySubcomponent {
    private InitActivitySubcomponentImpl(InitActivitySubcomponentBuilder builder) {
    }

    /**
     * InitActivity has an entry in the map but no injected members, so inject does nothing. The
     * entry still matters: without it, the dispatcher would throw for this class instead of doing
     * nothing.
     */
    @Override
    public void inject(InitActivity activity) {
    }
  }

  /**
   * SettingActivity builder with no module. It only checks and stores the seed.
   */
  private final class SettingActivitySubcomponentBuilder extends ActivitiesModel_SettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public ActivitiesModel_SettingActivity.SettingActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingActivitySubcomponentImpl implements ActivitiesModel_SettingActivity.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
    }

    /**
     * As with InitActivity, SettingActivity gets nothing injected. The subcomponent exists so that
     * dispatching an injection for it succeeds.
     */
    @Override
    public void inject(SettingActivity activity) {
    }
  }

  /**
   * CourseDetailActivity builder. Nothing in this builder assigns networkModule except build, so
   * build always creates a new NetworkModule. That happens before the seed check, so if the seed
   * is missing the new module is simply dropped along with the exception.
   */
  private final class CourseDetailActivitySubcomponentBuilder extends ActivitiesModel_CourseDetailActivity.CourseDetailActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private CourseDetailActivity seedInstance;

    @Override
    public ActivitiesModel_CourseDetailActivity.CourseDetailActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CourseDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new CourseDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Course detail injector. It builds the presenter from two network services scoped to this
   * subcomponent plus the root UserManager. It then injects that presenter and the same
   * UserManager into the activity.
   */
  private final class CourseDetailActivitySubcomponentImpl implements ActivitiesModel_CourseDetailActivity.CourseDetailActivitySubcomponent {
    /**
     * Fully qualified because the imported name CourseService already refers to the Android
     * Service class in ui.service. This field holds the network-side emvp.service type made by
     * NetworkModule.
     */
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    private Provider<PayService> payServiceProvider;

    /**
     * initialize must assign both providers before inject runs. The constructor does this, so an
     * Impl is usable as soon as build returns it.
     */
    private CourseDetailActivitySubcomponentImpl(CourseDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Creates a new presenter on each call, and inject calls it once per injection. The arguments
     * are UserManager, then the course service, then the pay service, matching the presenter's
     * constructor order.
     */
    private CourseDetailPresenter getCourseDetailPresenter() {
      return new CourseDetailPresenter(
      DaggerAppComponent.this.userManagerProvider.get(), 
      courseServiceProvider.get(), 
      payServiceProvider.get());
    }

    private void initialize(final CourseDetailActivitySubcomponentBuilder builder) {
      // Both network services are made by NetworkModule from the root ServiceFactory provider,
      // passed as a provider rather than a value. The ServiceFactory is therefore created only
      // when a service is first requested, not when this subcomponent is built.
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
      // Wrapped in DoubleCheck like the course service. Within this one subcomponent, repeated
      // gets return the same PayService, while each new injection builds a new subcomponent with
      // its own.
      this.payServiceProvider = DoubleCheck.provider(NetworkModule_PayServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(CourseDetailActivity activity) {
      injectCourseDetailActivity(activity);
    }

    private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
      // The presenter is injected first and UserManager second. The UserManager inside the
      // presenter and the one set on the activity are the same root instance.
      CourseDetailActivity_MembersInjector.injectMPresenter(instance, getCourseDetailPresenter());
      CourseDetailActivity_MembersInjector.injectMUserManager(instance, DaggerAppComponent.this.userManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the Android Service subcomponent. It needs a DaoModule, which build always creates
   * fresh, since nothing in this builder supplies one.
   */
  private final class CourseServiceSubcomponentBuilder extends ActivitiesModel_CourseService.CourseServiceSubcomponent.Builder {
    private DaoModule daoModule;

    private CourseService seedInstance;

    @Override
    public ActivitiesModel_CourseService.CourseServiceSubcomponent build() {
      if(daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CourseService.class.getCanonicalName() + " must be set");
      }
      return new CourseServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the Android CourseService with a download model. Unlike the activity subcomponents, it
   * builds no presenter.
   */
  private final class CourseServiceSubcomponentImpl implements ActivitiesModel_CourseService.CourseServiceSubcomponent {
    /**
     * Scoped to this subcomponent, so each injection gets a fresh DAO provider. Its first get asks
     * DaoModule for the CourseDownloadDao.
     */
    private Provider<CourseDownloadDao> courseDownloadDaoProvider;

    private CourseServiceSubcomponentImpl(CourseServiceSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Pairs this subcomponent's CourseDownloadDao with the root UserManager. It returns a new
     * model on every call, and injectCourseService calls it once.
     */
    private CourseDownloadModel getCourseDownloadModel() {
      return new CourseDownloadModel(
      courseDownloadDaoProvider.get(), 
      DaggerAppComponent.this.userManagerProvider.get());
    }

    /**
     * Only DaoModule is needed here. The service gets no network provider, so this subcomponent
     * never touches the ServiceFactory.
     */
    private void initialize(final CourseServiceSubcomponentBuilder builder) {
      this.courseDownloadDaoProvider = DoubleCheck.provider(DaoModule_CourseDownloadDaoFactory.create(builder.daoModule));
    }

    @Override
    public void inject(CourseService service) {
      injectCourseService(service);
    }

    private CourseService injectCourseService(CourseService instance) {
      // Sets the service's model field. The model, and through it the DAO, is built here during
      // inject rather than when the subcomponent is built.
      CourseService_MembersInjector.injectMModel(instance, getCourseDownloadModel());
      return instance;
    }
  }

  /**
   * LoginActivity builder with a NetworkModule that build always creates fresh, before checking
   * the seed.
   */
  private final class LoginActivitySubcomponentBuilder extends ActivitiesModel_LoginActivity.LoginActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private LoginActivity seedInstance;

    @Override
    public ActivitiesModel_LoginActivity.LoginActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Login injector. Its presenter is built from a subcomponent-scoped UserService and the root
   * UserManager.
   */
  private final class LoginActivitySubcomponentImpl implements ActivitiesModel_LoginActivity.LoginActivitySubcomponent {
    private Provider<UserService> userServiceProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * UserService comes first and UserManager second, the reverse of UserInfoPresenter's order.
     * Each call must follow its own presenter's constructor.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(
      userServiceProvider.get(), 
      DaggerAppComponent.this.userManagerProvider.get());
    }

    /**
     * UserService is built by NetworkModule over the root ServiceFactory provider, with one cached
     * instance per Login subcomponent.
     */
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  /**
   * LiveLearnActivity builder. It is the only activity builder here holding both a NetworkModule
   * and a DaoModule, and build creates each one when absent.
   */
  private final class LiveLearnActivitySubcomponentBuilder extends ActivitiesModel_LiveLearnActivity.LiveLearnActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private DaoModule daoModule;

    private LiveLearnActivity seedInstance;

    @Override
    public ActivitiesModel_LiveLearnActivity.LiveLearnActivitySubcomponent build() {
      // Both modules are defaulted before the seed check, network first and DAO second. Neither
      // depends on the other, so the order carries no meaning.
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(LiveLearnActivity.class.getCanonicalName() + " must be set");
      }
      return new LiveLearnActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LiveLearnActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for the live learning screen. Its presenter receives the network course service and a
   * local CourseDownloadDao directly, not wrapped in a CourseDownloadModel as the download screens
   * have it.
   */
  private final class LiveLearnActivitySubcomponentImpl implements ActivitiesModel_LiveLearnActivity.LiveLearnActivitySubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    private Provider<CourseDownloadDao> courseDownloadDaoProvider;

    private LiveLearnActivitySubcomponentImpl(LiveLearnActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new presenter for each call. Each get here is the first on its provider in this
     * subcomponent, so the module methods run now.
     */
    private LiveLearnPresenter getLiveLearnPresenter() {
      return new LiveLearnPresenter(courseServiceProvider.get(), courseDownloadDaoProvider.get());
    }

    /**
     * One DoubleCheck provider per module. The course service draws on the root ServiceFactory,
     * and the DAO comes from this subcomponent's own DaoModule.
     */
    private void initialize(final LiveLearnActivitySubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.courseDownloadDaoProvider = DoubleCheck.provider(DaoModule_CourseDownloadDaoFactory.create(builder.daoModule));
    }

    @Override
    public void inject(LiveLearnActivity activity) {
      injectLiveLearnActivity(activity);
    }

    private LiveLearnActivity injectLiveLearnActivity(LiveLearnActivity instance) {
      LiveLearnActivity_MembersInjector.injectMPresenter(instance, getLiveLearnPresenter());
      return instance;
    }
  }

  /**
   * UserInfoActivity builder with only a NetworkModule, created fresh in build.
   */
  private final class UserInfoActivitySubcomponentBuilder extends ActivitiesModel_UserInfoActivity.UserInfoActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private UserInfoActivity seedInstance;

    @Override
    public ActivitiesModel_UserInfoActivity.UserInfoActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(UserInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * User info injector. The activity receives both a presenter and the UserManager directly.
   */
  private final class UserInfoActivitySubcomponentImpl implements ActivitiesModel_UserInfoActivity.UserInfoActivitySubcomponent {
    private Provider<UserService> userServiceProvider;

    private UserInfoActivitySubcomponentImpl(UserInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * UserManager comes first and UserService second. The presenter keeps the same root
     * UserManager that injectUserInfoActivity also sets on the activity.
     */
    private UserInfoPresenter getUserInfoPresenter() {
      return new UserInfoPresenter(
      DaggerAppComponent.this.userManagerProvider.get(), 
      userServiceProvider.get());
    }

    private void initialize(final UserInfoActivitySubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(UserInfoActivity activity) {
      injectUserInfoActivity(activity);
    }

    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      UserInfoActivity_MembersInjector.injectMPresenter(instance, getUserInfoPresenter());
      // Set after the presenter, so during injection the presenter field is filled first. Both
      // hold the one component-wide UserManager.
      UserInfoActivity_MembersInjector.injectMUserManager(instance, DaggerAppComponent.this.userManagerProvider.get());
      return instance;
    }
  }

  /**
   * UserInfoEditActivity builder with only a NetworkModule.
   */
  private final class UserInfoEditActivitySubcomponentBuilder extends ActivitiesModel_UserInfoEditActivity.UserInfoEditActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private UserInfoEditActivity seedInstance;

    @Override
    public ActivitiesModel_UserInfoEditActivity.UserInfoEditActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(UserInfoEditActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInfoEditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Edit screen injector. Unlike UserInfoActivity's presenter, this one receives only UserService,
   * and only the activity gets the UserManager.
   */
  private final class UserInfoEditActivitySubcomponentImpl implements ActivitiesModel_UserInfoEditActivity.UserInfoEditActivitySubcomponent {
    private Provider<UserService> userServiceProvider;

    private UserInfoEditActivitySubcomponentImpl(UserInfoEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private UserInfoEditPresenter getUserInfoEditPresenter() {
      return new UserInfoEditPresenter(userServiceProvider.get());
    }

    private void initialize(final UserInfoEditActivitySubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(UserInfoEditActivity activity) {
      injectUserInfoEditActivity(activity);
    }

    private UserInfoEditActivity injectUserInfoEditActivity(UserInfoEditActivity instance) {
      UserInfoEditActivity_MembersInjector.injectMPresenter(instance, getUserInfoEditPresenter());
      // The UserManager given to the activity is the shared root instance, the same object other
      // screens and presenters receive.
      UserInfoEditActivity_MembersInjector.injectMUserManager(instance, DaggerAppComponent.this.userManagerProvider.get());
      return instance;
    }
  }

  /**
   * UserAddressActivity builder with only a NetworkModule.
   */
  private final class UserAddressActivitySubcomponentBuilder extends ActivitiesModel_UserAddressActivity.UserAddressActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private UserAddressActivity seedInstance;

    @Override
    public ActivitiesModel_UserAddressActivity.UserAddressActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(UserAddressActivity.class.getCanonicalName() + " must be set");
      }
      return new UserAddressActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserAddressActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Address list injector. Its presenter is built from a UserService scoped to this subcomponent.
   */
  private final class UserAddressActivitySubcomponentImpl implements ActivitiesModel_UserAddressActivity.UserAddressActivitySubcomponent {
    private Provider<UserService> userServiceProvider;

    private UserAddressActivitySubcomponentImpl(UserAddressActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new presenter for each call, taking only UserService. The root UserManager is not involved
     * here.
     */
    private UserAddressPresenter getUserAddressPresenter() {
      return new UserAddressPresenter(userServiceProvider.get());
    }

    private void initialize(final UserAddressActivitySubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(UserAddressActivity activity) {
      injectUserAddressActivity(activity);
    }

    private UserAddressActivity injectUserAddressActivity(UserAddressActivity instance) {
      UserAddressActivity_MembersInjector.injectMPresenter(instance, getUserAddressPresenter());
      return instance;
    }
  }

  /**
   * UserAddressEditActivity builder with only a NetworkModule, created in build if absent.
   */
  private final class UserAddressEditActivitySubcomponentBuilder extends ActivitiesModel_UserAddressEditActivity.UserAddressEditActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private UserAddressEditActivity seedInstance;

    @Override
    public ActivitiesModel_UserAddressEditActivity.UserAddressEditActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(UserAddressEditActivity.class.getCanonicalName() + " must be set");
      }
      return new UserAddressEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserAddressEditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Address edit injector. It has the same shape as the address list one but builds
   * UserAddressEditPresenter, and it has its own UserService instance.
   */
  private final class UserAddressEditActivitySubcomponentImpl implements ActivitiesModel_UserAddressEditActivity.UserAddressEditActivitySubcomponent {
    private Provider<UserService> userServiceProvider;

    private UserAddressEditActivitySubcomponentImpl(UserAddressEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private UserAddressEditPresenter getUserAddressEditPresenter() {
      return new UserAddressEditPresenter(userServiceProvider.get());
    }

    private void initialize(final UserAddressEditActivitySubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(UserAddressEditActivity activity) {
      injectUserAddressEditActivity(activity);
    }

    private UserAddressEditActivity injectUserAddressEditActivity(UserAddressEditActivity instance) {
      UserAddressEditActivity_MembersInjector.injectMPresenter(instance, getUserAddressEditPresenter());
      return instance;
    }
  }

  /**
   * CouponActivity builder with only a NetworkModule.
   */
  private final class CouponActivitySubcomponentBuilder extends ActivitiesModel_CouponActivity.CouponActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private CouponActivity seedInstance;

    @Override
    public ActivitiesModel_CouponActivity.CouponActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CouponActivity.class.getCanonicalName() + " must be set");
      }
      return new CouponActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CouponActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * CouponActivity and CouponFragment each build a CouponPresenter over a UserService, but in
   * separate subcomponents, so they never share a presenter or service instance.
   */
  private final class CouponActivitySubcomponentImpl implements ActivitiesModel_CouponActivity.CouponActivitySubcomponent {
    private Provider<UserService> userServiceProvider;

    private CouponActivitySubcomponentImpl(CouponActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new CouponPresenter for each call, built from this subcomponent's cached UserService.
     */
    private CouponPresenter getCouponPresenter() {
      return new CouponPresenter(userServiceProvider.get());
    }

    private void initialize(final CouponActivitySubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(CouponActivity activity) {
      injectCouponActivity(activity);
    }

    private CouponActivity injectCouponActivity(CouponActivity instance) {
      CouponActivity_MembersInjector.injectMPresenter(instance, getCouponPresenter());
      return instance;
    }
  }

  /**
   * OrderDetailActivity builder with only a NetworkModule.
   */
  private final class OrderDetailActivitySubcomponentBuilder extends ActivitiesModel_OrderDetailActivity.OrderDetailActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private OrderDetailActivity seedInstance;

    @Override
    public ActivitiesModel_OrderDetailActivity.OrderDetailActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(OrderDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Order detail injector. Its presenter is built from UserService alone.
   */
  private final class OrderDetailActivitySubcomponentImpl implements ActivitiesModel_OrderDetailActivity.OrderDetailActivitySubcomponent {
    private Provider<UserService> userServiceProvider;

    private OrderDetailActivitySubcomponentImpl(OrderDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private OrderDetailPresenter getOrderDetailPresenter() {
      return new OrderDetailPresenter(userServiceProvider.get());
    }

    private void initialize(final OrderDetailActivitySubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(OrderDetailActivity activity) {
      injectOrderDetailActivity(activity);
    }

    private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
      OrderDetailActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());
      return instance;
    }
  }

  /**
   * OrderCommentActivity builder with only a NetworkModule.
   */
  private final class OrderCommentActivitySubcomponentBuilder extends ActivitiesModel_OrderCommentActivity.OrderCommentActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private OrderCommentActivity seedInstance;

    @Override
    public ActivitiesModel_OrderCommentActivity.OrderCommentActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(OrderCommentActivity.class.getCanonicalName() + " must be set");
      }
      return new OrderCommentActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderCommentActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Order comment injector. Its presenter takes the network course service rather than
   * UserService.
   */
  private final class OrderCommentActivitySubcomponentImpl implements ActivitiesModel_OrderCommentActivity.OrderCommentActivitySubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    private OrderCommentActivitySubcomponentImpl(OrderCommentActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private OrderCommentPresenter getOrderCommentPresenter() {
      return new OrderCommentPresenter(courseServiceProvider.get());
    }

    private void initialize(final OrderCommentActivitySubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(OrderCommentActivity activity) {
      injectOrderCommentActivity(activity);
    }

    private OrderCommentActivity injectOrderCommentActivity(OrderCommentActivity instance) {
      OrderCommentActivity_MembersInjector.injectMPresenter(instance, getOrderCommentPresenter());
      return instance;
    }
  }

  /**
   * UserSaveCourseActivity builder with only a NetworkModule.
   */
  private final class UserSaveCourseActivitySubcomponentBuilder extends ActivitiesModel_UserSaveCourseActivity.UserSaveCourseActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private UserSaveCourseActivity seedInstance;

    @Override
    public ActivitiesModel_UserSaveCourseActivity.UserSaveCourseActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(UserSaveCourseActivity.class.getCanonicalName() + " must be set");
      }
      return new UserSaveCourseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserSaveCourseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Saved course screen injector. Its presenter is built from the network course service alone.
   */
  private final class UserSaveCourseActivitySubcomponentImpl implements ActivitiesModel_UserSaveCourseActivity.UserSaveCourseActivitySubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    private UserSaveCourseActivitySubcomponentImpl(UserSaveCourseActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private UserSaveCoursePresenter getUserSaveCoursePresenter() {
      return new UserSaveCoursePresenter(courseServiceProvider.get());
    }

    private void initialize(final UserSaveCourseActivitySubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(UserSaveCourseActivity activity) {
      injectUserSaveCourseActivity(activity);
    }

    private UserSaveCourseActivity injectUserSaveCourseActivity(UserSaveCourseActivity instance) {
      UserSaveCourseActivity_MembersInjector.injectMPresenter(instance, getUserSaveCoursePresenter());
      return instance;
    }
  }

  /**
   * MessagePlatformActivity builder with only a NetworkModule.
   */
  private final class MessagePlatformActivitySubcomponentBuilder extends ActivitiesModel_MessagePlatformActivity.MessagePlatformActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private MessagePlatformActivity seedInstance;

    @Override
    public ActivitiesModel_MessagePlatformActivity.MessagePlatformActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(MessagePlatformActivity.class.getCanonicalName() + " must be set");
      }
      return new MessagePlatformActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessagePlatformActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * MessagePlatformActivity and MessageCourseActivity both get a MessagePresenter built over
   * UserService. Their subcomponents are separate, so each activity gets its own presenter and
   * service.
   */
  private final class MessagePlatformActivitySubcomponentImpl implements ActivitiesModel_MessagePlatformActivity.MessagePlatformActivitySubcomponent {
    private Provider<UserService> userServiceProvider;

    private MessagePlatformActivitySubcomponentImpl(MessagePlatformActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new MessagePresenter for each call, from this subcomponent's cached UserService.
     */
    private MessagePresenter getMessagePresenter() {
      return new MessagePresenter(userServiceProvider.get());
    }

    private void initialize(final MessagePlatformActivitySubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(MessagePlatformActivity activity) {
      injectMessagePlatformActivity(activity);
    }

    private MessagePlatformActivity injectMessagePlatformActivity(MessagePlatformActivity instance) {
      MessagePlatformActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
      return instance;
    }
  }

  /**
   * MessageCourseActivity builder with only a NetworkModule.
   */
  private final class MessageCourseActivitySubcomponentBuilder extends ActivitiesModel_MessageCourseActivity.MessageCourseActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private MessageCourseActivity seedInstance;

    @Override
    public ActivitiesModel_MessageCourseActivity.MessageCourseActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(MessageCourseActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageCourseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageCourseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Course message injector. It mirrors the platform message one, down to the presenter type.
   */
  private final class MessageCourseActivitySubcomponentImpl implements ActivitiesModel_MessageCourseActivity.MessageCourseActivitySubcomponent {
    private Provider<UserService> userServiceProvider;

    private MessageCourseActivitySubcomponentImpl(MessageCourseActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds the same presenter type as the platform message screen, from this subcomponent's own
     * UserService.
     */
    private MessagePresenter getMessagePresenter() {
      return new MessagePresenter(userServiceProvider.get());
    }

    private void initialize(final MessageCourseActivitySubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(MessageCourseActivity activity) {
      injectMessageCourseActivity(activity);
    }

    private MessageCourseActivity injectMessageCourseActivity(MessageCourseActivity instance) {
      MessageCourseActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
      return instance;
    }
  }

  /**
   * FeedbackActivity builder with only a NetworkModule.
   */
  private final class FeedbackActivitySubcomponentBuilder extends ActivitiesModel_FeedbackActivity.FeedbackActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private FeedbackActivity seedInstance;

    @Override
    public ActivitiesModel_FeedbackActivity.FeedbackActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Feedback injector. Its presenter is built from UserService alone.
   */
  private final class FeedbackActivitySubcomponentImpl implements ActivitiesModel_FeedbackActivity.FeedbackActivitySubcomponent {
    private Provider<UserService> userServiceProvider;

    private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private FeedbackPresenter getFeedbackPresenter() {
      return new FeedbackPresenter(userServiceProvider.get());
    }

    private void initialize(final FeedbackActivitySubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      FeedbackActivity_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
      return instance;
    }
  }

  /**
   * UserInfoBindPhoneActivity builder with only a NetworkModule.
   */
  private final class UserInfoBindPhoneActivitySubcomponentBuilder extends ActivitiesModel_UserInfoBindPhoneActivity.UserInfoBindPhoneActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private UserInfoBindPhoneActivity seedInstance;

    @Override
    public ActivitiesModel_UserInfoBindPhoneActivity.UserInfoBindPhoneActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(UserInfoBindPhoneActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoBindPhoneActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInfoBindPhoneActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Phone-binding injector. Besides a presenter, the activity receives the component-wide
   * DataPool.
   */
  private final class UserInfoBindPhoneActivitySubcomponentImpl implements ActivitiesModel_UserInfoBindPhoneActivity.UserInfoBindPhoneActivitySubcomponent {
    private Provider<UserService> userServiceProvider;

    private UserInfoBindPhoneActivitySubcomponentImpl(UserInfoBindPhoneActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private UserInfoBindPhonePresenter getUserInfoBindPhonePresenter() {
      return new UserInfoBindPhonePresenter(userServiceProvider.get());
    }

    private void initialize(final UserInfoBindPhoneActivitySubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(UserInfoBindPhoneActivity activity) {
      injectUserInfoBindPhoneActivity(activity);
    }

    /**
     * Injects the presenter first, then the DataPool.
     */
    private UserInfoBindPhoneActivity injectUserInfoBindPhoneActivity(UserInfoBindPhoneActivity instance) {
      UserInfoBindPhoneActivity_MembersInjector.injectMPresenter(instance, getUserInfoBindPhonePresenter());
      // This DataPool is the root-cached instance, the same one UserManager was built with and
      // SearchInputActivity receives.
      UserInfoBindPhoneActivity_MembersInjector.injectMDataPool(instance, DaggerAppComponent.this.dataPoolProvider.get());
      return instance;
    }
  }

  /**
   * CourseExchangeActivity builder with only a NetworkModule.
   */
  private final class CourseExchangeActivitySubcomponentBuilder extends ActivitiesModel_CourseExchangeActivity.CourseExchangeActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private CourseExchangeActivity seedInstance;

    @Override
    public ActivitiesModel_CourseExchangeActivity.CourseExchangeActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CourseExchangeActivity.class.getCanonicalName() + " must be set");
      }
      return new CourseExchangeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseExchangeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Course exchange injector. Its presenter is built from the network course service.
   */
  private final class CourseExchangeActivitySubcomponentImpl implements ActivitiesModel_CourseExchangeActivity.CourseExchangeActivitySubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    private CourseExchangeActivitySubcomponentImpl(CourseExchangeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CourseExchangePresenter getCourseExchangePresenter() {
      return new CourseExchangePresenter(courseServiceProvider.get());
    }

    private void initialize(final CourseExchangeActivitySubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(CourseExchangeActivity activity) {
      injectCourseExchangeActivity(activity);
    }

    private CourseExchangeActivity injectCourseExchangeActivity(CourseExchangeActivity instance) {
      CourseExchangeActivity_MembersInjector.injectMPresenter(instance, getCourseExchangePresenter());
      return instance;
    }
  }

  /**
   * CourseExchangeListActivity builder with only a NetworkModule.
   */
  private final class CourseExchangeListActivitySubcomponentBuilder extends ActivitiesModel_CourseExchangeListActivity.CourseExchangeListActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private CourseExchangeListActivity seedInstance;

    @Override
    public ActivitiesModel_CourseExchangeListActivity.CourseExchangeListActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CourseExchangeListActivity.class.getCanonicalName() + " must be set");
      }
      return new CourseExchangeListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseExchangeListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Exchange list injector. It has its own course service instance, separate from the exchange
   * screen's.
   */
  private final class CourseExchangeListActivitySubcomponentImpl implements ActivitiesModel_CourseExchangeListActivity.CourseExchangeListActivitySubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    private CourseExchangeListActivitySubcomponentImpl(CourseExchangeListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CourseExchangeListPresenter getCourseExchangeListPresenter() {
      return new CourseExchangeListPresenter(courseServiceProvider.get());
    }

    private void initialize(final CourseExchangeListActivitySubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(CourseExchangeListActivity activity) {
      injectCourseExchangeListActivity(activity);
    }

    private CourseExchangeListActivity injectCourseExchangeListActivity(CourseExchangeListActivity instance) {
      CourseExchangeListActivity_MembersInjector.injectMPresenter(instance, getCourseExchangeListPresenter());
      return instance;
    }
  }

  /**
   * SearchActivity builder with only a NetworkModule.
   */
  private final class SearchActivitySubcomponentBuilder extends ActivitiesModel_SearchActivity.SearchActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private SearchActivity seedInstance;

    @Override
    public ActivitiesModel_SearchActivity.SearchActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Search results injector. Its presenter is built from the network course service.
   */
  private final class SearchActivitySubcomponentImpl implements ActivitiesModel_SearchActivity.SearchActivitySubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private SearchPresenter getSearchPresenter() {
      return new SearchPresenter(courseServiceProvider.get());
    }

    private void initialize(final SearchActivitySubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
      return instance;
    }
  }

  /**
   * SearchInputActivity builder. It creates no module, because its subcomponent reads only
   * root-cached objects.
   */
  private final class SearchInputActivitySubcomponentBuilder extends ActivitiesModel_SearchInputActivity.SearchInputActivitySubcomponent.Builder {
    private SearchInputActivity seedInstance;

    @Override
    public ActivitiesModel_SearchInputActivity.SearchInputActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(SearchInputActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchInputActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchInputActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Search input injector. There is no presenter and no provider of its own.
   */
  private final class SearchInputActivitySubcomponentImpl implements ActivitiesModel_SearchInputActivity.SearchInputActivitySubcomponent {
    private SearchInputActivitySubcomponentImpl(SearchInputActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchInputActivity activity) {
      injectSearchInputActivity(activity);
    }

    /**
     * Sets UserManager and then DataPool on the activity, both the component-wide instances. The
     * first get may create the UserManager, which in turn creates the DataPool, so the second get
     * only returns the cached one.
     */
    private SearchInputActivity injectSearchInputActivity(SearchInputActivity instance) {
      SearchInputActivity_MembersInjector.injectMUserManager(instance, DaggerAppComponent.this.userManagerProvider.get());
      SearchInputActivity_MembersInjector.injectMDataPool(instance, DaggerAppComponent.this.dataPoolProvider.get());
      return instance;
    }
  }

  /**
   * CourseCalendarActivity builder with only a NetworkModule.
   */
  private final class CourseCalendarActivitySubcomponentBuilder extends ActivitiesModel_CourseCalendarActivity.CourseCalendarActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private CourseCalendarActivity seedInstance;

    @Override
    public ActivitiesModel_CourseCalendarActivity.CourseCalendarActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CourseCalendarActivity.class.getCanonicalName() + " must be set");
      }
      return new CourseCalendarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseCalendarActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Course calendar injector. Its presenter is built from the network course service.
   */
  private final class CourseCalendarActivitySubcomponentImpl implements ActivitiesModel_CourseCalendarActivity.CourseCalendarActivitySubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    private CourseCalendarActivitySubcomponentImpl(CourseCalendarActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CourseCalendarPresenter getCourseCalendarPresenter() {
      return new CourseCalendarPresenter(courseServiceProvider.get());
    }

    private void initialize(final CourseCalendarActivitySubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(CourseCalendarActivity activity) {
      injectCourseCalendarActivity(activity);
    }

    private CourseCalendarActivity injectCourseCalendarActivity(CourseCalendarActivity instance) {
      CourseCalendarActivity_MembersInjector.injectMPresenter(instance, getCourseCalendarPresenter());
      return instance;
    }
  }

  /**
   * DistributionActivity builder with only a NetworkModule.
   */
  private final class DistributionActivitySubcomponentBuilder extends ActivitiesModel_DistributionActivity.DistributionActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private DistributionActivity seedInstance;

    @Override
    public ActivitiesModel_DistributionActivity.DistributionActivitySubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(DistributionActivity.class.getCanonicalName() + " must be set");
      }
      return new DistributionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DistributionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * DistributionActivity gets a presenter over the course service, whereas DistributionFragment
   * and DistributionBillFragment get nothing injected.
   */
  private final class DistributionActivitySubcomponentImpl implements ActivitiesModel_DistributionActivity.DistributionActivitySubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    private DistributionActivitySubcomponentImpl(DistributionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DistributionPresenter getDistributionPresenter() {
      return new DistributionPresenter(courseServiceProvider.get());
    }

    private void initialize(final DistributionActivitySubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(DistributionActivity activity) {
      injectDistributionActivity(activity);
    }

    private DistributionActivity injectDistributionActivity(DistributionActivity instance) {
      DistributionActivity_MembersInjector.injectMPresenter(instance, getDistributionPresenter());
      return instance;
    }
  }

  /**
   * DownloadListActivity builder. Like the two other download screens' builders, it holds only a
   * DaoModule.
   */
  private final class DownloadListActivitySubcomponentBuilder extends ActivitiesModel_DownloadListActivity.DownloadListActivitySubcomponent.Builder {
    private DaoModule daoModule;

    private DownloadListActivity seedInstance;

    @Override
    public ActivitiesModel_DownloadListActivity.DownloadListActivitySubcomponent build() {
      if(daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(DownloadListActivity.class.getCanonicalName() + " must be set");
      }
      return new DownloadListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DownloadListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Download list injector. It wraps the DAO in a CourseDownloadModel and passes that to the
   * presenter.
   */
  private final class DownloadListActivitySubcomponentImpl implements ActivitiesModel_DownloadListActivity.DownloadListActivitySubcomponent {
    private Provider<CourseDownloadDao> courseDownloadDaoProvider;

    private DownloadListActivitySubcomponentImpl(DownloadListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Pairs this subcomponent's DAO with the root UserManager, returning a new model each call.
     */
    private CourseDownloadModel getCourseDownloadModel() {
      return new CourseDownloadModel(
      courseDownloadDaoProvider.get(), 
      DaggerAppComponent.this.userManagerProvider.get());
    }

    /**
     * The presenter receives the model, which already holds the UserManager, and the UserManager
     * again. Both references are the one root instance, because userManagerProvider is
     * DoubleCheck-wrapped.
     */
    private DownloadListPresenter getDownloadListPresenter() {
      return new DownloadListPresenter(
      getCourseDownloadModel(), 
      DaggerAppComponent.this.userManagerProvider.get());
    }

    private void initialize(final DownloadListActivitySubcomponentBuilder builder) {
      this.courseDownloadDaoProvider = DoubleCheck.provider(DaoModule_CourseDownloadDaoFactory.create(builder.daoModule));
    }

    @Override
    public void inject(DownloadListActivity activity) {
      injectDownloadListActivity(activity);
    }

    private DownloadListActivity injectDownloadListActivity(DownloadListActivity instance) {
      DownloadListActivity_MembersInjector.injectMPresenter(instance, getDownloadListPresenter());
      return instance;
    }
  }

  /**
   * DownloadManagerActivity builder with only a DaoModule.
   */
  private final class DownloadManagerActivitySubcomponentBuilder extends ActivitiesModel_DownloadManagerActivity.DownloadManagerActivitySubcomponent.Builder {
    private DaoModule daoModule;

    private DownloadManagerActivity seedInstance;

    @Override
    public ActivitiesModel_DownloadManagerActivity.DownloadManagerActivitySubcomponent build() {
      if(daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(DownloadManagerActivity.class.getCanonicalName() + " must be set");
      }
      return new DownloadManagerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DownloadManagerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Download manager injector. It is built like the download list one but produces
   * DownloadManagerPresenter.
   */
  private final class DownloadManagerActivitySubcomponentImpl implements ActivitiesModel_DownloadManagerActivity.DownloadManagerActivitySubcomponent {
    private Provider<CourseDownloadDao> courseDownloadDaoProvider;

    private DownloadManagerActivitySubcomponentImpl(DownloadManagerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Pairs this subcomponent's DAO with the root UserManager, returning a new model on each call.
     */
    private CourseDownloadModel getCourseDownloadModel() {
      return new CourseDownloadModel(
      courseDownloadDaoProvider.get(), 
      DaggerAppComponent.this.userManagerProvider.get());
    }

    /**
     * The model and the presenter hold the same root UserManager. The DAO inside the model belongs
     * to this subcomponent.
     */
    private DownloadManagerPresenter getDownloadManagerPresenter() {
      return new DownloadManagerPresenter(
      getCourseDownloadModel(), 
      DaggerAppComponent.this.userManagerProvider.get());
    }

    private void initialize(final DownloadManagerActivitySubcomponentBuilder builder) {
      this.courseDownloadDaoProvider = DoubleCheck.provider(DaoModule_CourseDownloadDaoFactory.create(builder.daoModule));
    }

    @Override
    public void inject(DownloadManagerActivity activity) {
      injectDownloadManagerActivity(activity);
    }

    private DownloadManagerActivity injectDownloadManagerActivity(DownloadManagerActivity instance) {
      DownloadManagerActivity_MembersInjector.injectMPresenter(instance, getDownloadManagerPresenter());
      return instance;
    }
  }

  /**
   * DownloadedListActivity builder with only a DaoModule.
   */
  private final class DownloadedListActivitySubcomponentBuilder extends ActivitiesModel_DownloadedListActivity.DownloadedListActivitySubcomponent.Builder {
    private DaoModule daoModule;

    private DownloadedListActivity seedInstance;

    @Override
    public ActivitiesModel_DownloadedListActivity.DownloadedListActivitySubcomponent build() {
      if(daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(DownloadedListActivity.class.getCanonicalName() + " must be set");
      }
      return new DownloadedListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DownloadedListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Downloaded list injector, wired exactly like the download list one.
   */
  private final class DownloadedListActivitySubcomponentImpl implements ActivitiesModel_DownloadedListActivity.DownloadedListActivitySubcomponent {
    private Provider<CourseDownloadDao> courseDownloadDaoProvider;

    private DownloadedListActivitySubcomponentImpl(DownloadedListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CourseDownloadModel getCourseDownloadModel() {
      return new CourseDownloadModel(
      courseDownloadDaoProvider.get(), 
      DaggerAppComponent.this.userManagerProvider.get());
    }

    /**
     * Builds a DownloadListPresenter, the same presenter type DownloadListActivity gets, over a
     * model and DAO that belong to this subcomponent alone.
     */
    private DownloadListPresenter getDownloadListPresenter() {
      return new DownloadListPresenter(
      getCourseDownloadModel(), 
      DaggerAppComponent.this.userManagerProvider.get());
    }

    private void initialize(final DownloadedListActivitySubcomponentBuilder builder) {
      this.courseDownloadDaoProvider = DoubleCheck.provider(DaoModule_CourseDownloadDaoFactory.create(builder.daoModule));
    }

    @Override
    public void inject(DownloadedListActivity activity) {
      injectDownloadedListActivity(activity);
    }

    /**
     * Sets the presenter field on DownloadedListActivity, whose member injector accepts a
     * DownloadListPresenter.
     */
    private DownloadedListActivity injectDownloadedListActivity(DownloadedListActivity instance) {
      DownloadedListActivity_MembersInjector.injectMPresenter(instance, getDownloadListPresenter());
      return instance;
    }
  }

  /**
   * HomeFragment builder with only a NetworkModule.
   */
  private final class HomeFragmentSubcomponentBuilder extends FragmentsModel_HomeFragment.HomeFragmentSubcomponent.Builder {
    private NetworkModule networkModule;

    private HomeFragment seedInstance;

    @Override
    public FragmentsModel_HomeFragment.HomeFragmentSubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Home fragment injector. Its presenter is built from the course service and the root
   * UserManager.
   */
  private final class HomeFragmentSubcomponentImpl implements FragmentsModel_HomeFragment.HomeFragmentSubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The course service comes first and UserManager second. A new presenter is made for each
     * injection of the fragment.
     */
    private HomePresenter getHomePresenter() {
      return new HomePresenter(
      courseServiceProvider.get(), 
      DaggerAppComponent.this.userManagerProvider.get());
    }

    private void initialize(final HomeFragmentSubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
      return instance;
    }
  }

  /**
   * HomeCourseFragment builder with only a NetworkModule.
   */
  private final class HomeCourseFragmentSubcomponentBuilder extends FragmentsModel_HomeCourseFragment.HomeCourseFragmentSubcomponent.Builder {
    private NetworkModule networkModule;

    private HomeCourseFragment seedInstance;

    @Override
    public FragmentsModel_HomeCourseFragment.HomeCourseFragmentSubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(HomeCourseFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeCourseFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeCourseFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Home course list injector. It has the same dependencies as the home fragment but a separate
   * course service instance.
   */
  private final class HomeCourseFragmentSubcomponentImpl implements FragmentsModel_HomeCourseFragment.HomeCourseFragmentSubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    private HomeCourseFragmentSubcomponentImpl(HomeCourseFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private HomeCoursePresenter getHomeCoursePresenter() {
      return new HomeCoursePresenter(
      courseServiceProvider.get(), 
      DaggerAppComponent.this.userManagerProvider.get());
    }

    private void initialize(final HomeCourseFragmentSubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(HomeCourseFragment fragment) {
      injectHomeCourseFragment(fragment);
    }

    private HomeCourseFragment injectHomeCourseFragment(HomeCourseFragment instance) {
      HomeCourseFragment_MembersInjector.injectMPresenter(instance, getHomeCoursePresenter());
      return instance;
    }
  }

  /**
   * CourseCommentFragment builder with only a NetworkModule.
   */
  private final class CourseCommentFragmentSubcomponentBuilder extends FragmentsModel_CourseCommentFragment.CourseCommentFragmentSubcomponent.Builder {
    private NetworkModule networkModule;

    private CourseCommentFragment seedInstance;

    @Override
    public FragmentsModel_CourseCommentFragment.CourseCommentFragmentSubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CourseCommentFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseCommentFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseCommentFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Course comment injector. Its presenter takes only the network course service.
   */
  private final class CourseCommentFragmentSubcomponentImpl implements FragmentsModel_CourseCommentFragment.CourseCommentFragmentSubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    private CourseCommentFragmentSubcomponentImpl(CourseCommentFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private CourseCommentPresenter getCourseCommentPresenter() {
      return new CourseCommentPresenter(courseServiceProvider.get());
    }

    private void initialize(final CourseCommentFragmentSubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(CourseCommentFragment fragment) {
      injectCourseCommentFragment(fragment);
    }

    private CourseCommentFragment injectCourseCommentFragment(CourseCommentFragment instance) {
      CourseCommentFragment_MembersInjector.injectMPresenter(instance, getCourseCommentPresenter());
      return instance;
    }
  }

  /**
   * MeFragment builder with only a NetworkModule.
   */
  private final class MeFragmentSubcomponentBuilder extends FragmentsModel_MeFragment.MeFragmentSubcomponent.Builder {
    private NetworkModule networkModule;

    private MeFragment seedInstance;

    @Override
    public FragmentsModel_MeFragment.MeFragmentSubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(MeFragment.class.getCanonicalName() + " must be set");
      }
      return new MeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Profile fragment injector. The fragment receives a presenter and the UserManager.
   */
  private final class MeFragmentSubcomponentImpl implements FragmentsModel_MeFragment.MeFragmentSubcomponent {
    private Provider<UserService> userServiceProvider;

    private MeFragmentSubcomponentImpl(MeFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * UserManager comes first and UserService second, the same order as UserInfoPresenter and the
     * reverse of LoginPresenter.
     */
    private MePresenter getMePresenter() {
      return new MePresenter(DaggerAppComponent.this.userManagerProvider.get(), userServiceProvider.get());
    }

    private void initialize(final MeFragmentSubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(MeFragment fragment) {
      injectMeFragment(fragment);
    }

    private MeFragment injectMeFragment(MeFragment instance) {
      MeFragment_MembersInjector.injectMPresenter(instance, getMePresenter());
      // Set after the presenter, and the same root UserManager the presenter holds.
      MeFragment_MembersInjector.injectMUserManager(instance, DaggerAppComponent.this.userManagerProvider.get());
      return instance;
    }
  }

  /**
   * CouponFragment builder with only a NetworkModule.
   */
  private final class CouponFragmentSubcomponentBuilder extends FragmentsModel_CouponFragment.CouponFragmentSubcomponent.Builder {
    private NetworkModule networkModule;

    private CouponFragment seedInstance;

    @Override
    public FragmentsModel_CouponFragment.CouponFragmentSubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CouponFragment.class.getCanonicalName() + " must be set");
      }
      return new CouponFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CouponFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Coupon fragment injector. It builds the same presenter type as CouponActivity from its own
   * UserService.
   */
  private final class CouponFragmentSubcomponentImpl implements FragmentsModel_CouponFragment.CouponFragmentSubcomponent {
    private Provider<UserService> userServiceProvider;

    private CouponFragmentSubcomponentImpl(CouponFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private CouponPresenter getCouponPresenter() {
      return new CouponPresenter(userServiceProvider.get());
    }

    private void initialize(final CouponFragmentSubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(CouponFragment fragment) {
      injectCouponFragment(fragment);
    }

    private CouponFragment injectCouponFragment(CouponFragment instance) {
      CouponFragment_MembersInjector.injectMPresenter(instance, getCouponPresenter());
      return instance;
    }
  }

  /**
   * CourseFragment builder with only a NetworkModule.
   */
  private final class CourseFragmentSubcomponentBuilder extends FragmentsModel_CourseFragment.CourseFragmentSubcomponent.Builder {
    private NetworkModule networkModule;

    private CourseFragment seedInstance;

    @Override
    public FragmentsModel_CourseFragment.CourseFragmentSubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CourseFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Course fragment injector. Despite the screen's name, its presenter is built from UserService,
   * not from the network course service.
   */
  private final class CourseFragmentSubcomponentImpl implements FragmentsModel_CourseFragment.CourseFragmentSubcomponent {
    private Provider<UserService> userServiceProvider;

    private CourseFragmentSubcomponentImpl(CourseFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * UserService comes first and UserManager second, matching CoursePresenter's constructor.
     */
    private CoursePresenter getCoursePresenter() {
      return new CoursePresenter(userServiceProvider.get(), DaggerAppComponent.this.userManagerProvider.get());
    }

    private void initialize(final CourseFragmentSubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(CourseFragment fragment) {
      injectCourseFragment(fragment);
    }

    private CourseFragment injectCourseFragment(CourseFragment instance) {
      CourseFragment_MembersInjector.injectMPresenter(instance, getCoursePresenter());
      return instance;
    }
  }

  /**
   * OrderFragment builder with only a NetworkModule.
   */
  private final class OrderFragmentSubcomponentBuilder extends FragmentsModel_OrderFragment.OrderFragmentSubcomponent.Builder {
    private NetworkModule networkModule;

    private OrderFragment seedInstance;

    @Override
    public FragmentsModel_OrderFragment.OrderFragmentSubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(OrderFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Order list injector. Its presenter is built from UserService alone.
   */
  private final class OrderFragmentSubcomponentImpl implements FragmentsModel_OrderFragment.OrderFragmentSubcomponent {
    private Provider<UserService> userServiceProvider;

    private OrderFragmentSubcomponentImpl(OrderFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private OrderPresenter getOrderPresenter() {
      return new OrderPresenter(userServiceProvider.get());
    }

    private void initialize(final OrderFragmentSubcomponentBuilder builder) {
      this.userServiceProvider = DoubleCheck.provider(NetworkModule_UserServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
    }

    @Override
    public void inject(OrderFragment fragment) {
      injectOrderFragment(fragment);
    }

    private OrderFragment injectOrderFragment(OrderFragment instance) {
      OrderFragment_MembersInjector.injectMPresenter(instance, getOrderPresenter());
      return instance;
    }
  }

  /**
   * DistributionFragment builder. It has no module and only stores and checks the seed.
   */
  private final class DistributionFragmentSubcomponentBuilder extends FragmentsModel_DistributionFragment.DistributionFragmentSubcomponent.Builder {
    private DistributionFragment seedInstance;

    @Override
    public FragmentsModel_DistributionFragment.DistributionFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(DistributionFragment.class.getCanonicalName() + " must be set");
      }
      return new DistributionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DistributionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DistributionFragmentSubcomponentImpl implements FragmentsModel_DistributionFragment.DistributionFragmentSubcomponent {
    private DistributionFragmentSubcomponentImpl(DistributionFragmentSubcomponentBuilder builder) {
    }

    /**
     * No members are injected. The entry exists so that dispatching an injection for this fragment
     * succeeds instead of throwing.
     */
    @Override
    public void inject(DistributionFragment fragment) {
    }
  }

  /**
   * DistributionBillFragment builder, which also has no module.
   */
  private final class DistributionBillFragmentSubcomponentBuilder extends FragmentsModel_DistributionBillFragment.DistributionBillFragmentSubcomponent.Builder {
    private DistributionBillFragment seedInstance;

    @Override
    public FragmentsModel_DistributionBillFragment.DistributionBillFragmentSubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(DistributionBillFragment.class.getCanonicalName() + " must be set");
      }
      return new DistributionBillFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DistributionBillFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DistributionBillFragmentSubcomponentImpl implements FragmentsModel_DistributionBillFragment.DistributionBillFragmentSubcomponent {
    private DistributionBillFragmentSubcomponentImpl(DistributionBillFragmentSubcomponentBuilder builder) {
    }

    /**
     * Like DistributionFragment, this inject does nothing. The subcomponent only keeps the
     * dispatcher from rejecting the class.
     */
    @Override
    public void inject(DistributionBillFragment fragment) {
    }
  }

  /**
   * CourseMaterialFragment builder. It is one of two fragment builders holding both a
   * NetworkModule and a DaoModule, and build creates each one when absent.
   */
  private final class CourseMaterialFragmentSubcomponentBuilder extends FragmentsModel_CourseMaterialFragment.CourseMaterialFragmentSubcomponent.Builder {
    private NetworkModule networkModule;

    private DaoModule daoModule;

    private CourseMaterialFragment seedInstance;

    @Override
    public FragmentsModel_CourseMaterialFragment.CourseMaterialFragmentSubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // DaoModule is defaulted after NetworkModule and before the seed check. The two modules do
      // not depend on each other.
      if(daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CourseMaterialFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseMaterialFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseMaterialFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Course material injector. Its presenter gets the network course service and a
   * CourseMaterialTaskDao, the only place that DAO is provided.
   */
  private final class CourseMaterialFragmentSubcomponentImpl implements FragmentsModel_CourseMaterialFragment.CourseMaterialFragmentSubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    /**
     * Comes from DaoModule's material-task factory, not from the download DAO used by the other
     * DAO-backed screens.
     */
    private Provider<CourseMaterialTaskDao> courseMaterialTaskDaoProvider;

    private CourseMaterialFragmentSubcomponentImpl(CourseMaterialFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new presenter for each call. The service and DAO are the cached instances of this
     * subcomponent.
     */
    private CourseMaterialPresenter getCourseMaterialPresenter() {
      return new CourseMaterialPresenter(courseServiceProvider.get(), courseMaterialTaskDaoProvider.get());
    }

    /**
     * One DoubleCheck provider per module. The course service reads the root ServiceFactory, and
     * the task DAO comes from this subcomponent's DaoModule.
     */
    private void initialize(final CourseMaterialFragmentSubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.courseMaterialTaskDaoProvider = DoubleCheck.provider(DaoModule_CourseMaterialTaskDaoFactory.create(builder.daoModule));
    }

    @Override
    public void inject(CourseMaterialFragment fragment) {
      injectCourseMaterialFragment(fragment);
    }

    private CourseMaterialFragment injectCourseMaterialFragment(CourseMaterialFragment instance) {
      CourseMaterialFragment_MembersInjector.injectMPresenter(instance, getCourseMaterialPresenter());
      return instance;
    }
  }

  /**
   * CourseChapterFragment builder, holding both a NetworkModule and a DaoModule that build creates
   * fresh when absent.
   */
  private final class CourseChapterFragmentSubcomponentBuilder extends FragmentsModel_CourseChapterFragment.CourseChapterFragmentSubcomponent.Builder {
    private NetworkModule networkModule;

    private DaoModule daoModule;

    private CourseChapterFragment seedInstance;

    @Override
    public FragmentsModel_CourseChapterFragment.CourseChapterFragmentSubcomponent build() {
      if(networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if(daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CourseChapterFragment.class.getCanonicalName() + " must be set");
      }
      return new CourseChapterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseChapterFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Chapter list injector. Its presenter needs the network course service, a CourseDownloadModel
   * and the raw CourseDownloadDao.
   */
  private final class CourseChapterFragmentSubcomponentImpl implements FragmentsModel_CourseChapterFragment.CourseChapterFragmentSubcomponent {
    private Provider<com.vector.maguatifen.emvp.service.CourseService> courseServiceProvider;

    /**
     * Subcomponent-scoped. This is what makes the DAO inside the model and the DAO passed to the
     * presenter one and the same object.
     */
    private Provider<CourseDownloadDao> courseDownloadDaoProvider;

    private CourseChapterFragmentSubcomponentImpl(CourseChapterFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Wraps this subcomponent's cached DAO with the root UserManager.
     */
    private CourseDownloadModel getCourseDownloadModel() {
      return new CourseDownloadModel(
      courseDownloadDaoProvider.get(), 
      DaggerAppComponent.this.userManagerProvider.get());
    }

    /**
     * Asks the DAO provider twice, once inside getCourseDownloadModel and once directly. The first
     * get creates the DAO and the second returns that cached object, so the presenter and its
     * model operate on one DAO.
     */
    private CourseChapterPresenter getCourseChapterPresenter() {
      return new CourseChapterPresenter(
      courseServiceProvider.get(), 
      getCourseDownloadModel(), 
      courseDownloadDaoProvider.get());
    }

    /**
     * The DAO provider must be DoubleCheck-wrapped for the sharing in getCourseChapterPresenter to
     * hold. An unwrapped factory would let DaoModule be called once per get.
     */
    private void initialize(final CourseChapterFragmentSubcomponentBuilder builder) {
      this.courseServiceProvider = DoubleCheck.provider(NetworkModule_CourseServiceFactory.create(builder.networkModule, DaggerAppComponent.this.serviceFactoryProvider));
      this.courseDownloadDaoProvider = DoubleCheck.provider(DaoModule_CourseDownloadDaoFactory.create(builder.daoModule));
    }

    @Override
    public void inject(CourseChapterFragment fragment) {
      injectCourseChapterFragment(fragment);
    }

    /**
     * Builds the whole presenter graph during inject and sets it on the fragment.
     */
    private CourseChapterFragment injectCourseChapterFragment(CourseChapterFragment instance) {
      CourseChapterFragment_MembersInjector.injectMPresenter(instance, getCourseChapterPresenter());
      return instance;
    }
  }
}
