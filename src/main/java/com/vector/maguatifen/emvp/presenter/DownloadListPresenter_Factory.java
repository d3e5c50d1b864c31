package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.model.CourseDownloadModel;
import com.vector.maguatifen.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DownloadListPresenter objects for Dagger from stored CourseDownloadModel and UserManager
 * providers. Each get() call asks both providers for a value and passes them to the constructor,
 * model first and manager second. The static create and newDownloadListPresenter helpers build a
 * factory or a presenter directly. A change to the presenter's constructor must be reflected in
 * each of these methods.
 */
public final class DownloadListPresenter_Factory implements Factory<DownloadListPresenter> {
  private final Provider<CourseDownloadModel> modelProvider;

  private final Provider<UserManager> userManagerProvider;

  public DownloadListPresenter_Factory(Provider<CourseDownloadModel> modelProvider,
      Provider<UserManager> userManagerProvider) {
    this.modelProvider = modelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DownloadListPresenter get() {
    return provideInstance(modelProvider, userManagerProvider);
  }

  public static DownloadListPresenter provideInstance(Provider<CourseDownloadModel> modelProvider,
      Provider<UserManager> userManagerProvider) {
    // Each presenter built here starts with a course id of 0 until its setter is called.
    return new DownloadListPresenter(modelProvider.get(), userManagerProvider.get());
  }

  public static DownloadListPresenter_Factory create(Provider<CourseDownloadModel> modelProvider,
      Provider<UserManager> userManagerProvider) {
    return new DownloadListPresenter_Factory(modelProvider, userManagerProvider);
  }

  public static DownloadListPresenter newDownloadListPresenter(CourseDownloadModel model,
      UserManager userManager) {
    return new DownloadListPresenter(model, userManager);
  }
}
