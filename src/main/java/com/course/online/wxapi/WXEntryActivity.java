/*
 * Handles callbacks from the WeChat SDK: onCreate and onNewIntent pass the incoming Intent to an
 * IWXAPI, which then calls onResp on this activity. A SendAuth response with ERR_OK posts its code
 * as a WxCodeEvent on the default EventBus, and any response ends with finish(). getWxApi records
 * each appId in sAppId, so the one-argument overload, which WXPayEntryActivity also uses, reuses
 * the appId registered last.
 */
package com.course.online.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vector.maguatifen.entity.event.WxCodeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调（登录授权、分享）。授权成功把 code 通过 WxCodeEvent 交给登录页，然后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 最近一次注册的 appId，微信回调时用同一个 appId 处理 Intent。
     */
    private static String sAppId = "YOUR_WX_APP_ID";

    /**
     * Created in onCreate; onNewIntent depends on it already being set.
     */
    private IWXAPI mApi;

    public static IWXAPI getWxApi(Context context, String appId) {
        sAppId = appId;
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
        return api;
    }

    static IWXAPI getWxApi(Context context) {
        return getWxApi(context, sAppId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = getWxApi(this);
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest callback Intent.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WxCodeEvent(((SendAuth.Resp) baseResp).code));
        }
        finish();
    }
}
