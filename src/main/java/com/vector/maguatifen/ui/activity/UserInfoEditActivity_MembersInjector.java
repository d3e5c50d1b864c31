/*
 * Sets UserInfoEditActivity's presenter and UserManager fields from two providers. injectMembers
 * takes a get() from each provider on every call and assigns the presenter first, then the
 * manager, while the static methods assign one field each. Both fields must be set before the
 * activity's onCreate, which reads the user from UserManager.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.UserInfoEditPresenter;
import com.vector.maguatifen.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoEditActivity_MembersInjector implements MembersInjector<UserInfoEditActivity> {
  private final Provider<UserInfoEditPresenter> mPresenterProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public UserInfoEditActivity_MembersInjector(Provider<UserInfoEditPresenter> mPresenterProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<UserInfoEditActivity> create(
      Provider<UserInfoEditPresenter> mPresenterProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new UserInfoEditActivity_MembersInjector(mPresenterProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(UserInfoEditActivity instance) {
    // Each call asks the providers again, so whether the instance is new or shared depends on the
    // providers.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static void injectMPresenter(UserInfoEditActivity instance,
      UserInfoEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMUserManager(UserInfoEditActivity instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
