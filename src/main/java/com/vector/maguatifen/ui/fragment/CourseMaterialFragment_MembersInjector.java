package com.vector.maguatifen.ui.fragment;

import com.vector.maguatifen.emvp.presenter.CourseMaterialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseMaterialFragment_MembersInjector implements MembersInjector<CourseMaterialFragment> {
  private final Provider<CourseMaterialPresenter> mPresenterProvider;

  public CourseMaterialFragment_MembersInjector(
      Provider<CourseMaterialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseMaterialFragment> create(
      Provider<CourseMaterialPresenter> mPresenterProvider) {
    return new CourseMaterialFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseMaterialFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CourseMaterialFragment instance,
      CourseMaterialPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
