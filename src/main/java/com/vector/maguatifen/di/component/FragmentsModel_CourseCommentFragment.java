/*
 * Binds CourseCommentFragmentSubcomponent's builder as the injector factory for
 * CourseCommentFragment; each injection builds a subcomponent with NetworkModule and DaoModule
 * that supplies the fragment's fields along with the parent's bindings.
 */
package com.vector.maguatifen.di.component;

import com.vector.maguatifen.di.module.DaoModule;
import com.vector.maguatifen.di.module.NetworkModule;
import com.vector.maguatifen.ui.fragment.CourseCommentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModel_CourseCommentFragment.CourseCommentFragmentSubcomponent.class)
abstract public class FragmentsModel_CourseCommentFragment {
    private FragmentsModel_CourseCommentFragment() {}

    @Binds
    @IntoMap
    @ClassKey(CourseCommentFragment.class)
    abstract AndroidInjector.Factory<?>
        bindAndroidInjectorFactory(CourseCommentFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {NetworkModule.class, DaoModule.class})
    public interface CourseCommentFragmentSubcomponent extends AndroidInjector<CourseCommentFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CourseCommentFragment> {}
    }

}
