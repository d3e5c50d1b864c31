/*
 * Builds DownloadManagerPresenter objects for Dagger from stored CourseDownloadModel and
 * UserManager providers. Each get() call asks both providers for a value and builds a new
 * presenter, passing the model first and the manager second. The static create helper wraps
 * providers in a new factory, and newDownloadManagerPresenter builds a presenter from ready
 * instances. Any constructor change must be mirrored in all of these methods.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.model.CourseDownloadModel;
import com.vector.maguatifen.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadManagerPresenter_Factory implements Factory<DownloadManagerPresenter> {
  private final Provider<CourseDownloadModel> modelProvider;

  private final Provider<UserManager> userManagerProvider;

  public DownloadManagerPresenter_Factory(Provider<CourseDownloadModel> modelProvider,
      Provider<UserManager> userManagerProvider) {
    this.modelProvider = modelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DownloadManagerPresenter get() {
    return provideInstance(modelProvider, userManagerProvider);
  }

  public static DownloadManagerPresenter provideInstance(Provider<CourseDownloadModel> modelProvider,
      Provider<UserManager> userManagerProvider) {
    // The providers are queried per presenter, so sharing of the model depends on how those
    // providers are scoped.
    return new DownloadManagerPresenter(modelProvider.get(), userManagerProvider.get());
  }

  public static DownloadManagerPresenter_Factory create(Provider<CourseDownloadModel> modelProvider,
      Provider<UserManager> userManagerProvider) {
    return new DownloadManagerPresenter_Factory(modelProvider, userManagerProvider);
  }

  public static DownloadManagerPresenter newDownloadManagerPresenter(
      CourseDownloadModel courseDownloadModel, UserManager userManager) {
    return new DownloadManagerPresenter(courseDownloadModel, userManager);
  }
}
