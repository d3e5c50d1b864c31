/*
 * Builds CoursePresenter objects for Dagger from stored UserService and UserManager providers.
 * Each get() call asks both providers for a value and builds a new presenter, passing the service
 * first and the manager second. The static helpers build a factory or a presenter directly, given
 * providers or ready instances.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;
import com.vector.maguatifen.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public CoursePresenter_Factory(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.userServiceProvider = userServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CoursePresenter get() {
    return provideInstance(userServiceProvider, userManagerProvider);
  }

  public static CoursePresenter provideInstance(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    // Each built presenter has its own pageIndex and pages state, because a new object is
    // constructed on every call.
    return new CoursePresenter(userServiceProvider.get(), userManagerProvider.get());
  }

  public static CoursePresenter_Factory create(Provider<UserService> userServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new CoursePresenter_Factory(userServiceProvider, userManagerProvider);
  }

  public static CoursePresenter newCoursePresenter(UserService userService,
      UserManager userManager) {
    return new CoursePresenter(userService, userManager);
  }
}
