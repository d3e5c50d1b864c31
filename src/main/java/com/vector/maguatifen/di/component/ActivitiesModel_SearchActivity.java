/*
 * Binds SearchActivitySubcomponent's builder as the injector factory for SearchActivity, so
 * injecting that activity builds a subcomponent carrying NetworkModule and fills its fields from
 * it.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.SearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModel_SearchActivity.SearchActivitySubcomponent.class)
abstract public class ActivitiesModel_SearchActivity {
    private ActivitiesModel_SearchActivity() {}

    /**
     * Entries are keyed by class, so only a SearchActivity instance, not a subclass, is served by
     * this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(SearchActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class})
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
    }

}
