/*
 * Adapts DaoModule.courseDownloadDao() to Factory<CourseDownloadDao>. get() goes through
 * provideInstance to proxyCourseDownloadDao, which calls the module and throws a
 * NullPointerException with the given message if the DAO comes back null.
 */
package com.vector.maguatifen.di.module;

import com.vector.maguatifen.greendao.gen.CourseDownloadDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_CourseDownloadDaoFactory implements Factory<CourseDownloadDao> {
  private final DaoModule module;

  /**
   * The module instance is kept for the factory's lifetime and used by every get().
   */
  public DaoModule_CourseDownloadDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public CourseDownloadDao get() {
    return provideInstance(module);
  }

  public static CourseDownloadDao provideInstance(DaoModule module) {
    return proxyCourseDownloadDao(module);
  }

  public static DaoModule_CourseDownloadDaoFactory create(DaoModule module) {
    return new DaoModule_CourseDownloadDaoFactory(module);
  }

  public static CourseDownloadDao proxyCourseDownloadDao(DaoModule instance) {
    return Preconditions.checkNotNull(
        instance.courseDownloadDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
