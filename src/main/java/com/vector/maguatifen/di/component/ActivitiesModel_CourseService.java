/*
 * Registers injection for CourseService, a service rather than an activity. It uses a subcomponent
 * that combines NetworkModule and DaoModule and a map entry keyed by CourseService.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.service.CourseService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_CourseService.CourseServiceSubcomponent.class
)
public abstract class ActivitiesModel_CourseService {
  private ActivitiesModel_CourseService() {}

  @Binds
  @IntoMap
  @ClassKey(CourseService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseServiceSubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      NetworkModule.class,
      DaoModule.class
    }
  )
  public interface CourseServiceSubcomponent extends AndroidInjector<CourseService> {
    // create seeds the CourseService instance and builds the subcomponent, which then injects that
    // instance.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CourseService> {
    }
  }
}
