package com.obritor.zhongyililiao.common.util;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

/** Third-party login (QQ / WeChat) through ShareSDK. */
public class OtherLoginUtil {
    private static final String TAG = "OtherLoginUtil";

    /**
     * Asks the platform (QQ.NAME, Wechat.NAME) to authorise and fetch the user; the answer goes to
     * listener, possibly off the main thread.
     */
    public static void authorize(Activity activity, String platformName, BaseActionListener listener) {
        ShareSDK.initSDK(activity);
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(listener);
        platform.showUser(null);
    }

    /** Hands the authorised user's PlatformDb (id, name, icon, gender) to onComplete. */
    public abstract static class BaseActionListener implements PlatformActionListener {

        public abstract void onComplete(Platform platform, PlatformDb db);

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            onComplete(platform, platform.getDb());
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            Log.e(TAG, "authorize failed: " + platform.getName(), throwable);
        }

        @Override
        public void onCancel(Platform platform, int action) {
            Log.i(TAG, "authorize cancelled: " + platform.getName());
        }
    }
}
