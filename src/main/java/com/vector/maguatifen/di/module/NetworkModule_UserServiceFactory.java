/*
 * Creates UserService objects for Dagger. The factory keeps a NetworkModule and a
 * Provider<ServiceFactory>. Each get() fetches the ServiceFactory and calls userService on the
 * module through proxyUserService, throwing a NullPointerException if that returns null.
 */
package com.vector.maguatifen.di.module;

import com.vector.emvp.network.ServiceFactory;
import com.vector.maguatifen.emvp.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_UserServiceFactory implements Factory<UserService> {
  private final NetworkModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Both arguments are stored as given; create() builds the factory through this constructor.
   */
  public NetworkModule_UserServiceFactory(
      NetworkModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public UserService get() {
    return provideInstance(module, serviceFactoryProvider);
  }

  public static UserService provideInstance(
      NetworkModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    return proxyUserService(module, serviceFactoryProvider.get());
  }

  public static NetworkModule_UserServiceFactory create(
      NetworkModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    return new NetworkModule_UserServiceFactory(module, serviceFactoryProvider);
  }

  public static UserService proxyUserService(NetworkModule instance, ServiceFactory serviceFactory) {
    // The message states the rule that a @Provides method without @Nullable may not return null.
    return Preconditions.checkNotNull(
        instance.userService(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
