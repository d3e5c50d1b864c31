/*
 * Dagger factory for UserAddressEditPresenter. get() wraps the UserService from the stored
 * provider in a new presenter, and newUserAddressEditPresenter does the same with a service passed
 * in directly.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressEditPresenter_Factory implements Factory<UserAddressEditPresenter> {
  private final Provider<UserService> userServiceProvider;

  public UserAddressEditPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserAddressEditPresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static UserAddressEditPresenter provideInstance(
      Provider<UserService> userServiceProvider) {
    // One provider lookup happens per presenter, so the provider's own scoping decides whether
    // services are shared.
    return new UserAddressEditPresenter(userServiceProvider.get());
  }

  public static UserAddressEditPresenter_Factory create(
      Provider<UserService> userServiceProvider) {
    return new UserAddressEditPresenter_Factory(userServiceProvider);
  }

  public static UserAddressEditPresenter newUserAddressEditPresenter(UserService userService) {
    return new UserAddressEditPresenter(userService);
  }
}
