package com.obritor.zhongyililiao.common.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays a server-signed Alipay order string. The Alipay result status ("9000" paid, "6001"
 * cancelled, ...) is posted to the handler as what = {@link #ALIPAY_RESULT}, obj = the status.
 */
public class AliPayLogic {
    public static final int ALIPAY_RESULT = 1901;

    private final Activity activity;
    private final Handler handler;

    public AliPayLogic(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /** Runs the Alipay payment off the main thread (the SDK blocks until the user is done). */
    public void startAliPay(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String status;
                try {
                    Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                    status = result == null ? null : result.get("resultStatus");
                } catch (RuntimeException e) {
                    status = null;
                }
                Message msg = handler.obtainMessage(ALIPAY_RESULT, status == null ? "" : status);
                handler.sendMessage(msg);
            }
        }, "alipay").start();
    }
}
