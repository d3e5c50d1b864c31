/*
 * Dagger member injector for CourseService. injectMembers takes a CourseDownloadModel from the
 * provider and assigns it to the service's package-private mModel field, which is why the static
 * injectMModel sits in the same package.
 */
package com.vector.maguatifen.ui.service;

import com.vector.maguatifen.emvp.model.CourseDownloadModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseService_MembersInjector implements MembersInjector<CourseService> {
  private final Provider<CourseDownloadModel> mModelProvider;

  public CourseService_MembersInjector(Provider<CourseDownloadModel> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<CourseService> create(
      Provider<CourseDownloadModel> mModelProvider) {
    return new CourseService_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(CourseService instance) {
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(CourseService instance, CourseDownloadModel mModel) {
    instance.mModel = mModel;
  }
}
