/*
 * Starts a payment with one of two providers from order data in PayInfo. The Alipay path runs the
 * provider's blocking call on an io thread. Back on the main thread, it turns the result into
 * either a PayOk event on the default EventBus or a failure toast. The WeChat path only sends a
 * request to the installed client and returns; nothing here reports its outcome.
 */
package com.vector.maguatifen.util;

import android.app.Activity;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.course.online.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.vector.maguatifen.entity.event.PayOk;
import com.vector.maguatifen.entity.vo.PayInfo;
import com.vector.maguatifen.entity.vo.PayResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 调起支付宝 / 微信支付。支付成功都以 EventBus 的 PayOk 通知（微信的结果在 WXPayEntryActivity 里）。
 */
public final class PayUtils {

    private PayUtils() {
    }

    /**
     * 支付宝：PayTask.payV2 会阻塞，放在 io 线程；结果 resultStatus 为 "9000" 才算支付成功。
     */
    public static void toAliPay(Activity activity, PayInfo payInfo) {
        Observable.fromCallable(() -> new PayTask(activity).payV2(payInfo.getOrderInfo(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    PayResult payResult = new PayResult(result);
                    if ("9000".equals(payResult.getResultStatus())) {
                        EventBus.getDefault().post(new PayOk());
                    } else {
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // Errors from payV2 or from parsing its result land here, still on the main
                    // thread.
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 微信：用服务端返回的预支付信息组装 PayReq 发给微信。
     */
    public static void toWxPay(Activity activity, PayInfo payInfo) {
        IWXAPI api = WXEntryActivity.getWxApi(activity, payInfo.getAppId());
        // Without the client the request could not be delivered, so the user is told and no PayReq
        // is built.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        PayReq req = new PayReq();
        req.appId = payInfo.getAppId();
        req.partnerId = payInfo.getPartnerId();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimeStamp();
        req.sign = payInfo.getSign();
        api.sendReq(req);
    }
}
