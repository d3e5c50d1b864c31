/*
 * Sets up injection for DistributionActivity. A subcomponent built from NetworkModule alone
 * injects it, and the subcomponent's builder is bound into the injector map under
 * DistributionActivity.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.DistributionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_DistributionActivity.DistributionActivitySubcomponent.class
)
public abstract class ActivitiesModel_DistributionActivity {
  private ActivitiesModel_DistributionActivity() {}

  /**
   * Lookup in that map uses the exact runtime class, so a subclass of DistributionActivity would
   * not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(DistributionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DistributionActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = NetworkModule.class
  )
  public interface DistributionActivitySubcomponent extends AndroidInjector<DistributionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DistributionActivity> {
    }
  }
}
