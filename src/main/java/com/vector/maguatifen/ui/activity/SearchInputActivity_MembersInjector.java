/*
 * Sets the injected UserManager and DataPool on a SearchInputActivity. injectMembers takes one
 * instance from each provider, the user manager first. It writes them through the static inject
 * methods, which assign the package-private fields directly because the classes share a package.
 * create builds the injector from the two providers, just as the constructor does, and each field
 * can also be set alone through its own static method.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.emvp.model.DataPool;
import com.vector.maguatifen.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchInputActivity_MembersInjector
    implements MembersInjector<SearchInputActivity> {
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<DataPool> mDataPoolProvider;

  public SearchInputActivity_MembersInjector(Provider<UserManager> mUserManagerProvider,
      Provider<DataPool> mDataPoolProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mDataPoolProvider = mDataPoolProvider;
  }

  public static MembersInjector<SearchInputActivity> create(
      Provider<UserManager> mUserManagerProvider, Provider<DataPool> mDataPoolProvider) {
    return new SearchInputActivity_MembersInjector(mUserManagerProvider, mDataPoolProvider);
  }

  @Override
  public void injectMembers(SearchInputActivity instance) {
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMDataPool(instance, mDataPoolProvider.get());
  }

  public static void injectMUserManager(SearchInputActivity instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMDataPool(SearchInputActivity instance, DataPool mDataPool) {
    instance.mDataPool = mDataPool;
  }
}
