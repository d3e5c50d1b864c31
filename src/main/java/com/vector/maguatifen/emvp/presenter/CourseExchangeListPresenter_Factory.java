/*
 * Supplies CourseExchangeListPresenter for injection. get builds a new presenter from a
 * CourseService drawn from the stored provider, create wraps a provider into a factory, and
 * newCourseExchangeListPresenter builds one from a service passed in. Each presenter built this
 * way starts with its own paging state at zero.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseExchangeListPresenter_Factory implements Factory<CourseExchangeListPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public CourseExchangeListPresenter_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public CourseExchangeListPresenter get() {
    return provideInstance(courseServiceProvider);
  }

  public static CourseExchangeListPresenter provideInstance(Provider<CourseService> courseServiceProvider) {
    return new CourseExchangeListPresenter(courseServiceProvider.get());
  }

  public static CourseExchangeListPresenter_Factory create(Provider<CourseService> courseServiceProvider) {
    return new CourseExchangeListPresenter_Factory(courseServiceProvider);
  }

  public static CourseExchangeListPresenter newCourseExchangeListPresenter(CourseService courseService) {
    return new CourseExchangeListPresenter(courseService);
  }
}
