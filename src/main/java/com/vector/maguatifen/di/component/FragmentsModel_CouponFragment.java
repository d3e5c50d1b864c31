/*
 * Registers CouponFragment for injection: its subcomponent installs NetworkModule and DaoModule,
 * and that subcomponent's builder is bound as the injector factory stored under
 * CouponFragment.class.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.fragment.CouponFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModel_CouponFragment.CouponFragmentSubcomponent.class)
abstract public class FragmentsModel_CouponFragment {
    private FragmentsModel_CouponFragment() {}

    /**
     * The map entry is found by the fragment's exact class when the fragment is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(CouponFragment.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(CouponFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class, DaoModule.class})
    public interface CouponFragmentSubcomponent extends AndroidInjector<CouponFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CouponFragment> {}
    }

}
