/*
 * Exposes AppModule.serviceFactory() as a Factory. get(), provideInstance and proxyServiceFactory
 * form one chain that ends in the module call. The static create and proxy methods let callers
 * build the factory, or call the module method directly, without an instance of this class.
 */
package com.vector.maguatifen.di.module;

import com.vector.emvp.network.ServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ServiceFactoryFactory implements Factory<ServiceFactory> {
  private final AppModule module;

  public AppModule_ServiceFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ServiceFactory get() {
    return provideInstance(module);
  }

  public static ServiceFactory provideInstance(AppModule module) {
    return proxyServiceFactory(module);
  }

  public static AppModule_ServiceFactoryFactory create(AppModule module) {
    return new AppModule_ServiceFactoryFactory(module);
  }

  public static ServiceFactory proxyServiceFactory(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.serviceFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
