/*
 * Produces MePresenter instances for injection from a UserManager Provider and a UserService
 * Provider, in that constructor order. get() calls provideInstance, which takes a value from each
 * provider at call time and constructs a new presenter, so no instance is shared between calls.
 * create wraps the providers, and newMePresenter constructs from supplied dependencies.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MePresenter_Factory implements Factory<MePresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserService> userServiceProvider;

  public MePresenter_Factory(
      Provider<UserManager> userManagerProvider, Provider<UserService> userServiceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MePresenter get() {
    return provideInstance(userManagerProvider, userServiceProvider);
  }

  public static MePresenter provideInstance(
      Provider<UserManager> userManagerProvider, Provider<UserService> userServiceProvider) {
    return new MePresenter(userManagerProvider.get(), userServiceProvider.get());
  }

  public static MePresenter_Factory create(
      Provider<UserManager> userManagerProvider, Provider<UserService> userServiceProvider) {
    return new MePresenter_Factory(userManagerProvider, userServiceProvider);
  }

  public static MePresenter newMePresenter(UserManager userManager, UserService userService) {
    return new MePresenter(userManager, userService);
  }
}
