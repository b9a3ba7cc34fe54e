/*
 * Shows short toasts through one lazily created Toast made from the application instance rather
 * than an activity, so any screen can call it.
 */
package com.obritor.zhongyililiao.commonui.utils;

import android.widget.Toast;

import com.sunrun.sunrunframwork.app.BaseApplication;

public class ToastUtils {
    private static Toast mToast;

    public static void showToast(CharSequence text) {
        // 复用同一个 Toast，多次调用时只更新文字，不会重复排队显示
        if (mToast == null) {
            mToast = Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
        }
        mToast.show();
    }
}
