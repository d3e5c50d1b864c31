/*
 * Wires DistributionFragment into dagger.android injection. The map entry keyed by
 * DistributionFragment.class points to this subcomponent's builder. On injection the builder
 * receives the fragment and builds the subcomponent, which fills the fragment's @Inject members
 * from NetworkModule, DaoModule and bindings from its parent.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.fragment.DistributionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModel_DistributionFragment.DistributionFragmentSubcomponent.class)
public abstract class FragmentsModel_DistributionFragment {
    private FragmentsModel_DistributionFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DistributionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DistributionFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class, DaoModule.class})
    public interface DistributionFragmentSubcomponent extends AndroidInjector<DistributionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DistributionFragment> {
        }
    }
}
