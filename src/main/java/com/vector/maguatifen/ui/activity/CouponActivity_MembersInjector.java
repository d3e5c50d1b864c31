/*
 * Dagger MembersInjector for CouponActivity: injectMembers takes one presenter from the Provider
 * and hands it to the static injectMPresenter, which writes the package-visible mPresenter field
 * directly. That direct field access is why both classes share a package.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public CouponActivity_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponActivity> create(Provider<CouponPresenter> mPresenterProvider) {
    return new CouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // get is called on every injection; whether the instance is new depends on the provider's
    // binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CouponActivity instance, CouponPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
