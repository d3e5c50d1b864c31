/*
 * A Dagger members injector places a CourseChapterPresenter from its provider into
 * CourseChapterFragment's @Inject field. Injection must happen before onInit, because onInit
 * registers the fragment with that presenter and later clicks send requests through it.
 */
package com.vector.maguatifen.ui.fragment;

import com.vector.maguatifen.emvp.presenter.CourseChapterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseChapterFragment_MembersInjector implements MembersInjector<CourseChapterFragment> {
  private final Provider<CourseChapterPresenter> mPresenterProvider;

  public CourseChapterFragment_MembersInjector(Provider<CourseChapterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseChapterFragment> create(
      Provider<CourseChapterPresenter> mPresenterProvider) {
    return new CourseChapterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseChapterFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This is static so that a caller that already holds a presenter can inject it without building
   * an injector, and it writes the field directly because the field is package-private.
   */
  public static void injectMPresenter(CourseChapterFragment instance,
      CourseChapterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
