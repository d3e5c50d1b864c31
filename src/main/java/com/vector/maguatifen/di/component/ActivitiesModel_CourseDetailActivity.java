/*
 * Registers injection for CourseDetailActivity through a subcomponent that combines NetworkModule
 * and DaoModule, so the activity's injected members can draw on bindings from both.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.CourseDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_CourseDetailActivity.CourseDetailActivitySubcomponent.class
)
public abstract class ActivitiesModel_CourseDetailActivity {
  private ActivitiesModel_CourseDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CourseDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseDetailActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      NetworkModule.class,
      DaoModule.class
    }
  )
  public interface CourseDetailActivitySubcomponent extends AndroidInjector<CourseDetailActivity> {
    // Builder.create seeds the activity as the subcomponent's instance and then builds it, so each
    // injection call gets a fresh subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourseDetailActivity> {
    }
  }
}
