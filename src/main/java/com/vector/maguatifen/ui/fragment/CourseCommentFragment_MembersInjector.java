/*
 * A Dagger members injector sets CourseCommentFragment's @Inject presenter from a provider.
 * Injection must happen before onInit, because onInit registers the fragment with that presenter
 * and startWork sends requests through it.
 */
package com.vector.maguatifen.ui.fragment;

import com.vector.maguatifen.emvp.presenter.CourseCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseCommentFragment_MembersInjector implements MembersInjector<CourseCommentFragment> {
  private final Provider<CourseCommentPresenter> mPresenterProvider;

  public CourseCommentFragment_MembersInjector(
      Provider<CourseCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseCommentFragment> create(
      Provider<CourseCommentPresenter> mPresenterProvider) {
    return new CourseCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseCommentFragment instance) {
    // One presenter is taken from the provider for each injected fragment, and the static method
    // below writes it into the package-private field.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CourseCommentFragment instance,
      CourseCommentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
