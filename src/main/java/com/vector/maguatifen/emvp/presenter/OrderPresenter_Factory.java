package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out a new OrderPresenter per get(), so paging state and filters never carry over between
 * instances made here.
 */
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<UserService> userServiceProvider;

  public OrderPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public OrderPresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static OrderPresenter provideInstance(Provider<UserService> userServiceProvider) {
    return new OrderPresenter(userServiceProvider.get());
  }

  public static OrderPresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new OrderPresenter_Factory(userServiceProvider);
  }

  /**
   * Bypasses the provider and uses the given service directly.
   */
  public static OrderPresenter newOrderPresenter(UserService userService) {
    return new OrderPresenter(userService);
  }
}
