/*
 * Registers an injector for LoginActivity: the module declares LoginActivitySubcomponent and
 * places that subcomponent's builder in the class-keyed map of injector factories, so a
 * dispatching injector can find it by the activity's class and inject the activity with
 * NetworkModule bindings.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModel_LoginActivity.LoginActivitySubcomponent.class)
abstract public class ActivitiesModel_LoginActivity {
    private ActivitiesModel_LoginActivity() {}

    /**
     * The key is LoginActivity.class, and a second entry under the same key in one map would be a
     * duplicate binding.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

    /**
     * A new subcomponent is built for each injected LoginActivity, so NetworkModule
     * bindings resolve within that one subcomponent.
     */
    @Subcomponent(modules = {NetworkModule.class})
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
    }

}
