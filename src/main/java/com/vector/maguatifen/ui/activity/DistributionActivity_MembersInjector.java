/*
 * Fills DistributionActivity's presenter field from a Provider. create builds the injector around
 * the provider, and injectMembers fetches one presenter per call and assigns it through the static
 * injectMPresenter.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.DistributionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DistributionActivity_MembersInjector implements MembersInjector<DistributionActivity> {
  private final Provider<DistributionPresenter> mPresenterProvider;

  public DistributionActivity_MembersInjector(
      Provider<DistributionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DistributionActivity> create(
      Provider<DistributionPresenter> mPresenterProvider) {
    return new DistributionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DistributionActivity instance) {
    // A new get() on each injection, so the provider's binding decides whether a presenter is
    // shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DistributionActivity instance, DistributionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
