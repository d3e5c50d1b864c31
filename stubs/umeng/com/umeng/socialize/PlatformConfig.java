// Stand-in for com.umeng.socialize.PlatformConfig (Umeng share): written from this app's call sites only.
package com.umeng.socialize;

/** 分享平台的应用配置；ShareAction 用这里的微信 appId。 */
public class PlatformConfig {

    static String sWeixinAppId;

    public static void setWeixin(String appId, String appSecret) {
        sWeixinAppId = appId;
    }
}
