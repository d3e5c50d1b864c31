/*
 * Makes OrderCommentActivity injectable by binding its subcomponent builder into the class-keyed
 * factory map; when the activity is injected, a subcomponent with NetworkModule is built from that
 * builder and fills the activity's fields.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.activity.OrderCommentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what installs it under the parent, so the builder below can be
 * bound at all.
 */
@dagger.Module(subcomponents = ActivitiesModel_OrderCommentActivity.OrderCommentActivitySubcomponent.class)
abstract public class ActivitiesModel_OrderCommentActivity {
    private ActivitiesModel_OrderCommentActivity() {}

    @Binds
    @IntoMap
    @ClassKey(OrderCommentActivity.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(OrderCommentActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class})
    public interface OrderCommentActivitySubcomponent extends AndroidInjector<OrderCommentActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderCommentActivity> {}
    }

}
