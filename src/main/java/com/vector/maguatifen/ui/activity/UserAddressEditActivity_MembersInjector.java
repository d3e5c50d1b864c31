/*
 * Dagger member injector for UserAddressEditActivity. injectMembers gets a presenter from the
 * provider each time it is called and passes it to injectMPresenter, which assigns the activity's
 * field directly. Because that assignment is made from this class in the same package, the
 * presenter field cannot be private.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.UserAddressEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAddressEditActivity_MembersInjector implements MembersInjector<UserAddressEditActivity> {
  private final Provider<UserAddressEditPresenter> mPresenterProvider;

  public UserAddressEditActivity_MembersInjector(
      Provider<UserAddressEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserAddressEditActivity> create(
      Provider<UserAddressEditPresenter> mPresenterProvider) {
    return new UserAddressEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserAddressEditActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UserAddressEditActivity instance,
      UserAddressEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
