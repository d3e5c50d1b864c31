/*
 * Sets up injection for DownloadManagerActivity. A subcomponent with NetworkModule and DaoModule
 * does the work, and its builder is bound as the AndroidInjector factory keyed by
 * DownloadManagerActivity.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.DownloadManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_DownloadManagerActivity.DownloadManagerActivitySubcomponent.class
)
public abstract class ActivitiesModel_DownloadManagerActivity {
  private ActivitiesModel_DownloadManagerActivity() {}

  /**
   * The key and the builder's type argument both name DownloadManagerActivity. This keeps the
   * factory found by class lookup able to accept the instance it is handed.
   */
  @Binds
  @IntoMap
  @ClassKey(DownloadManagerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadManagerActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      NetworkModule.class,
      DaoModule.class
    }
  )
  public interface DownloadManagerActivitySubcomponent extends AndroidInjector<DownloadManagerActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadManagerActivity> {
    }
  }
}
