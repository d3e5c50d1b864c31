/*
 * Supplies CourseDetailPresenter to the injector from three providers: the user manager, the
 * course service and the pay service. get draws one value from each provider and builds a new
 * presenter, create wraps the providers in a factory, and newCourseDetailPresenter builds one from
 * values already held. Every method passes its arguments in the constructor's order: user manager,
 * course service, pay service. The course id is not a constructor argument, so callers still call
 * setCourseId afterwards.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.emvp.service.PayService;
import com.vector.maguatifen.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailPresenter_Factory implements Factory<CourseDetailPresenter> {
  private final Provider<UserManager> userManagerProvider;
  private final Provider<CourseService> courseServiceProvider;
  private final Provider<PayService> payServiceProvider;

  public CourseDetailPresenter_Factory(
      Provider<UserManager> userManagerProvider,
      Provider<CourseService> courseServiceProvider,
      Provider<PayService> payServiceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.courseServiceProvider = courseServiceProvider;
    this.payServiceProvider = payServiceProvider;
  }

  @Override
  public CourseDetailPresenter get() {
    // Builds a new presenter on each call; whether its dependencies are shared depends on each
    // provider's scope.
    return provideInstance(userManagerProvider, courseServiceProvider, payServiceProvider);
  }

  public static CourseDetailPresenter provideInstance(
      Provider<UserManager> userManagerProvider,
      Provider<CourseService> courseServiceProvider,
      Provider<PayService> payServiceProvider) {
    return new CourseDetailPresenter(
        userManagerProvider.get(), courseServiceProvider.get(), payServiceProvider.get());
  }

  public static CourseDetailPresenter_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<CourseService> courseServiceProvider,
      Provider<PayService> payServiceProvider) {
    return new CourseDetailPresenter_Factory(
        userManagerProvider, courseServiceProvider, payServiceProvider);
  }

  public static CourseDetailPresenter newCourseDetailPresenter(
      UserManager userManager, CourseService courseService, PayService payService) {
    return new CourseDetailPresenter(userManager, courseService, payService);
  }
}
