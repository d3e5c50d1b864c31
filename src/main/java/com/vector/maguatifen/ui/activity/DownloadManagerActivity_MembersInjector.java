/*
 * Gives a DownloadManagerActivity its presenter. injectMembers takes one instance from the
 * provider and passes it to the static setter, which writes the activity's package-visible
 * mPresenter field. The static create and injectMPresenter methods let callers build the injector
 * or assign a presenter directly.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.DownloadManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadManagerActivity_MembersInjector implements MembersInjector<DownloadManagerActivity> {
  private final Provider<DownloadManagerPresenter> mPresenterProvider;

  public DownloadManagerActivity_MembersInjector(
      Provider<DownloadManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadManagerActivity> create(
      Provider<DownloadManagerPresenter> mPresenterProvider) {
    return new DownloadManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadManagerActivity instance) {
    // get is called once per injection, so whether activities share one presenter depends on the
    // provider's scope, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DownloadManagerActivity instance,
      DownloadManagerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
