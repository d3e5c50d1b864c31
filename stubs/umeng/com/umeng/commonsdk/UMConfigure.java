// Stand-in for com.umeng.commonsdk.UMConfigure (Umeng analytics set-up): written from this app's call sites only.
// The served com.umeng.umsdk:common 9.5.6 cannot load on a JVM: its classes are version 51 without stack map
// frames, which the verifier refuses. There is no analytics service here, so set-up only takes note.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    private static boolean sLog;

    public static void setLogEnabled(boolean enabled) {
        sLog = enabled;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        if (sLog) Log.i("UMConfigure", "no analytics service here; device type " + deviceType);
    }
}
