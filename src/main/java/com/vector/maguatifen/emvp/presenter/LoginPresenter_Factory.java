/*
 * Constructs LoginPresenter objects for injection from a UserService Provider and a UserManager
 * Provider. get() calls the static provideInstance, which fetches both dependencies at call time
 * and builds a new presenter each time. create returns a factory over the given providers, and
 * newLoginPresenter builds a presenter from supplied dependencies.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public LoginPresenter_Factory(
      Provider<UserService> userServiceProvider, Provider<UserManager> userManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(userServiceProvider, userManagerProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<UserService> userServiceProvider, Provider<UserManager> userManagerProvider) {
    return new LoginPresenter(userServiceProvider.get(), userManagerProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<UserService> userServiceProvider, Provider<UserManager> userManagerProvider) {
    return new LoginPresenter_Factory(userServiceProvider, userManagerProvider);
  }

  public static LoginPresenter newLoginPresenter(
      UserService userService, UserManager userManager) {
    return new LoginPresenter(userService, userManager);
  }
}
