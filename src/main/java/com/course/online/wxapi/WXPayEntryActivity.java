/*
 * Handles WeChat payment callbacks through an IWXAPI built from WXEntryActivity's last registered
 * appId. Only a pay-type response with ERR_OK posts PayOk on the default EventBus. Other types and
 * non-zero error codes post nothing, and the activity finishes after every response.
 */
package com.course.online.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.vector.maguatifen.entity.event.PayOk;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调。支付成功（errCode 0）发送 PayOk，然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses whatever appId WXEntryActivity last registered; before any registration, that is
        // the initial sAppId value.
        mApi = WXEntryActivity.getWxApi(this);
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new PayOk());
        }
        finish();
    }
}
