/*
 * Sets UserSaveCourseActivity's presenter field from one provider. injectMembers calls get() each
 * time it runs and assigns the result directly, and injectMPresenter lets the field be set on its
 * own. Injection must run before onCreate, which registers with the presenter and sends request 1.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.UserSaveCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSaveCourseActivity_MembersInjector implements MembersInjector<UserSaveCourseActivity> {
  private final Provider<UserSaveCoursePresenter> mPresenterProvider;

  public UserSaveCourseActivity_MembersInjector(Provider<UserSaveCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserSaveCourseActivity> create(
      Provider<UserSaveCoursePresenter> mPresenterProvider) {
    return new UserSaveCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserSaveCourseActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UserSaveCourseActivity instance,
      UserSaveCoursePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
