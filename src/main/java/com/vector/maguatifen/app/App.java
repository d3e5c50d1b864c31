/*
 * Starts the application. It fills App's injector fields from the component, stores the instance
 * and screen size in statics, sets up storage paths, then initializes the analytics, social and
 * push SDKs and starts push registration. The three injector getters hand the injected dispatchers
 * to dagger.android when an activity, service or support fragment injects itself.
 */
package com.vector.maguatifen.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.vector.logger.Logger;
import com.vector.maguatifen.di.component.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class App extends Application implements HasActivityInjector, HasSupportFragmentInjector, HasServiceInjector {

    @Inject
    DispatchingAndroidInjector<Activity> mDispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Service> mServiceDispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

    private Logger mLogger = Logger.getLogger();
    public static String sDeviceToken;
    public static int sScreenHeight;
    public static int sScreenWidth;
    public static App sInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs first so the dispatchers are set before any activity or fragment asks for them.
        DaggerAppComponent.create().inject(this);

        sInstance = this;

        initScreenInfo(this);

        // Fills the SystemInfo paths and the file provider authority that later code, such as
        // CompatSystem, reads.
        SystemInfo.init();

        UMConfigure.setLogEnabled(true);
        UMConfigure.init(this, 1, "YOUR_UMENG_APP_KEY");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

        PushAgent pushAgent = PushAgent.getInstance(this);

//注册推送服务
        pushAgent.register(new IUmengRegisterCallback() {

            // sDeviceToken stays null until this callback runs with a token.
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token

                sDeviceToken = deviceToken;

                mLogger.i("注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // A failure only logs the two strings, and the line shows only if the Logger
                // threshold lets ERROR through; sDeviceToken keeps its previous value.
                mLogger.e("注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }


    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return mServiceDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentDispatchingAndroidInjector;
    }


    /**
     * Records the default display size in pixels, x as width and y as height, for the orientation
     * at startup; nothing here updates it later.
     */
    private void initScreenInfo(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        sScreenHeight =point.y;
        sScreenWidth = point.x;
    }
}
