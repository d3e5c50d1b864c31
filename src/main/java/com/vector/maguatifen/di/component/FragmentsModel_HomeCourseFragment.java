/*
 * Supplies the per-fragment injector for HomeCourseFragment. dagger.android finds the builder in
 * its class-keyed factory map and hands it the fragment instance. The resulting subcomponent
 * injects the fragment using NetworkModule, DaoModule and whatever its parent exposes.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.fragment.HomeCourseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModel_HomeCourseFragment.HomeCourseFragmentSubcomponent.class)
public abstract class FragmentsModel_HomeCourseFragment {
    private FragmentsModel_HomeCourseFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeCourseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeCourseFragmentSubcomponent.Builder builder);

    /**
     * Both modules are unscoped, so a fresh subcomponent for each injection runs their provider
     * methods again.
     */
    @Subcomponent(modules = {NetworkModule.class, DaoModule.class})
    public interface HomeCourseFragmentSubcomponent extends AndroidInjector<HomeCourseFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeCourseFragment> {
        }
    }
}
