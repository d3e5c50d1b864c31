package com.vector.maguatifen.greendao;

import android.content.Context;

import com.vector.maguatifen.greendao.gen.DaoMaster;
import com.vector.maguatifen.greendao.gen.DaoSession;

/**
 * Opens the app database once and hands out the same DaoSession on every call. The session
 * belongs to the application it was opened for; a new application (as in each Robolectric test)
 * opens its own.
 */
public class DBManager {

    private static final String DB_NAME = "maguatifen.db";

    private static Context sContext;
    private static DaoSession sDaoSession;

    public static synchronized DaoSession getDaoSession(Context context) {
        Context appContext = context.getApplicationContext();
        if (sDaoSession == null || sContext != appContext) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
            sDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
            sContext = appContext;
        }
        return sDaoSession;
    }
}
