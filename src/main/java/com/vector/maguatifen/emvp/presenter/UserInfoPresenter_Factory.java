/*
 * Supplies UserInfoPresenter for dependency injection from two providers, one for UserManager and
 * one for UserService. get() delegates to provideInstance, which resolves both providers on every
 * call and constructs a new presenter, so no presenter is shared between get() calls. create wraps
 * the two providers in a factory. newUserInfoPresenter builds a presenter directly from objects
 * that are already resolved.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserService> userServiceProvider;

  public UserInfoPresenter_Factory(
      Provider<UserManager> userManagerProvider, Provider<UserService> userServiceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return provideInstance(userManagerProvider, userServiceProvider);
  }

  public static UserInfoPresenter provideInstance(
      Provider<UserManager> userManagerProvider, Provider<UserService> userServiceProvider) {
    return new UserInfoPresenter(userManagerProvider.get(), userServiceProvider.get());
  }

  public static UserInfoPresenter_Factory create(
      Provider<UserManager> userManagerProvider, Provider<UserService> userServiceProvider) {
    return new UserInfoPresenter_Factory(userManagerProvider, userServiceProvider);
  }

  public static UserInfoPresenter newUserInfoPresenter(
      UserManager userManager, UserService userService) {
    return new UserInfoPresenter(userManager, userService);
  }
}
