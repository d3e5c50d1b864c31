/*
 * Registers injection for LiveLearnActivity through a subcomponent whose modules are NetworkModule
 * and DaoModule. A map entry keyed by LiveLearnActivity.class exposes the subcomponent's builder
 * as its injector factory.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.LiveLearnActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_LiveLearnActivity.LiveLearnActivitySubcomponent.class
)
public abstract class ActivitiesModel_LiveLearnActivity {
  private ActivitiesModel_LiveLearnActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LiveLearnActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveLearnActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      NetworkModule.class,
      DaoModule.class
    }
  )
  public interface LiveLearnActivitySubcomponent extends AndroidInjector<LiveLearnActivity> {
    // create seeds the LiveLearnActivity instance and builds a fresh subcomponent, which then
    // fills in the activity's injected members.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveLearnActivity> {
    }
  }
}
