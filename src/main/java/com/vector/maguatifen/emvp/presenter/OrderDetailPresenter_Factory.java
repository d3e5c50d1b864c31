/*
 * Dagger factory for OrderDetailPresenter. Each get() constructs a new presenter from the
 * provider's UserService, and the static newOrderDetailPresenter skips the provider when a service
 * is already at hand.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<UserService> userServiceProvider;

  public OrderDetailPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static OrderDetailPresenter provideInstance(Provider<UserService> userServiceProvider) {
    // The provider is read on every call rather than once in the constructor.
    return new OrderDetailPresenter(userServiceProvider.get());
  }

  public static OrderDetailPresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new OrderDetailPresenter_Factory(userServiceProvider);
  }

  public static OrderDetailPresenter newOrderDetailPresenter(UserService userService) {
    return new OrderDetailPresenter(userService);
  }
}
