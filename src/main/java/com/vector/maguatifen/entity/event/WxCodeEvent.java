package com.vector.maguatifen.entity.event;

/**
 * Carries the authorization code of a WeChat login to the login screen.
 */
public class WxCodeEvent {

    private String mCode;

    public WxCodeEvent(String code) {
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
