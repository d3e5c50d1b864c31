/*
 * Supplies CourseCalendarPresenter to the injector. Each get pulls a CourseService from the stored
 * provider and constructs a new presenter, create wraps a provider, and newCourseCalendarPresenter
 * constructs one from a service passed in directly.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCalendarPresenter_Factory implements Factory<CourseCalendarPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public CourseCalendarPresenter_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public CourseCalendarPresenter get() {
    // A new presenter is built on every call; this factory keeps no instance.
    return provideInstance(courseServiceProvider);
  }

  public static CourseCalendarPresenter provideInstance(Provider<CourseService> courseServiceProvider) {
    return new CourseCalendarPresenter(courseServiceProvider.get());
  }

  public static CourseCalendarPresenter_Factory create(Provider<CourseService> courseServiceProvider) {
    return new CourseCalendarPresenter_Factory(courseServiceProvider);
  }

  public static CourseCalendarPresenter newCourseCalendarPresenter(CourseService courseService) {
    return new CourseCalendarPresenter(courseService);
  }
}
