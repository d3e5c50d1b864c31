/*
 * Fills CourseFragment.mPresenter for Dagger: injectMembers takes one CoursePresenter from the
 * provider on each call and assigns it through the static injectMPresenter, which can also be
 * called directly to set a presenter.
 */
package com.vector.maguatifen.ui.fragment;

import com.vector.maguatifen.emvp.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<CoursePresenter> mPresenterProvider;

  public CourseFragment_MembersInjector(Provider<CoursePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseFragment> create(Provider<CoursePresenter> mPresenterProvider) {
    return new CourseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because mPresenter is package-private and this class
   * shares its package.
   */
  public static void injectMPresenter(CourseFragment instance, CoursePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
