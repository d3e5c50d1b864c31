/*
 * Registers UserInfoActivity for injection: the subcomponent with NetworkModule is declared here
 * and its builder becomes the factory stored under UserInfoActivity.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.UserInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModel_UserInfoActivity.UserInfoActivitySubcomponent.class)
abstract public class ActivitiesModel_UserInfoActivity {
    private ActivitiesModel_UserInfoActivity() {}

    /**
     * Lookup uses the injected object's class, so this key must name UserInfoActivity exactly or
     * its fields stay uninjected.
     */
    @Binds
    @IntoMap
    @ClassKey(UserInfoActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(UserInfoActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class})
    public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserInfoActivity> {}
    }

}
