package com.obritor.zhongyililiao.common.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Alipay for an order built on the phone (subject, order number, amount, notify URL). The
 * payment runs off the main thread; when Alipay answers "9000" the listener's onSuccess runs on
 * the main thread, any other answer shows a toast.
 */
public class AliPayUtils {
    /** The merchant's Alipay app id (placeholder: none is given in the app). */
    private static final String APP_ID = "appid";

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnAlipayListener listener;

    public AliPayUtils(Activity activity) {
        this.activity = activity;
    }

    public void setPayListener(OnAlipayListener listener) {
        this.listener = listener;
    }

    public void requestPay(String subject, String orderNo, String amount, String notifyUrl) {
        final String orderInfo = buildOrderInfo(subject, orderNo, amount, notifyUrl);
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
                final String s = status;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onResult(s);
                    }
                });
            }
        }, "alipay").start();
    }

    private void onResult(String status) {
        if ("9000".equals(status)) {
            if (listener != null) {
                listener.onSuccess();
            }
        } else if ("6001".equals(status)) {
            UIUtils.shortM("支付已取消");
        } else {
            UIUtils.shortM("支付失败");
        }
    }

    /** The app-pay request string (key=value&... with URL-encoded values). */
    private static String buildOrderInfo(String subject, String orderNo, String amount, String notifyUrl) {
        JSONObject biz = new JSONObject();
        try {
            biz.put("subject", subject);
            biz.put("out_trade_no", orderNo);
            biz.put("total_amount", amount);
            biz.put("product_code", "QUICK_MSECURITY_PAY");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return "app_id=" + enc(APP_ID)
                + "&biz_content=" + enc(biz.toString())
                + "&charset=utf-8"
                + "&method=alipay.trade.app.pay"
                + "&notify_url=" + enc(notifyUrl)
                + "&timestamp=" + enc(timestamp)
                + "&version=1.0";
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Called on the main thread when the payment succeeded. */
    public static class OnAlipayListener {
        public void onSuccess() {
        }
    }
}
