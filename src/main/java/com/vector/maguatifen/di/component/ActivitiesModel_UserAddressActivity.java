/*
 * Lets UserAddressActivity be injected: the subcomponent declared here installs NetworkModule, and
 * its builder is bound into the class-keyed injector factory map that drives activity injection.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.UserAddressActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModel_UserAddressActivity.UserAddressActivitySubcomponent.class)
abstract public class ActivitiesModel_UserAddressActivity {
    private ActivitiesModel_UserAddressActivity() {}

    /**
     * The map value is the builder itself; a new subcomponent is created from it each time a
     * UserAddressActivity is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(UserAddressActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(UserAddressActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class})
    public interface UserAddressActivitySubcomponent extends AndroidInjector<UserAddressActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserAddressActivity> {}
    }

}
