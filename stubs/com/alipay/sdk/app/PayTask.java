// Stand-in for the Alipay SDK (com.alipay.sdk.app): paying needs the Alipay app/servers, which can't be
// reached here. Written from the usual SDK surface, not the SDK's code. Every payment answers
// resultStatus "6001" (user cancelled); nothing here can report a payment as made. Only a test can
// set testResult, by reflection, to have payments answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String CANCELLED = "6001";
    /** Set only by tests, by reflection; null means the normal "cancelled" answer. */
    private static String testResult;

    public PayTask(Activity activity) {
    }

    /** Keys "resultStatus", "result" and "memo", as the SDK answers them. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = status();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", memo(status));
        return result;
    }

    /** The SDK's older string form: "resultStatus={..};memo={..};result={..}". */
    public String pay(String orderInfo, boolean showPayLoading) {
        String status = status();
        return "resultStatus={" + status + "};memo={" + memo(status) + "};result={}";
    }

    private static String status() {
        return testResult != null ? testResult : CANCELLED;
    }

    private static String memo(String status) {
        return CANCELLED.equals(status) ? "用户中途取消" : "";
    }
}
