/*
 * Creates CourseDownloadModel from providers of the DAO and UserManager. get() asks both providers
 * and builds a new model on every call, with no caching here. create() wraps the providers.
 * newCourseDownloadModel builds a model directly from ready instances.
 */
package com.vector.maguatifen.emvp.model;

import com.vector.maguatifen.greendao.gen.CourseDownloadDao;
import com.vector.maguatifen.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDownloadModel_Factory implements Factory<CourseDownloadModel> {
  private final Provider<CourseDownloadDao> daoProvider;

  private final Provider<UserManager> userManagerProvider;

  public CourseDownloadModel_Factory(Provider<CourseDownloadDao> daoProvider,
      Provider<UserManager> userManagerProvider) {
    this.daoProvider = daoProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CourseDownloadModel get() {
    return provideInstance(daoProvider, userManagerProvider);
  }

  public static CourseDownloadModel provideInstance(Provider<CourseDownloadDao> daoProvider,
      Provider<UserManager> userManagerProvider) {
      // Each provider's get() is called once per model, in DAO-then-user order.
      return new CourseDownloadModel(daoProvider.get(), userManagerProvider.get());
  }

  public static CourseDownloadModel_Factory create(Provider<CourseDownloadDao> daoProvider,
      Provider<UserManager> userManagerProvider) {
    return new CourseDownloadModel_Factory(daoProvider, userManagerProvider);
  }

  public static CourseDownloadModel newCourseDownloadModel(CourseDownloadDao dao,
      UserManager userManager) {
    return new CourseDownloadModel(dao, userManager);
  }
}
