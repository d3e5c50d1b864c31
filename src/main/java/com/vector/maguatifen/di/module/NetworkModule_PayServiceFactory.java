/*
 * Supplies PayService to the graph. get() pulls a ServiceFactory from the provider given at
 * construction and passes it, with the NetworkModule, to proxyPayService. That method calls
 * payService and rejects a null result. No value is kept between calls.
 */
package com.vector.maguatifen.di.module;

import com.vector.emvp.network.ServiceFactory;
import com.vector.maguatifen.emvp.service.PayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_PayServiceFactory implements Factory<PayService> {
  private final NetworkModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  public NetworkModule_PayServiceFactory(
      NetworkModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public PayService get() {
    return provideInstance(module, serviceFactoryProvider);
  }

  public static PayService provideInstance(
      NetworkModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    // The provider is queried every time, so whether the same ServiceFactory comes back depends on
    // how that provider is bound.
    return proxyPayService(module, serviceFactoryProvider.get());
  }

  public static NetworkModule_PayServiceFactory create(
      NetworkModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    return new NetworkModule_PayServiceFactory(module, serviceFactoryProvider);
  }

  /**
   * Static so that the module method can be called directly with a ready ServiceFactory.
   */
  public static PayService proxyPayService(NetworkModule instance, ServiceFactory serviceFactory) {
    return Preconditions.checkNotNull(
        instance.payService(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
