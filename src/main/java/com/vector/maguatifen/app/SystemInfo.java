/*
 * Holds storage paths and the file provider authority in static fields filled by init; they stay
 * null until init runs.
 */
package com.vector.maguatifen.app;

import android.os.Environment;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SystemInfo {
    private static SystemInfo sInstance;
    private static Lock sLock = new ReentrantLock();
    public static String CACHE_PATH;
    public static String SAVE_IMAGE_PATH;
    public static String COIN_FILE_PATH;
    public static String CRASH_LOG_PATH;
    public static String APK_PATH;
    public static String IMAGE_CACHE_PATH;
    public static String sFileProvider;

    private SystemInfo(){

    }

    /**
     * 初始化一些系统字段
     */
    public static void init()
    {
        sFileProvider = "com.course.online.fileprovider";
        String sdPath = Environment.getExternalStorageDirectory().toString();
        // CACHE_PATH first holds the app root R. The image and coin paths are built from R before
        // CACHE_PATH becomes R/cache, so SAVE_IMAGE_PATH is R/maguatifen_images while
        // CRASH_LOG_PATH is R/cache/crash_log.
        CACHE_PATH = sdPath + "/maguatifen";
        SAVE_IMAGE_PATH=CACHE_PATH + "/maguatifen_images";
        COIN_FILE_PATH = CACHE_PATH+"/coin_file";
        CACHE_PATH = CACHE_PATH+"/cache";
        CRASH_LOG_PATH = CACHE_PATH + "/crash_log";
        APK_PATH = CACHE_PATH + "/apk";
        IMAGE_CACHE_PATH=CACHE_PATH+"/images";
    }

    /**
     * Creates the instance lazily and checks again after taking the lock; the instance carries no
     * state of its own.
     */
    public static SystemInfo getInstance(){
        if(sInstance == null){
            sLock.lock();
            if(sInstance == null){
                sInstance = new SystemInfo();
            }
            sLock.unlock();
        }
        return sInstance;
    }
}
