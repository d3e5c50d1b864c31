/*
 * Root singleton component: it merges the dagger.android modules, AppModule and the activity and
 * fragment modules, injects App, and exposes ServiceFactory and DataPool for code that reads them
 * directly.
 */
package com.vector.maguatifen.di.component;

import com.vector.emvp.model.DataPool;
import com.vector.emvp.network.ServiceFactory;
import com.vector.maguatifen.app.App;
import com.vector.maguatifen.di.module.AppModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AndroidSupportInjectionModule.class, AppModule.class, ActivitiesModel.class, FragmentsModel.class})
public interface AppComponent {
    // Fills App's injected fields; this must run before those fields are read.
    void inject(App app);
    ServiceFactory sf();
    DataPool dataPool();
}
