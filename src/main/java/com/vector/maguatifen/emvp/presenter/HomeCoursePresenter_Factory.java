/*
 * Builds HomeCoursePresenter instances for dependency injection, pulling a CourseService and a
 * UserManager from their Providers. get() delegates to the static provideInstance, which asks each
 * provider for a value on every call, so every get() constructs a new presenter.
 * newHomeCoursePresenter skips the providers and takes the dependencies directly.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCoursePresenter_Factory implements Factory<HomeCoursePresenter> {
  private final Provider<CourseService> courseServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public HomeCoursePresenter_Factory(
      Provider<CourseService> courseServiceProvider, Provider<UserManager> userManagerProvider) {
    this.courseServiceProvider = courseServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HomeCoursePresenter get() {
    return provideInstance(courseServiceProvider, userManagerProvider);
  }

  /**
   * Providers are read each time this runs; the factory keeps no presenter of its own.
   */
  public static HomeCoursePresenter provideInstance(
      Provider<CourseService> courseServiceProvider, Provider<UserManager> userManagerProvider) {
    return new HomeCoursePresenter(courseServiceProvider.get(), userManagerProvider.get());
  }

  public static HomeCoursePresenter_Factory create(
      Provider<CourseService> courseServiceProvider, Provider<UserManager> userManagerProvider) {
    return new HomeCoursePresenter_Factory(courseServiceProvider, userManagerProvider);
  }

  public static HomeCoursePresenter newHomeCoursePresenter(
      CourseService courseService, UserManager userManager) {
    return new HomeCoursePresenter(courseService, userManager);
  }
}
