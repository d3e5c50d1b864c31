/*
 * Injects a MeFragment's two @Inject fields, mPresenter and mUserManager, from Dagger providers.
 * injectMembers fetches one value from each provider per call and assigns it through the static
 * helpers. Those helpers write the package-private fields directly, which is why this class lives
 * in the same package as the fragment.
 */
package com.vector.maguatifen.ui.fragment;

import com.vector.maguatifen.emvp.presenter.MePresenter;
import com.vector.maguatifen.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter> mPresenterProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public MeFragment_MembersInjector(
      Provider<MePresenter> mPresenterProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  /**
   * Factory that builds the injector from the two providers.
   */
  public static MembersInjector<MeFragment> create(Provider<MePresenter> mPresenterProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new MeFragment_MembersInjector(mPresenterProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // A fresh get() is made on each call, so whether instances are shared depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static void injectMPresenter(MeFragment instance, MePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMUserManager(MeFragment instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
