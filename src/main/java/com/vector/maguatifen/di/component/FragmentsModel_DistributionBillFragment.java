/*
 * Lets dagger.android inject DistributionBillFragment. The builder of its subcomponent is bound
 * into the map of injector factories under the fragment's class. Looking up that key yields a
 * builder that takes the fragment and builds a subcomponent with NetworkModule and DaoModule.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.fragment.DistributionBillFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModel_DistributionBillFragment.DistributionBillFragmentSubcomponent.class)
public abstract class FragmentsModel_DistributionBillFragment {
    private FragmentsModel_DistributionBillFragment() {
    }

    /**
     * The map key is matched against the fragment's runtime class exactly.
     */
    @Binds
    @IntoMap
    @ClassKey(DistributionBillFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DistributionBillFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class, DaoModule.class})
    public interface DistributionBillFragmentSubcomponent extends AndroidInjector<DistributionBillFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DistributionBillFragment> {
        }
    }
}
