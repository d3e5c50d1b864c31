/*
 * Declares app-wide @Singleton bindings: a ServiceFactory built from NetworkConfig's host and base
 * headers, and a DataPool and a UserDao that are both tied to App.sInstance. A UserManager is then
 * assembled from that same UserDao and DataPool. App.sInstance is read when each binding is first
 * requested, not when the module is created.
 */
package com.vector.maguatifen.di.module;

import com.vector.emvp.model.DataPool;
import com.vector.emvp.network.ServiceFactory;
import com.vector.maguatifen.app.App;
import com.vector.maguatifen.constant.NetworkConfig;
import com.vector.maguatifen.greendao.DBManager;
import com.vector.maguatifen.greendao.gen.UserDao;
import com.vector.maguatifen.manager.UserManager;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * App-wide singletons
 */

@dagger.Module
public class AppModule {

    @Provides
    @Singleton
    ServiceFactory serviceFactory() {
        return new ServiceFactory(NetworkConfig.HOST, null, NetworkConfig.sBaseHeader);
    }

    @Provides
    @Singleton
    DataPool dataPool() {
        return new DataPool(App.sInstance);
    }

    @Provides
    @Singleton
    UserDao userDao() {
        return DBManager.getDaoSession(App.sInstance).getUserDao();
    }


    @Provides
    @Singleton
    UserManager userManager(UserDao dao, DataPool pool) {
        return new UserManager(dao,pool);
    }
}
