/*
 * Builds CouponPresenter instances for dependency injection. get draws a UserService from the
 * provider and passes it to a new presenter on each call, create wraps a provider in a factory,
 * and newCouponPresenter builds one from a service already in hand.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<UserService> userServiceProvider;

  public CouponPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public CouponPresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static CouponPresenter provideInstance(Provider<UserService> userServiceProvider) {
    // The provider is asked again for every build, so whether presenters share a service depends
    // on the provider's scope.
    return new CouponPresenter(userServiceProvider.get());
  }

  public static CouponPresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new CouponPresenter_Factory(userServiceProvider);
  }

  public static CouponPresenter newCouponPresenter(UserService userService) {
    return new CouponPresenter(userService);
  }
}
