// Stand-in for dagger.android.support.AndroidSupportInjectionModule (dagger-android-support, androidx flavour): written from this app's call sites only.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.multibindings.Multibinds;

import java.util.Map;

/** 声明 androidx Fragment 注入器工厂的多重绑定；AppComponent 列出本模块。 */
@Module(includes = AndroidInjectionModule.class)
public abstract class AndroidSupportInjectionModule {

    @Multibinds
    abstract Map<Class<? extends Fragment>, AndroidInjector.Factory<? extends Fragment>> supportFragmentInjectorFactories();

    @Multibinds
    abstract Map<String, AndroidInjector.Factory<? extends Fragment>> supportFragmentInjectorFactoriesWithStringKeys();

    private AndroidSupportInjectionModule() {
    }
}
