/*
 * Supplies CourseCommentPresenter for injection. get constructs a new presenter from a
 * CourseService taken from the stored provider, create wraps a provider, and
 * newCourseCommentPresenter builds one from a given service. The course id is not part of
 * construction and still has to be set on the presenter.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCommentPresenter_Factory implements Factory<CourseCommentPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  public CourseCommentPresenter_Factory(Provider<CourseService> courseServiceProvider) {
    this.courseServiceProvider = courseServiceProvider;
  }

  @Override
  public CourseCommentPresenter get() {
    return provideInstance(courseServiceProvider);
  }

  public static CourseCommentPresenter provideInstance(Provider<CourseService> courseServiceProvider) {
    return new CourseCommentPresenter(courseServiceProvider.get());
  }

  public static CourseCommentPresenter_Factory create(Provider<CourseService> courseServiceProvider) {
    return new CourseCommentPresenter_Factory(courseServiceProvider);
  }

  public static CourseCommentPresenter newCourseCommentPresenter(CourseService courseService) {
    return new CourseCommentPresenter(courseService);
  }
}
