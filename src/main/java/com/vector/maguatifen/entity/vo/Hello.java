package com.vector.maguatifen.entity.vo;

import javax.inject.Inject;

/**
 * Carries nothing; Hello_Factory creates it.
 */
public class Hello {

    @Inject
    public Hello() {
    }
}
