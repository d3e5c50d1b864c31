/*
 * Dagger member injector that sets UserAddressActivity's presenter field from a provider.
 * injectMembers takes a value from the provider on each call, and the static injectMPresenter
 * writes the field directly, so that field must stay non-private.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.UserAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAddressActivity_MembersInjector implements MembersInjector<UserAddressActivity> {
  private final Provider<UserAddressPresenter> mPresenterProvider;

  public UserAddressActivity_MembersInjector(Provider<UserAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserAddressActivity> create(
      Provider<UserAddressPresenter> mPresenterProvider) {
    return new UserAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserAddressActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UserAddressActivity instance,
      UserAddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
