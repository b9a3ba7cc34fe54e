package com.obritor.zhongyililiao.common.util;

import android.app.Activity;
import android.os.Handler;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * WeChat Pay for a server-made prepay order. The result is posted to the handler as
 * what = {@link #WXPAY_RESULT}, obj = "9000" when paid, else WeChat's error code as a string
 * ("-2" cancelled, "-1" failed / WeChat missing).
 * WeChat answers through the app's WXPayEntryActivity, which hands the code to
 * {@link #onPayResult(int)}.
 */
public class WxPayLogic {
    public static final int WXPAY_RESULT = 1801;

    /** The handler of the payment in progress (one at a time). */
    private static Handler pending;

    private final Handler handler;
    private final IWXAPI api;
    private final String appId;

    public WxPayLogic(Activity activity, String appId, Handler handler) {
        this.handler = handler;
        this.appId = appId;
        this.api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
    }

    /** json keys: appid, partnerid, prepayid, noncestr, timestamp, package, sign. */
    public void startWxPay(JSONObject json) {
        if (!api.isWXAppInstalled()) {
            post(handler, "-1");
            return;
        }
        PayReq req = new PayReq();
        req.appId = json.optString("appid", appId);
        req.partnerId = json.optString("partnerid");
        req.prepayId = json.optString("prepayid");
        req.nonceStr = json.optString("noncestr");
        req.timeStamp = json.optString("timestamp");
        req.packageValue = json.optString("package");
        req.sign = json.optString("sign");
        pending = handler;
        if (!api.sendReq(req)) {
            pending = null;
            post(handler, "-1");
        }
    }

    /** WeChat's answer (BaseResp.errCode: 0 paid, -2 cancelled, else failed). */
    public static void onPayResult(int errCode) {
        Handler h = pending;
        pending = null;
        if (h != null) {
            post(h, errCode == 0 ? "9000" : String.valueOf(errCode));
        }
    }

    private static void post(Handler h, String result) {
        h.sendMessage(h.obtainMessage(WXPAY_RESULT, result));
    }
}
