/*
 * Dagger factory that builds a MessagePresenter from a UserService provider. Each get() creates a
 * new presenter, and newMessagePresenter takes a ready service without going through the provider.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<UserService> userServiceProvider;

  public MessagePresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MessagePresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static MessagePresenter provideInstance(Provider<UserService> userServiceProvider) {
    // The provider is queried on every call, so each presenter receives whatever UserService that
    // provider yields at that moment.
    return new MessagePresenter(userServiceProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new MessagePresenter_Factory(userServiceProvider);
  }

  public static MessagePresenter newMessagePresenter(UserService userService) {
    return new MessagePresenter(userService);
  }
}
