/*
 * Dagger factory for OrderCommentPresenter. get() builds a fresh presenter around the
 * CourseService taken from the stored provider, and create and newOrderCommentPresenter give
 * static entry points that either wrap a provider or take a ready service.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCommentPresenter_Factory implements Factory<OrderCommentPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public OrderCommentPresenter_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public OrderCommentPresenter get() {
    return provideInstance(courseServiceProvider);
  }

  public static OrderCommentPresenter provideInstance(
      Provider<CourseService> courseServiceProvider) {
    // The provider's get() runs once per presenter built, so the provider decides whether
    // presenters share one service.
    return new OrderCommentPresenter(courseServiceProvider.get());
  }

  public static OrderCommentPresenter_Factory create(
      Provider<CourseService> courseServiceProvider) {
    return new OrderCommentPresenter_Factory(courseServiceProvider);
  }

  public static OrderCommentPresenter newOrderCommentPresenter(CourseService courseService) {
    return new OrderCommentPresenter(courseService);
  }
}
