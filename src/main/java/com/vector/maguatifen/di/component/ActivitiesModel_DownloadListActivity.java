/*
 * Registers injection for DownloadListActivity through a subcomponent whose modules are
 * NetworkModule and DaoModule. It also adds a map entry that returns the subcomponent's builder
 * for DownloadListActivity.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.DownloadListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ActivitiesModel_DownloadListActivity.DownloadListActivitySubcomponent.class
)
public abstract class ActivitiesModel_DownloadListActivity {
  private ActivitiesModel_DownloadListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DownloadListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DownloadListActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      NetworkModule.class,
      DaoModule.class
    }
  )
  public interface DownloadListActivitySubcomponent extends AndroidInjector<DownloadListActivity> {
    // Every create call seeds the given activity and builds a new subcomponent, so separate
    // instances of the activity are injected by separate subcomponents.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DownloadListActivity> {
    }
  }
}
