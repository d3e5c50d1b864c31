/*
 * Fills DownloadListActivity's presenter field from a Provider. create wraps the provider, and
 * injectMembers pulls one presenter per call and assigns it through the static injectMPresenter,
 * which sets the field directly.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.DownloadListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DownloadListActivity_MembersInjector
    implements MembersInjector<DownloadListActivity> {
  private final Provider<DownloadListPresenter> mPresenterProvider;

  public DownloadListActivity_MembersInjector(
      Provider<DownloadListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadListActivity> create(
      Provider<DownloadListPresenter> mPresenterProvider) {
    return new DownloadListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadListActivity instance) {
    // get() runs on each injection, so repeated injection can swap in another presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DownloadListActivity instance, DownloadListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
