/*
 * A Dagger members injector fills CourseFragment's package-private @Inject presenter field from a
 * provider. Injection has to happen before onInit, because onInit calls methods on that presenter.
 */
package com.vector.maguatifen.ui.fragment;

import com.vector.maguatifen.emvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public CouponFragment_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponFragment> create(Provider<CouponPresenter> mPresenterProvider) {
    return new CouponFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    // The provider is queried once for each injected fragment, and whether the presenter is new or
    // shared depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CouponFragment instance, CouponPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
