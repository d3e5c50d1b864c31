/*
 * Wires MessagePlatformActivity into injection: its subcomponent's builder is stored as an
 * injector factory keyed by the activity class, and each subcomponent built from it installs
 * NetworkModule for the fields of one activity.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.MessagePlatformActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModel_MessagePlatformActivity.MessagePlatformActivitySubcomponent.class)
abstract public class ActivitiesModel_MessagePlatformActivity {
    private ActivitiesModel_MessagePlatformActivity() {}

    /**
     * The class key ties this factory to MessagePlatformActivity, and the same key must not appear
     * in another module of the same component.
     */
    @Binds
    @IntoMap
    @ClassKey(MessagePlatformActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(MessagePlatformActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class})
    public interface MessagePlatformActivitySubcomponent extends AndroidInjector<MessagePlatformActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessagePlatformActivity> {}
    }

}
