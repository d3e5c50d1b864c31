/*
 * Registers how CouponActivity instances get injected. It declares a subcomponent whose graph
 * includes NetworkModule and adds a map entry, keyed by CouponActivity.class, whose value is that
 * subcomponent's builder.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.CouponActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_CouponActivity.CouponActivitySubcomponent.class
)
public abstract class ActivitiesModel_CouponActivity {
  private ActivitiesModel_CouponActivity() {}

  /**
   * The builder qualifies as a factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory. The entry is found by the runtime class of the object being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = NetworkModule.class
  )
  public interface CouponActivitySubcomponent extends AndroidInjector<CouponActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CouponActivity> {
    }
  }
}
