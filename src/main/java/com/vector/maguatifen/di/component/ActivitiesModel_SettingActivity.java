/*
 * Registers SettingActivity for injection with both NetworkModule and DaoModule, unlike most
 * activity modules here, which install only NetworkModule; the subcomponent builder is stored in
 * the factory map under the activity's class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.SettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModel_SettingActivity.SettingActivitySubcomponent.class)
abstract public class ActivitiesModel_SettingActivity {
    private ActivitiesModel_SettingActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SettingActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(SettingActivitySubcomponent.Builder builder);

    /**
     * DaoModule is added here, so SettingActivity can receive DAO bindings that activities whose
     * subcomponents list only NetworkModule cannot.
     */
    @Subcomponent(modules = {NetworkModule.class, DaoModule.class})
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {}
    }

}
