/*
 * Registers OrderDetailActivity for injection: the builder of OrderDetailActivitySubcomponent
 * becomes the map entry for that class, and the subcomponent it builds adds NetworkModule on top
 * of the parent component's bindings.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.OrderDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivitiesModel_OrderDetailActivity.OrderDetailActivitySubcomponent.class)
abstract public class ActivitiesModel_OrderDetailActivity {
    private ActivitiesModel_OrderDetailActivity() {}

    /**
     * Without this map entry, injecting an OrderDetailActivity finds no factory for its class and
     * fails.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderDetailActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(OrderDetailActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class})
    public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderDetailActivity> {}
    }

}
