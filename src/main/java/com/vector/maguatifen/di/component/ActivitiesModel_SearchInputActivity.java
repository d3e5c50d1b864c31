/*
 * Provides injection for SearchInputActivity: its subcomponent, holding NetworkModule, is declared
 * here, and the subcomponent's builder is put in the factory map under SearchInputActivity.class
 * for lookup during injection.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.SearchInputActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModel_SearchInputActivity.SearchInputActivitySubcomponent.class)
abstract public class ActivitiesModel_SearchInputActivity {
    private ActivitiesModel_SearchInputActivity() {}

    @Binds
    @IntoMap
    @ClassKey(SearchInputActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(SearchInputActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class})
    public interface SearchInputActivitySubcomponent extends AndroidInjector<SearchInputActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchInputActivity> {}
    }

}
