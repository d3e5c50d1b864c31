/*
 * Supplies UserSaveCoursePresenter for dependency injection by resolving CourseService from its
 * provider. get() delegates to provideInstance, so each call yields a new presenter with its own
 * paging counters. newUserSaveCoursePresenter builds one from a service that is already resolved.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSaveCoursePresenter_Factory implements Factory<UserSaveCoursePresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public UserSaveCoursePresenter_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public UserSaveCoursePresenter get() {
    return provideInstance(courseServiceProvider);
  }

  public static UserSaveCoursePresenter provideInstance(
      Provider<CourseService> courseServiceProvider) {
    return new UserSaveCoursePresenter(courseServiceProvider.get());
  }

  public static UserSaveCoursePresenter_Factory create(
      Provider<CourseService> courseServiceProvider) {
    return new UserSaveCoursePresenter_Factory(courseServiceProvider);
  }

  public static UserSaveCoursePresenter newUserSaveCoursePresenter(CourseService courseService) {
    return new UserSaveCoursePresenter(courseService);
  }
}
