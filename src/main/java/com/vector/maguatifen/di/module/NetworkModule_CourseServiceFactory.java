/*
 * Builds CourseService for Dagger from NetworkModule plus a provider of the ServiceFactory. Each
 * get() resolves the ServiceFactory through that provider, then proxyCourseService calls
 * courseService on the module and throws if it returns null. Nothing is cached, so every call
 * yields whatever createService returns.
 */
package com.vector.maguatifen.di.module;

import com.vector.emvp.network.ServiceFactory;
import com.vector.maguatifen.emvp.service.CourseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CourseServiceFactory implements Factory<CourseService> {
  private final NetworkModule module;

  /**
   * Kept as a provider so that the ServiceFactory is resolved on each get() rather than at
   * construction.
   */
  private final Provider<ServiceFactory> serviceFactoryProvider;

  public NetworkModule_CourseServiceFactory(
      NetworkModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public CourseService get() {
    return provideInstance(module, serviceFactoryProvider);
  }

  public static CourseService provideInstance(
      NetworkModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    return proxyCourseService(module, serviceFactoryProvider.get());
  }

  public static NetworkModule_CourseServiceFactory create(
      NetworkModule module, Provider<ServiceFactory> serviceFactoryProvider) {
    return new NetworkModule_CourseServiceFactory(module, serviceFactoryProvider);
  }

  public static CourseService proxyCourseService(NetworkModule instance, ServiceFactory serviceFactory) {
    return Preconditions.checkNotNull(
        instance.courseService(serviceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
