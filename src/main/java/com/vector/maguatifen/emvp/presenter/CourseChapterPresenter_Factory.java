/*
 * Supplies CourseChapterPresenter to the injector from three providers: the course service, the
 * download model and the download DAO. get builds a new presenter by drawing one value from each
 * provider, create packages the three providers into a factory, and newCourseChapterPresenter
 * builds a presenter from values already in hand. In every method the argument order must match
 * the presenter constructor: service, then model, then DAO.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.model.CourseDownloadModel;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.greendao.gen.CourseDownloadDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseChapterPresenter_Factory implements Factory<CourseChapterPresenter> {
  /**
   * Kept as providers rather than values, so each get asks them again and each resolves according
   * to its own scope.
   */
  private final Provider<CourseService> courseServiceProvider;
  private final Provider<CourseDownloadModel> courseDownloadModelProvider;
  private final Provider<CourseDownloadDao> courseDownloadDaoProvider;

  public CourseChapterPresenter_Factory(
      Provider<CourseService> courseServiceProvider,
      Provider<CourseDownloadModel> courseDownloadModelProvider,
      Provider<CourseDownloadDao> courseDownloadDaoProvider) {
    this.courseServiceProvider = courseServiceProvider;
    this.courseDownloadModelProvider = courseDownloadModelProvider;
    this.courseDownloadDaoProvider = courseDownloadDaoProvider;
  }

  @Override
  public CourseChapterPresenter get() {
    return provideInstance(
        courseServiceProvider, courseDownloadModelProvider, courseDownloadDaoProvider);
  }

  public static CourseChapterPresenter provideInstance(
      Provider<CourseService> courseServiceProvider,
      Provider<CourseDownloadModel> courseDownloadModelProvider,
      Provider<CourseDownloadDao> courseDownloadDaoProvider) {
    // The providers are asked in argument order on each call. A scoped provider returns the same
    // instance each time, while an unscoped one may return a new one.
    return new CourseChapterPresenter(
        courseServiceProvider.get(),
        courseDownloadModelProvider.get(),
        courseDownloadDaoProvider.get());
  }

  public static CourseChapterPresenter_Factory create(
      Provider<CourseService> courseServiceProvider,
      Provider<CourseDownloadModel> courseDownloadModelProvider,
      Provider<CourseDownloadDao> courseDownloadDaoProvider) {
    return new CourseChapterPresenter_Factory(
        courseServiceProvider, courseDownloadModelProvider, courseDownloadDaoProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the three dependencies.
   */
  public static CourseChapterPresenter newCourseChapterPresenter(
      CourseService courseService,
      CourseDownloadModel courseDownloadModel,
      CourseDownloadDao courseDownloadDao) {
    return new CourseChapterPresenter(courseService, courseDownloadModel, courseDownloadDao);
  }
}
