/*
 * Fills CourseExchangeActivity's presenter field from a Provider. create wraps the provider, and
 * injectMembers takes one presenter from it on each call and assigns it through the static
 * injectMPresenter, which writes the package-visible field directly.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.CourseExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CourseExchangeActivity_MembersInjector
    implements MembersInjector<CourseExchangeActivity> {
  private final Provider<CourseExchangePresenter> mPresenterProvider;

  public CourseExchangeActivity_MembersInjector(
      Provider<CourseExchangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseExchangeActivity> create(
      Provider<CourseExchangePresenter> mPresenterProvider) {
    return new CourseExchangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseExchangeActivity instance) {
    // Calls get() on every injection, so whether activities share a presenter depends on how the
    // provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CourseExchangeActivity instance, CourseExchangePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
