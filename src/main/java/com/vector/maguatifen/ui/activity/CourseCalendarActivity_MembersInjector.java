/*
 * Dagger MembersInjector for CourseCalendarActivity: injectMembers asks the Provider for a
 * presenter and passes it to the static injectMPresenter, which assigns the activity's
 * package-visible mPresenter field directly. The create factory only wraps the Provider, and
 * nothing is fetched until injectMembers runs.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.CourseCalendarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCalendarActivity_MembersInjector implements MembersInjector<CourseCalendarActivity> {
  private final Provider<CourseCalendarPresenter> mPresenterProvider;

  public CourseCalendarActivity_MembersInjector(
      Provider<CourseCalendarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseCalendarActivity> create(
      Provider<CourseCalendarPresenter> mPresenterProvider) {
    return new CourseCalendarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseCalendarActivity instance) {
    // One get per injection; the binding behind the Provider decides whether activities share the
    // same presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CourseCalendarActivity instance,
      CourseCalendarPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
