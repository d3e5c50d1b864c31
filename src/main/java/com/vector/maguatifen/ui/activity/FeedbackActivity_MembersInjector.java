/*
 * Gives a FeedbackActivity its FeedbackPresenter. Each injectMembers call takes a presenter from
 * the provider and stores it in the activity's mPresenter through the static setter, which can
 * also be called directly.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FeedbackActivity instance, FeedbackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
