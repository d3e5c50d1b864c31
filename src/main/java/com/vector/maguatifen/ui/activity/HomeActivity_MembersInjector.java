/*
 * Gives a HomeActivity its UserManager. injectMembers gets an instance from the provider and
 * assigns it through the static injectMUserManager, which writes the package-visible field.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<UserManager> mUserManagerProvider;

  public HomeActivity_MembersInjector(Provider<UserManager> mUserManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<UserManager> mUserManagerProvider) {
    return new HomeActivity_MembersInjector(mUserManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static void injectMUserManager(HomeActivity instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
