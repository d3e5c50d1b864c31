/*
 * Dagger member injector that sets the activity's presenter and user manager by writing its
 * package-private fields directly. injectMembers takes one value from each provider on every call,
 * so the provider bindings decide whether activities share the same instances.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.CourseDetailPresenter;
import com.vector.maguatifen.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  private final Provider<CourseDetailPresenter> mPresenterProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public CourseDetailActivity_MembersInjector(Provider<CourseDetailPresenter> mPresenterProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(
      Provider<CourseDetailPresenter> mPresenterProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new CourseDetailActivity_MembersInjector(mPresenterProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    // The presenter is set before the user manager; each value comes from its own provider.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static void injectMPresenter(CourseDetailActivity instance,
      CourseDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMUserManager(CourseDetailActivity instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
