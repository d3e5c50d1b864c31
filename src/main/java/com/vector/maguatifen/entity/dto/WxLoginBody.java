/*
 * Mutable holder for the WeChat login request, with one getter and one setter per field. Fields
 * that are never set stay null, except deviceType.
 */
package com.vector.maguatifen.entity.dto;

/**
 * Request body of the WeChat login: the authorization code plus the device fields.
 */
public class WxLoginBody {
    private String code;
    private String appVersion;
    /**
     * A primitive int, so it always has a value: if it is never set, it reads 0 rather than being
     * absent.
     */
    private int deviceType;
    private String deviceToken;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
