/*
 * Sets up injection for FeedbackActivity. A NetworkModule-based subcomponent injects it, and its
 * builder is bound into the injector map under FeedbackActivity.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.FeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_FeedbackActivity.FeedbackActivitySubcomponent.class
)
public abstract class ActivitiesModel_FeedbackActivity {
  /**
   * Private because Dagger reads this abstract module without ever creating an instance of it.
   */
  private ActivitiesModel_FeedbackActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = NetworkModule.class
  )
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {
    }
  }
}
