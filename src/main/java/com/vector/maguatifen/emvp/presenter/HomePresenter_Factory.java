/*
 * Supplies HomePresenter objects for injection, holding Providers for its CourseService and
 * UserManager dependencies. get() and the static provideInstance resolve both providers at call
 * time and construct a new presenter each time. create wraps the providers in a new factory, and
 * newHomePresenter constructs a presenter from dependencies already in hand.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<CourseService> courseServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public HomePresenter_Factory(
      Provider<CourseService> courseServiceProvider, Provider<UserManager> userManagerProvider) {
    this.courseServiceProvider = courseServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(courseServiceProvider, userManagerProvider);
  }

  public static HomePresenter provideInstance(
      Provider<CourseService> courseServiceProvider, Provider<UserManager> userManagerProvider) {
    return new HomePresenter(courseServiceProvider.get(), userManagerProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<CourseService> courseServiceProvider, Provider<UserManager> userManagerProvider) {
    return new HomePresenter_Factory(courseServiceProvider, userManagerProvider);
  }

  public static HomePresenter newHomePresenter(CourseService courseService, UserManager userManager) {
    return new HomePresenter(courseService, userManager);
  }
}
