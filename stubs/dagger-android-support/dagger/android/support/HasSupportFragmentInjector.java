// Stand-in for dagger.android.support.HasSupportFragmentInjector (dagger-android-support, androidx flavour): written from this app's call sites only.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** 提供 androidx Fragment 注入器的对象（本应用里是 App）。 */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
