/*
 * Registers injection for HomeActivity through a subcomponent built from NetworkModule and
 * DaoModule. A class-keyed map entry makes the subcomponent's builder the factory for
 * HomeActivity.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_HomeActivity.HomeActivitySubcomponent.class
)
public abstract class ActivitiesModel_HomeActivity {
  private ActivitiesModel_HomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      NetworkModule.class,
      DaoModule.class
    }
  )
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    // The builder gets the activity through create, which seeds it and then builds a new
    // subcomponent for that one injection.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
    }
  }
}
