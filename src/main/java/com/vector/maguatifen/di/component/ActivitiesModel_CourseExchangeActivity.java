/*
 * Sets up injection for CourseExchangeActivity. A NetworkModule-based subcomponent performs the
 * injection, and its builder is stored as the factory under CourseExchangeActivity.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.CourseExchangeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_CourseExchangeActivity.CourseExchangeActivitySubcomponent.class
)
public abstract class ActivitiesModel_CourseExchangeActivity {
  /**
   * Private and never called, because the module holds only an abstract binding and nested
   * declarations, which Dagger reads without an instance.
   */
  private ActivitiesModel_CourseExchangeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CourseExchangeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseExchangeActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = NetworkModule.class
  )
  public interface CourseExchangeActivitySubcomponent extends AndroidInjector<CourseExchangeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourseExchangeActivity> {
    }
  }
}
