/*
 * Registers injection for DownloadedListActivity through a subcomponent combining NetworkModule
 * and DaoModule. Its builder goes into the class-keyed factory map under
 * DownloadedListActivity.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.DownloadedListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_DownloadedListActivity.DownloadedListActivitySubcomponent.class
)
public abstract class ActivitiesModel_DownloadedListActivity {
  private ActivitiesModel_DownloadedListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DownloadedListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadedListActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      NetworkModule.class,
      DaoModule.class
    }
  )
  public interface DownloadedListActivitySubcomponent extends AndroidInjector<DownloadedListActivity> {
    // create(instance) seeds the activity and builds the subcomponent in one step, so callers
    // never call seedInstance or build separately.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadedListActivity> {
    }
  }
}
