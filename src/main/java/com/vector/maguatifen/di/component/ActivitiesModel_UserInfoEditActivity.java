/*
 * Binds UserInfoEditActivitySubcomponent's builder into the class-keyed injector factory map, so
 * injecting UserInfoEditActivity builds a subcomponent with NetworkModule and fills the activity's
 * fields from it.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.UserInfoEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModel_UserInfoEditActivity.UserInfoEditActivitySubcomponent.class)
abstract public class ActivitiesModel_UserInfoEditActivity {
    private ActivitiesModel_UserInfoEditActivity() {}

    @Binds
    @IntoMap
    @ClassKey(UserInfoEditActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(UserInfoEditActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class})
    public interface UserInfoEditActivitySubcomponent extends AndroidInjector<UserInfoEditActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserInfoEditActivity> {}
    }

}
