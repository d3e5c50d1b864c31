// Stand-in for com.alipay.sdk.app.PayTask (Alipay SDK): written from this app's call sites only.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付的替身：这里没有支付宝，任何订单都不会支付成功。
 * 结果与 entity.vo.PayResult 读取的键一致：resultStatus、result、memo。
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** 始终返回未支付（resultStatus 为 "4000"，不是表示成功的 "9000"）。 */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝不可用，订单未支付");
        return result;
    }
}
