/*
 * Dagger injector that fills LoginActivity's presenter field. create() wraps a Provider, and
 * injectMembers asks it for a LoginPresenter on every call and assigns the result.
 * injectMPresenter does only the assignment, for callers that already hold a presenter.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter straight into LoginActivity.mPresenter, so that field has to stay
 * package-visible.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // One get() per injection; whether it returns a new or a shared presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
