// Stand-in for com.umeng.message.PushAgent (Umeng push): written from this app's call sites only.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 推送入口的替身。这里没有推送服务，注册总是异步回调 onFailure，不会生成设备令牌。
 */
public class PushAgent {

    private static PushAgent sInstance;

    private PushAgent(Context context) {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Always fails here; Umeng's real register can return a token via onSuccess.
     */
    public void register(final IUmengRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure("-1", "no push service available"));
    }
}
