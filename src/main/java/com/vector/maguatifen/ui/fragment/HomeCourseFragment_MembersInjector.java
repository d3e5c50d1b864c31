/*
 * Dagger member injector for HomeCourseFragment. Each injectMembers call takes a presenter from
 * the provider and assigns it straight to the fragment's package-visible mPresenter field. The
 * static injectMPresenter does the same for a presenter passed in directly.
 */
package com.vector.maguatifen.ui.fragment;

import com.vector.maguatifen.emvp.presenter.HomeCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCourseFragment_MembersInjector implements MembersInjector<HomeCourseFragment> {
  private final Provider<HomeCoursePresenter> mPresenterProvider;

  public HomeCourseFragment_MembersInjector(Provider<HomeCoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeCourseFragment> create(
      Provider<HomeCoursePresenter> mPresenterProvider) {
    return new HomeCourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCourseFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      HomeCourseFragment instance, HomeCoursePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
