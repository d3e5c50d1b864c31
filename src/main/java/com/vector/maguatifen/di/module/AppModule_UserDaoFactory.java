/*
 * Turns AppModule.userDao() into a Factory<UserDao>. The held module is passed down to
 * proxyUserDao, which returns the DAO or throws if userDao() gave null. Each get() asks the module
 * again.
 */
package com.vector.maguatifen.di.module;

import com.vector.maguatifen.greendao.gen.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_UserDaoFactory implements Factory<UserDao> {
  private final AppModule module;

  public AppModule_UserDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserDao get() {
    return provideInstance(module);
  }

  public static UserDao provideInstance(AppModule module) {
    return proxyUserDao(module);
  }

  public static AppModule_UserDaoFactory create(AppModule module) {
    return new AppModule_UserDaoFactory(module);
  }

  public static UserDao proxyUserDao(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.userDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
