/*
 * Dagger member injector for MessageCourseActivity. Each injectMembers call asks the provider for
 * a MessagePresenter and writes it through the static injectMPresenter into the activity's
 * package-private field. It must run before onCreate, which uses mPresenter immediately.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCourseActivity_MembersInjector implements MembersInjector<MessageCourseActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageCourseActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageCourseActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageCourseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCourseActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MessageCourseActivity instance,
      MessagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
