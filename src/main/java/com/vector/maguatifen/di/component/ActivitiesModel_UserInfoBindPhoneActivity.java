/*
 * Makes UserInfoBindPhoneActivity injectable: its subcomponent, built per injection from the
 * builder bound below, installs NetworkModule, and the builder is entered in the class-keyed
 * factory map.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.UserInfoBindPhoneActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModel_UserInfoBindPhoneActivity.UserInfoBindPhoneActivitySubcomponent.class)
abstract public class ActivitiesModel_UserInfoBindPhoneActivity {
    private ActivitiesModel_UserInfoBindPhoneActivity() {}

    /**
     * Only one factory may be bound per class key within a component, so this is the single entry
     * for UserInfoBindPhoneActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(UserInfoBindPhoneActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(UserInfoBindPhoneActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class})
    public interface UserInfoBindPhoneActivitySubcomponent extends AndroidInjector<UserInfoBindPhoneActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserInfoBindPhoneActivity> {}
    }

}
