/*
 * Produces UserManager for Dagger by calling AppModule.userManager with a UserDao and a DataPool
 * taken from the two providers passed in at creation. get() and provideInstance resolve both
 * providers on every call. proxyUserManager then invokes the module method and rejects a null
 * return.
 */
package com.vector.maguatifen.di.module;

import com.vector.emvp.model.DataPool;
import com.vector.maguatifen.greendao.gen.UserDao;
import com.vector.maguatifen.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UserManagerFactory implements Factory<UserManager> {
  private final AppModule module;

  /**
   * Held as providers so that the dependencies are not resolved until get() runs.
   */
  private final Provider<UserDao> userDaoProvider;

  private final Provider<DataPool> dataPoolProvider;

  public AppModule_UserManagerFactory(
      AppModule module, Provider<UserDao> userDaoProvider, Provider<DataPool> dataPoolProvider) {
    this.module = module;
    this.userDaoProvider = userDaoProvider;
    this.dataPoolProvider = dataPoolProvider;
  }

  @Override
  public UserManager get() {
    return provideInstance(module, userDaoProvider, dataPoolProvider);
  }

  public static UserManager provideInstance(
      AppModule module, Provider<UserDao> userDaoProvider, Provider<DataPool> dataPoolProvider) {
    // UserDao is fetched before DataPool, and both are passed in that order as dao and pool.
    return proxyUserManager(module, userDaoProvider.get(), dataPoolProvider.get());
  }

  public static AppModule_UserManagerFactory create(
      AppModule module, Provider<UserDao> userDaoProvider, Provider<DataPool> dataPoolProvider) {
    return new AppModule_UserManagerFactory(module, userDaoProvider, dataPoolProvider);
  }

  public static UserManager proxyUserManager(AppModule instance, UserDao dao, DataPool pool) {
    return Preconditions.checkNotNull(
        instance.userManager(dao, pool), "Cannot return null from a non-@Nullable @Provides method");
  }
}
