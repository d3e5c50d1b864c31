// Stand-in for dagger.android.support.AndroidSupportInjection (dagger-android-support, androidx flavour): written from this app's call sites only.
package dagger.android.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public final class AndroidSupportInjection {

    /**
     * 依次在父 Fragment 链、所在 Activity、Application 中找第一个 HasSupportFragmentInjector，
     * 用它的注入器注入 fragment。
     */
    public static void inject(Fragment fragment) {
        HasSupportFragmentInjector hasInjector = findHasFragmentInjector(fragment);
        AndroidInjector<Fragment> injector = hasInjector.supportFragmentInjector();
        if (injector == null) {
            throw new NullPointerException(hasInjector.getClass() + ".supportFragmentInjector() returned null");
        }
        injector.inject(fragment);
    }

    private static HasSupportFragmentInjector findHasFragmentInjector(Fragment fragment) {
        Fragment parent = fragment;
        while ((parent = parent.getParentFragment()) != null) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        if (activity != null && activity.getApplication() instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity.getApplication();
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }

    private AndroidSupportInjection() {
    }
}
