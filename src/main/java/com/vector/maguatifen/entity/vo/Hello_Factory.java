/*
 * Dagger Factory for Hello: one shared factory instance, and each get call builds a new Hello.
 */
package com.vector.maguatifen.entity.vo;

import dagger.internal.Factory;

public final class Hello_Factory implements Factory<Hello> {

    /**
     * The factory has no state, so create always hands back this one instance.
     */
    private static final Hello_Factory INSTANCE = new Hello_Factory();

    @Override
    public Hello get() {
        return provideInstance();
    }

    public static Hello provideInstance() {
        return new Hello();
    }

    public static Hello_Factory create() {
        return INSTANCE;
    }

    public static Hello newHello() {
        return new Hello();
    }
}
