/*
 * Builds DistributionPresenter objects for Dagger from a stored CourseService provider. get()
 * builds a new presenter each time it is called. The static helpers create a factory from a
 * provider, or a presenter from a service instance.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistributionPresenter_Factory implements Factory<DistributionPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public DistributionPresenter_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public DistributionPresenter get() {
    // No instance is cached, so each call gives a separate presenter.
    return provideInstance(courseServiceProvider);
  }

  public static DistributionPresenter provideInstance(Provider<CourseService> courseServiceProvider) {
    return new DistributionPresenter(courseServiceProvider.get());
  }

  public static DistributionPresenter_Factory create(
      Provider<CourseService> courseServiceProvider) {
    return new DistributionPresenter_Factory(courseServiceProvider);
  }

  public static DistributionPresenter newDistributionPresenter(CourseService courseService) {
    return new DistributionPresenter(courseService);
  }
}
