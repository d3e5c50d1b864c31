/*
 * Sets up injection for InitActivity. A subcomponent combining NetworkModule and DaoModule
 * performs it, and its builder is bound as the factory keyed by InitActivity.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.InitActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_InitActivity.InitActivitySubcomponent.class
)
public abstract class ActivitiesModel_InitActivity {
  private ActivitiesModel_InitActivity() {}

  /**
   * A second binding keyed by InitActivity.class in the same graph would be rejected by Dagger as
   * a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(InitActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InitActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      NetworkModule.class,
      DaoModule.class
    }
  )
  public interface InitActivitySubcomponent extends AndroidInjector<InitActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InitActivity> {
    }
  }
}
