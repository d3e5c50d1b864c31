/*
 * Builds UserInfoEditPresenter instances for dependency injection by taking a UserService from the
 * provider and passing it to the constructor. get() delegates to provideInstance, so each get()
 * call creates a new presenter. newUserInfoEditPresenter does the same from a service that has
 * already been resolved.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoEditPresenter_Factory implements Factory<UserInfoEditPresenter> {
  private final Provider<UserService> userServiceProvider;

  public UserInfoEditPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserInfoEditPresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static UserInfoEditPresenter provideInstance(Provider<UserService> userServiceProvider) {
    return new UserInfoEditPresenter(userServiceProvider.get());
  }

  public static UserInfoEditPresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new UserInfoEditPresenter_Factory(userServiceProvider);
  }

  public static UserInfoEditPresenter newUserInfoEditPresenter(UserService userService) {
    return new UserInfoEditPresenter(userService);
  }
}
