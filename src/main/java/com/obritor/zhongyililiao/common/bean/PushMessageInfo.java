package com.obritor.zhongyililiao.common.bean;

/**
 * The JPush extra (EXTRA_EXTRA) of a notification: type "1" main, "2" orders to review,
 * "3" rebate, "4" orders to use (routed by DealPushAction).
 */
public class PushMessageInfo {
    private String type;

    public String getType() {
        return type;
    }
}
