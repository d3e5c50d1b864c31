/*
 * Wires UserAddressEditActivity into injection by binding the builder of its NetworkModule
 * subcomponent into the injector factory map, keyed by the activity's class so lookup at injection
 * time finds it.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.UserAddressEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent is a child of whichever component installs this module, so it also sees that
 * component's bindings.
 */
@dagger.Module(subcomponents = ActivitiesModel_UserAddressEditActivity.UserAddressEditActivitySubcomponent.class)
abstract public class ActivitiesModel_UserAddressEditActivity {
    private ActivitiesModel_UserAddressEditActivity() {}

    @Binds
    @IntoMap
    @ClassKey(UserAddressEditActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(UserAddressEditActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class})
    public interface UserAddressEditActivitySubcomponent extends AndroidInjector<UserAddressEditActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserAddressEditActivity> {}
    }

}
