/*
 * Wires CourseFragment into injection: its subcomponent installs NetworkModule and DaoModule, and
 * the builder is placed in the injector factory map under CourseFragment.class for lookup at
 * injection time.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.fragment.CourseFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModel_CourseFragment.CourseFragmentSubcomponent.class)
abstract public class FragmentsModel_CourseFragment {
    private FragmentsModel_CourseFragment() {}

    /**
     * Dropping this entry leaves CourseFragment with no factory, so injecting it fails at run
     * time.
     */
    @Binds
    @IntoMap
    @ClassKey(CourseFragment.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(CourseFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class, DaoModule.class})
    public interface CourseFragmentSubcomponent extends AndroidInjector<CourseFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CourseFragment> {}
    }

}
