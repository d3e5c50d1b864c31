/*
 * Fills CourseExchangeListActivity's presenter field from a Provider. create wraps the provider,
 * and injectMembers asks it for one presenter per call and stores it through the static
 * injectMPresenter.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.CourseExchangeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CourseExchangeListActivity_MembersInjector
    implements MembersInjector<CourseExchangeListActivity> {
  private final Provider<CourseExchangeListPresenter> mPresenterProvider;

  public CourseExchangeListActivity_MembersInjector(
      Provider<CourseExchangeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseExchangeListActivity> create(
      Provider<CourseExchangeListPresenter> mPresenterProvider) {
    return new CourseExchangeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseExchangeListActivity instance) {
    // Each call takes a fresh get() from the provider, so injecting twice may replace the
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CourseExchangeListActivity instance, CourseExchangeListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
