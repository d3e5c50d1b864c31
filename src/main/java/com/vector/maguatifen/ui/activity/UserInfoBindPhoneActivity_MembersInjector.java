/*
 * Fills UserInfoBindPhoneActivity's injected presenter and DataPool fields from the two providers
 * given at construction. injectMembers asks each provider for an instance on every call and writes
 * it straight into the package-private fields, while the static inject methods set one field each.
 * Injection must finish before the activity's onCreate, which reads both fields.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.emvp.model.DataPool;
import com.vector.maguatifen.emvp.presenter.UserInfoBindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoBindPhoneActivity_MembersInjector implements MembersInjector<UserInfoBindPhoneActivity> {
  private final Provider<UserInfoBindPhonePresenter> mPresenterProvider;

  private final Provider<DataPool> mDataPoolProvider;

  public UserInfoBindPhoneActivity_MembersInjector(
      Provider<UserInfoBindPhonePresenter> mPresenterProvider,
      Provider<DataPool> mDataPoolProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataPoolProvider = mDataPoolProvider;
  }

  public static MembersInjector<UserInfoBindPhoneActivity> create(
      Provider<UserInfoBindPhonePresenter> mPresenterProvider,
      Provider<DataPool> mDataPoolProvider) {
    return new UserInfoBindPhoneActivity_MembersInjector(mPresenterProvider, mDataPoolProvider);
  }

  @Override
  public void injectMembers(UserInfoBindPhoneActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDataPool(instance, mDataPoolProvider.get());
  }

  public static void injectMPresenter(UserInfoBindPhoneActivity instance,
      UserInfoBindPhonePresenter mPresenter) {
    // This is a direct field write, which is why the activity's injected fields cannot be private.
    instance.mPresenter = mPresenter;
  }

  public static void injectMDataPool(UserInfoBindPhoneActivity instance, DataPool mDataPool) {
    instance.mDataPool = mDataPool;
  }
}
