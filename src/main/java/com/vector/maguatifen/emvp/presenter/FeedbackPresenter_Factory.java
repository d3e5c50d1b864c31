/*
 * Builds FeedbackPresenter objects for Dagger from a stored UserService provider. get() builds a
 * new presenter on every call. The static helpers build a factory or a presenter directly.
 */
package com.vector.maguatifen.emvp.presenter;

import com.vector.maguatifen.emvp.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<UserService> userServiceProvider;

  public FeedbackPresenter_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(userServiceProvider);
  }

  public static FeedbackPresenter provideInstance(Provider<UserService> userServiceProvider) {
    // The provider is asked for a service each time a presenter is built.
    return new FeedbackPresenter(userServiceProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<UserService> userServiceProvider) {
    return new FeedbackPresenter_Factory(userServiceProvider);
  }

  public static FeedbackPresenter newFeedbackPresenter(UserService userService) {
    return new FeedbackPresenter(userService);
  }
}
