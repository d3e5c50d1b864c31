/*
 * Sets the injected OrderCommentPresenter on an OrderCommentActivity. injectMembers takes one
 * instance from the provider per call and hands it to the static injectMPresenter. That method
 * writes the package-private field directly, which works because both classes share a package;
 * create is a factory equivalent to the constructor.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.OrderCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCommentActivity_MembersInjector
    implements MembersInjector<OrderCommentActivity> {
  private final Provider<OrderCommentPresenter> mPresenterProvider;

  public OrderCommentActivity_MembersInjector(
      Provider<OrderCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderCommentActivity> create(
      Provider<OrderCommentPresenter> mPresenterProvider) {
    return new OrderCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCommentActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(OrderCommentActivity instance,
      OrderCommentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
