// Stand-in for com.umeng.message.IUmengRegisterCallback (Umeng push): written from this app's call sites only.
package com.umeng.message;

/** 推送注册结果。 */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
