/*
 * Gives a LiveLearnActivity its LiveLearnPresenter. injectMembers draws one from the provider per
 * call and sets it through the static injectMPresenter. create builds an injector around a given
 * provider.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.LiveLearnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveLearnActivity_MembersInjector implements MembersInjector<LiveLearnActivity> {
  private final Provider<LiveLearnPresenter> mPresenterProvider;

  public LiveLearnActivity_MembersInjector(Provider<LiveLearnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveLearnActivity> create(
      Provider<LiveLearnPresenter> mPresenterProvider) {
    return new LiveLearnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveLearnActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LiveLearnActivity instance, LiveLearnPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
