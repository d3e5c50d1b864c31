/*
 * Sets up injection for CourseExchangeListActivity. A subcomponent drawing on NetworkModule
 * performs it, and its builder is published as the factory keyed by
 * CourseExchangeListActivity.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.CourseExchangeListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_CourseExchangeListActivity.CourseExchangeListActivitySubcomponent.class
)
public abstract class ActivitiesModel_CourseExchangeListActivity {
  private ActivitiesModel_CourseExchangeListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CourseExchangeListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseExchangeListActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = NetworkModule.class
  )
  public interface CourseExchangeListActivitySubcomponent extends AndroidInjector<CourseExchangeListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourseExchangeListActivity> {
    }
  }
}
