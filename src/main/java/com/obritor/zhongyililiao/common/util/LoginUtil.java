package com.obritor.zhongyililiao.common.util;

import android.app.Activity;

import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.login.LoginActivity;

/** Logging out. */
public class LoginUtil {

    /**
     * Forgets the stored login, opens the login screen (closing the main screen) and closes the
     * calling screen.
     */
    public static void exitLogin(Activity activity) {
        Config.putLoginInfo(null);
        LoginActivity.isLogin(activity, true);
        activity.finish();
    }
}
