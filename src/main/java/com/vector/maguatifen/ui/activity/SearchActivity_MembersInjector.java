/*
 * Dagger injector that fills SearchActivity's presenter field. create() wraps a Provider, and
 * injectMembers asks it for a SearchPresenter on every call and assigns the result.
 * injectMPresenter does only the assignment, for callers that already hold a presenter.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter straight into SearchActivity.mPresenter, so that field has to stay
 * package-visible.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // One get() per injection; whether it returns a new or a shared presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchActivity instance, SearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
