/*
 * Dagger member injector that fills UserInfoActivity's presenter and user manager from two
 * providers, setting the presenter first and then the user manager. The static per-field methods
 * write the activity's fields directly from this package, so those fields must stay non-private.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.UserInfoPresenter;
import com.vector.maguatifen.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider, Provider<UserManager> mUserManagerProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Each call takes a value from each provider; whether that is a new or a shared instance
    // depends on how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static void injectMPresenter(UserInfoActivity instance, UserInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMUserManager(UserInfoActivity instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
