/*
 * Provides the dagger.android injector for MeFragment. It is a subcomponent installing
 * NetworkModule and DaoModule, and its builder is entered into the multibound map of
 * AndroidInjector factories with MeFragment.class as the key.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.fragment.MeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModel_MeFragment.MeFragmentSubcomponent.class)
public abstract class FragmentsModel_MeFragment {
    private FragmentsModel_MeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class, DaoModule.class})
    public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MeFragment> {
        }
    }
}
