/*
 * Immutable event carrying one message string, fixed in the constructor.
 */
package com.vector.emvp.entity;

/**
 * 登录失效事件（EventBus），收到 401 时发出。
 */
public class TokenExpired {

    private final String message;

    public TokenExpired(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
