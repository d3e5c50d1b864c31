/*
 * Gives a DownloadedListActivity its DownloadListPresenter. injectMembers draws one presenter from
 * the provider per call and hands it to the static injectMPresenter, which assigns the
 * package-visible field. create wraps a provider in a new injector.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.DownloadListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadedListActivity_MembersInjector implements MembersInjector<DownloadedListActivity> {
  private final Provider<DownloadListPresenter> mPresenterProvider;

  public DownloadedListActivity_MembersInjector(
      Provider<DownloadListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadedListActivity> create(
      Provider<DownloadListPresenter> mPresenterProvider) {
    return new DownloadedListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadedListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DownloadedListActivity instance,
      DownloadListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
