/*
 * Registers the injector for CourseMaterialFragment with dagger.android. The @Binds method puts
 * the subcomponent builder into the class-keyed map of AndroidInjector factories, and each
 * injection builds a fresh subcomponent from that builder. NetworkModule and DaoModule are
 * installed for each subcomponent. The ServiceFactory that NetworkModule needs has to come from an
 * enclosing component, because neither module provides it.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.fragment.CourseMaterialFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModel_CourseMaterialFragment.CourseMaterialFragmentSubcomponent.class)
public abstract class FragmentsModel_CourseMaterialFragment {
    /**
     * Never instantiated; Dagger reads only the annotations on this class.
     */
    private FragmentsModel_CourseMaterialFragment() {
    }

    /**
     * The key must be exactly CourseMaterialFragment. AndroidInjection looks up the fragment's
     * concrete class, so a subclass gets no injector.
     */
    @Binds
    @IntoMap
    @ClassKey(CourseMaterialFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CourseMaterialFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class, DaoModule.class})
    public interface CourseMaterialFragmentSubcomponent extends AndroidInjector<CourseMaterialFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CourseMaterialFragment> {
        }
    }
}
