/*
 * Dagger factory for UserAddressPresenter. Every get() makes a new presenter with its own paging
 * state around the provider's UserService.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressPresenter_Factory implements Factory<UserAddressPresenter> {
  private final Provider<UserService> userServiceProvider;

  public UserAddressPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserAddressPresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static UserAddressPresenter provideInstance(Provider<UserService> userServiceProvider) {
    // A fresh presenter starts at page index 0, so the first list event should be 1 or 2.
    return new UserAddressPresenter(userServiceProvider.get());
  }

  public static UserAddressPresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new UserAddressPresenter_Factory(userServiceProvider);
  }

  public static UserAddressPresenter newUserAddressPresenter(UserService userService) {
    return new UserAddressPresenter(userService);
  }
}
