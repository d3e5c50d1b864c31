/*
 * Sets up injection for CourseCalendarActivity. It declares a subcomponent built from
 * NetworkModule, plus a map binding that exposes the subcomponent's builder as the injector
 * factory keyed by CourseCalendarActivity.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.CourseCalendarActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_CourseCalendarActivity.CourseCalendarActivitySubcomponent.class
)
public abstract class ActivitiesModel_CourseCalendarActivity {
  private ActivitiesModel_CourseCalendarActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CourseCalendarActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseCalendarActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = NetworkModule.class
  )
  public interface CourseCalendarActivitySubcomponent extends AndroidInjector<CourseCalendarActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourseCalendarActivity> {
    }
  }
}
