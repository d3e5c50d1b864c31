/*
 * Dagger factory for UserInfoBindPhonePresenter. get() builds a new presenter from the UserService
 * provider, and the static helpers either wrap a provider or construct directly from a given
 * service.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoBindPhonePresenter_Factory implements Factory<UserInfoBindPhonePresenter> {
  private final Provider<UserService> userServiceProvider;

  public UserInfoBindPhonePresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserInfoBindPhonePresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static UserInfoBindPhonePresenter provideInstance(
      Provider<UserService> userServiceProvider) {
    // Each presenter built here has its own phone field, so SEND_SMS and VERIFY_SMS must reach the
    // same instance.
    return new UserInfoBindPhonePresenter(userServiceProvider.get());
  }

  public static UserInfoBindPhonePresenter_Factory create(
      Provider<UserService> userServiceProvider) {
    return new UserInfoBindPhonePresenter_Factory(userServiceProvider);
  }

  public static UserInfoBindPhonePresenter newUserInfoBindPhonePresenter(UserService userService) {
    return new UserInfoBindPhonePresenter(userService);
  }
}
