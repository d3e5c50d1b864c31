/*
 * Creates LiveLearnPresenter instances for injection from a CourseService Provider and a
 * CourseDownloadDao Provider. get() forwards to provideInstance, which reads both providers anew
 * on each call and passes their values to the presenter constructor, so repeated get() calls yield
 * separate presenters. create builds the factory from providers, and newLiveLearnPresenter
 * constructs directly from dependencies already obtained.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.greendao.gen.CourseDownloadDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLearnPresenter_Factory implements Factory<LiveLearnPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  private final Provider<CourseDownloadDao> courseDownloadDaoProvider;

  public LiveLearnPresenter_Factory(
      Provider<CourseService> courseServiceProvider,
      Provider<CourseDownloadDao> courseDownloadDaoProvider) {
    this.courseServiceProvider = courseServiceProvider;
    this.courseDownloadDaoProvider = courseDownloadDaoProvider;
  }

  @Override
  public LiveLearnPresenter get() {
    return provideInstance(courseServiceProvider, courseDownloadDaoProvider);
  }

  public static LiveLearnPresenter provideInstance(
      Provider<CourseService> courseServiceProvider,
      Provider<CourseDownloadDao> courseDownloadDaoProvider) {
    return new LiveLearnPresenter(courseServiceProvider.get(), courseDownloadDaoProvider.get());
  }

  public static LiveLearnPresenter_Factory create(
      Provider<CourseService> courseServiceProvider,
      Provider<CourseDownloadDao> courseDownloadDaoProvider) {
    return new LiveLearnPresenter_Factory(courseServiceProvider, courseDownloadDaoProvider);
  }

  public static LiveLearnPresenter newLiveLearnPresenter(
      CourseService courseService, CourseDownloadDao courseDownloadDao) {
    return new LiveLearnPresenter(courseService, courseDownloadDao);
  }
}
