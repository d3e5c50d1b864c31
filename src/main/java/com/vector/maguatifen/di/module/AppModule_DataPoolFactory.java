/*
 * Bridges AppModule.dataPool() to Dagger's Factory. get() passes the held module through
 * provideInstance to proxyDataPool, which calls the module method. Nothing is cached here, so each
 * get() builds another DataPool.
 */
package com.vector.maguatifen.di.module;

import com.vector.emvp.model.DataPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DataPoolFactory implements Factory<DataPool> {
  private final AppModule module;

  public AppModule_DataPoolFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataPool get() {
    return provideInstance(module);
  }

  public static DataPool provideInstance(AppModule module) {
    return proxyDataPool(module);
  }

  public static AppModule_DataPoolFactory create(AppModule module) {
    return new AppModule_DataPoolFactory(module);
  }

  public static DataPool proxyDataPool(AppModule instance) {
    // A null result fails fast with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.dataPool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
