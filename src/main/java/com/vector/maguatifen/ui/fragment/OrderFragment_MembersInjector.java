/*
 * Injects OrderFragment's presenter field from a Dagger provider. injectMembers takes one value
 * from the provider per call and writes the package-private field through the static
 * injectMPresenter helper.
 */
package com.vector.maguatifen.ui.fragment;

import com.vector.maguatifen.emvp.presenter.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public OrderFragment_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that wraps the provider in a new injector.
   */
  public static MembersInjector<OrderFragment> create(Provider<OrderPresenter> mPresenterProvider) {
    return new OrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // Calls get() on each injection, so each fragment instance receives whatever the provider's
    // scope yields.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderFragment instance, OrderPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
