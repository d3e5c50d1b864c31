/*
 * Sets the injected OrderDetailPresenter on an OrderDetailActivity. injectMembers takes one
 * instance from the provider per call and passes it to the static injectMPresenter, which assigns
 * the package-private field directly. create builds the same injector as the constructor does from
 * the given provider.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector
    implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderDetailActivity instance,
      OrderDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
