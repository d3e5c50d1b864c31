/*
 * Builds CourseExchangePresenter objects for Dagger from a stored CourseService provider. get()
 * builds a new presenter each time it is called. The static helpers create a factory or a
 * presenter without holding an instance.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseExchangePresenter_Factory implements Factory<CourseExchangePresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public CourseExchangePresenter_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public CourseExchangePresenter get() {
    // No caching happens here, so two get() calls give two separate presenters.
    return provideInstance(courseServiceProvider);
  }

  public static CourseExchangePresenter provideInstance(Provider<CourseService> courseServiceProvider) {
    // The provider is queried once per presenter built, so its own scoping decides whether the
    // service is shared.
    return new CourseExchangePresenter(courseServiceProvider.get());
  }

  public static CourseExchangePresenter_Factory create(Provider<CourseService> courseServiceProvider) {
    return new CourseExchangePresenter_Factory(courseServiceProvider);
  }

  public static CourseExchangePresenter newCourseExchangePresenter(CourseService courseService) {
    return new CourseExchangePresenter(courseService);
  }
}
