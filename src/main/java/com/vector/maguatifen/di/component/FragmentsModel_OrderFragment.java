/*
 * Makes OrderFragment injectable through dagger.android. The class-keyed map entry maps
 * OrderFragment.class to this subcomponent's builder. That builder takes the fragment, builds a
 * subcomponent carrying NetworkModule and DaoModule, and injects the fragment's fields.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.fragment.OrderFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModel_OrderFragment.OrderFragmentSubcomponent.class)
public abstract class FragmentsModel_OrderFragment {
    /**
     * The private constructor keeps this abstract binding holder from being created.
     */
    private FragmentsModel_OrderFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(OrderFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class, DaoModule.class})
    public interface OrderFragmentSubcomponent extends AndroidInjector<OrderFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderFragment> {
        }
    }
}
