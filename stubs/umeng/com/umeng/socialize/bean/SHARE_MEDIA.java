// Stand-in for com.umeng.socialize.bean.SHARE_MEDIA (Umeng share): written from this app's call sites only.
package com.umeng.socialize.bean;

/** 分享平台。 */
public enum SHARE_MEDIA {
    WEIXIN
}
