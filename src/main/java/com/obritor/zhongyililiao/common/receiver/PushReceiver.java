package com.obritor.zhongyililiao.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Receives JPush's broadcasts (registration id, messages, notifications, a notification opened). */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new DealPushAction(context, intent);
    }
}
