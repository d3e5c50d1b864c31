/*
 * Registers HomeFragment for dagger.android injection by binding its subcomponent builder into the
 * injector-factory map under HomeFragment.class. Injecting a HomeFragment builds a new
 * subcomponent seeded with that fragment, which draws services from NetworkModule and DAOs from
 * DaoModule.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.fragment.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModel_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentsModel_HomeFragment {
    private FragmentsModel_HomeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class, DaoModule.class})
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        // The builder is abstract so that Dagger can implement it; seedInstance receives the
        // fragment before build() is called.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
