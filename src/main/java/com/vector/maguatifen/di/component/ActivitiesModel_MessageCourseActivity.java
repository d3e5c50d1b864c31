/*
 * Lets MessageCourseActivity be field-injected: the builder of MessageCourseActivitySubcomponent
 * is entered in the factory map under the activity's class, and that subcomponent supplies
 * NetworkModule bindings plus what its parent component exposes.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.MessageCourseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModel_MessageCourseActivity.MessageCourseActivitySubcomponent.class)
abstract public class ActivitiesModel_MessageCourseActivity {
    private ActivitiesModel_MessageCourseActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MessageCourseActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(MessageCourseActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class})
    public interface MessageCourseActivitySubcomponent extends AndroidInjector<MessageCourseActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageCourseActivity> {}
    }

}
