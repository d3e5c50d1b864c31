/*
 * Creates the UserService, CourseService and PayService client objects by passing App.sInstance
 * and each interface class to the injected ServiceFactory, which AppModule binds as a singleton.
 * The methods are unscoped, so every request calls createService again.
 */
package com.vector.maguatifen.di.module;

import com.vector.emvp.network.ServiceFactory;
import com.vector.maguatifen.app.App;
import com.vector.maguatifen.emvp.service.CourseService;
import com.vector.maguatifen.emvp.service.PayService;
import com.vector.maguatifen.emvp.service.UserService;

import dagger.Provides;

/**
 * Network
 */

@dagger.Module
public class NetworkModule {

    @Provides
    UserService userService(ServiceFactory serviceFactory) {
        return serviceFactory.createService(App.sInstance, UserService.class);
    }

    @Provides
    CourseService courseService(ServiceFactory serviceFactory) {
        return serviceFactory.createService(App.sInstance, CourseService.class);
    }

    @Provides
    PayService payService(ServiceFactory serviceFactory) {
        return serviceFactory.createService(App.sInstance, PayService.class);
    }


}
