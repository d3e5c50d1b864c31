/*
 * Builds CourseMaterialPresenter objects for Dagger from two stored providers: one for
 * CourseService and one for CourseMaterialTaskDao. get() asks both providers for a value each time
 * it is called and passes them to the constructor in that order, service first and DAO second. The
 * static create and newCourseMaterialPresenter helpers build a factory or a presenter directly.
 * Any change to the presenter's constructor must be mirrored in every one of these signatures.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.greendao.gen.CourseMaterialTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseMaterialPresenter_Factory implements Factory<CourseMaterialPresenter> {
  private final Provider<CourseService> courseServiceProvider;

  private final Provider<CourseMaterialTaskDao> courseMaterialTaskDaoProvider;

  public CourseMaterialPresenter_Factory(Provider<CourseService> courseServiceProvider,
      Provider<CourseMaterialTaskDao> courseMaterialTaskDaoProvider) {
    this.courseServiceProvider = courseServiceProvider;
    this.courseMaterialTaskDaoProvider = courseMaterialTaskDaoProvider;
  }

  @Override
  public CourseMaterialPresenter get() {
    return provideInstance(courseServiceProvider, courseMaterialTaskDaoProvider);
  }

  public static CourseMaterialPresenter provideInstance(Provider<CourseService> courseServiceProvider,
      Provider<CourseMaterialTaskDao> courseMaterialTaskDaoProvider) {
    // The argument order must match the constructor, service first and then DAO; both are plain
    // references, so swapping them would not compile.
    return new CourseMaterialPresenter(courseServiceProvider.get(), courseMaterialTaskDaoProvider.get());
  }

  public static CourseMaterialPresenter_Factory create(Provider<CourseService> courseServiceProvider,
      Provider<CourseMaterialTaskDao> courseMaterialTaskDaoProvider) {
    return new CourseMaterialPresenter_Factory(courseServiceProvider, courseMaterialTaskDaoProvider);
  }

  public static CourseMaterialPresenter newCourseMaterialPresenter(CourseService courseService,
      CourseMaterialTaskDao courseMaterialTaskDao) {
    return new CourseMaterialPresenter(courseService, courseMaterialTaskDao);
  }
}
