/*
 * Makes CourseChapterFragment injectable: the builder of its subcomponent, which holds
 * NetworkModule and DaoModule, is entered in the class-keyed factory map so injecting that
 * fragment builds the subcomponent and fills its fields.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.fragment.CourseChapterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModel_CourseChapterFragment.CourseChapterFragmentSubcomponent.class)
abstract public class FragmentsModel_CourseChapterFragment {
    private FragmentsModel_CourseChapterFragment() {}

    /**
     * Only one factory may exist per class key in a component, so this entry is the sole one for
     * CourseChapterFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(CourseChapterFragment.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(CourseChapterFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class, DaoModule.class})
    public interface CourseChapterFragmentSubcomponent extends AndroidInjector<CourseChapterFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CourseChapterFragment> {}
    }

}
