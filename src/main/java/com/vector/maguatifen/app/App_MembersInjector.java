/*
 * Fills App's three injector fields from providers. injectMembers calls get() on each provider and
 * writes the results into App's package-private fields through the static setters. Those setters
 * also let one field be set on its own. create builds the same object as the constructor.
 */
package com.vector.maguatifen.app;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Service>>
      mServiceDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Keeps the providers without calling them; values are fetched only when injectMembers runs.
   */
  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Service>>
          mServiceDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    this.mServiceDispatchingAndroidInjectorProvider =
        mServiceDispatchingAndroidInjectorProvider;
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Service>>
          mServiceDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    return new App_MembersInjector(
        mServiceDispatchingAndroidInjectorProvider,
        mDispatchingAndroidInjectorProvider,
        mFragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Each call asks every provider again, so injecting twice assigns whatever the providers return
   * at that time.
   */
  @Override
  public void injectMembers(App instance) {
    injectMServiceDispatchingAndroidInjector(
        instance, mServiceDispatchingAndroidInjectorProvider.get());
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
    injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the field directly, which works because App declares it without private in this same
   * package; the argument is stored as given, null included.
   */
  public static void injectMServiceDispatchingAndroidInjector(
      App instance, DispatchingAndroidInjector<Service> mServiceDispatchingAndroidInjector) {
    instance.mServiceDispatchingAndroidInjector = mServiceDispatchingAndroidInjector;
  }

  public static void injectMDispatchingAndroidInjector(
      App instance,
      DispatchingAndroidInjector<Activity> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }

  public static void injectMFragmentDispatchingAndroidInjector(
      App instance,
      DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector) {
    instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjector;
  }
}
