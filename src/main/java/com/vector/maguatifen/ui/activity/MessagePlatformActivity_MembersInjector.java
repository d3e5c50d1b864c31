/*
 * Dagger member injector for MessagePlatformActivity. Each injectMembers call asks the provider
 * for a MessagePresenter and writes it through the static injectMPresenter into the activity's
 * package-private field. It must run before onCreate, which uses mPresenter immediately.
 */
package com.vector.maguatifen.ui.activity;

import com.vector.maguatifen.emvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePlatformActivity_MembersInjector implements MembersInjector<MessagePlatformActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessagePlatformActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessagePlatformActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessagePlatformActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessagePlatformActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MessagePlatformActivity instance,
      MessagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
