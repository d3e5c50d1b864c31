/*
 * Dagger factory for SearchPresenter that builds a new presenter per get() from the CourseService
 * provider. The static create and newSearchPresenter methods let callers wrap a provider or pass a
 * service directly.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public SearchPresenter_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(courseServiceProvider);
  }

  public static SearchPresenter provideInstance(Provider<CourseService> courseServiceProvider) {
    // The presenter has no search word yet, so setWord must be called on it before any request.
    return new SearchPresenter(courseServiceProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<CourseService> courseServiceProvider) {
    return new SearchPresenter_Factory(courseServiceProvider);
  }

  public static SearchPresenter newSearchPresenter(CourseService courseService) {
    return new SearchPresenter(courseService);
  }
}
