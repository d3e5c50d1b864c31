/*
 * Wraps DaoModule.courseMaterialTaskDao() as a Factory. Each get() calls the module method once,
 * through provideInstance and proxyCourseMaterialTaskDao, and returns the result unchanged. If the
 * result is null, Preconditions.checkNotNull throws instead.
 */
package com.vector.maguatifen.di.module;

import com.vector.maguatifen.greendao.gen.CourseMaterialTaskDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoModule_CourseMaterialTaskDaoFactory implements Factory<CourseMaterialTaskDao> {
  private final DaoModule module;

  public DaoModule_CourseMaterialTaskDaoFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public CourseMaterialTaskDao get() {
    return provideInstance(module);
  }

  /**
   * These static entry points let the same call be made with any DaoModule instance, without
   * building this factory.
   */
  public static CourseMaterialTaskDao provideInstance(DaoModule module) {
    return proxyCourseMaterialTaskDao(module);
  }

  public static DaoModule_CourseMaterialTaskDaoFactory create(DaoModule module) {
    return new DaoModule_CourseMaterialTaskDaoFactory(module);
  }

  public static CourseMaterialTaskDao proxyCourseMaterialTaskDao(DaoModule instance) {
    return Preconditions.checkNotNull(
        instance.courseMaterialTaskDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
