/*
 * Registers UserSaveCourseActivity for injection: its NetworkModule subcomponent is declared in
 * this module, and the subcomponent's builder is put in the factory map keyed by
 * UserSaveCourseActivity.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.UserSaveCourseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModel_UserSaveCourseActivity.UserSaveCourseActivitySubcomponent.class)
abstract public class ActivitiesModel_UserSaveCourseActivity {
    private ActivitiesModel_UserSaveCourseActivity() {}

    /**
     * Removing this entry leaves UserSaveCourseActivity with no factory, so injecting it would
     * fail at run time.
     */
    @Binds
    @IntoMap
    @ClassKey(UserSaveCourseActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(UserSaveCourseActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class})
    public interface UserSaveCourseActivitySubcomponent extends AndroidInjector<UserSaveCourseActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserSaveCourseActivity> {}
    }

}
