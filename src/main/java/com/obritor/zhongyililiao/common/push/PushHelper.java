package com.obritor.zhongyililiao.common.push;

import android.content.Context;

import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.login.bean.LoginInfo;

import cn.jpush.android.api.JPushInterface;

/** JPush alias = the member id of the logged-in user, so the server can push to that user. */
public class PushHelper {
    private static int sequence;

    /** Sets the alias for the current login, or removes it for a guest. */
    public static void updateAlias(Context context) {
        LoginInfo info = Config.getLoginInfo();
        if (info.isValid() && info.getMember_id() != null) {
            JPushInterface.setAlias(context.getApplicationContext(), ++sequence, info.getMember_id());
        } else {
            JPushInterface.deleteAlias(context.getApplicationContext(), ++sequence);
        }
    }
}
