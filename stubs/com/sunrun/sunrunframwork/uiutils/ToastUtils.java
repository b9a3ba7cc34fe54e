// Stand-in for com.sunrun.sunrunframwork.uiutils.ToastUtils: a small working replacement written
// from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.uiutils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.sunrun.sunrunframwork.app.BaseApplication;

/** Toasts on the application context, from any thread. */
public class ToastUtils {

    public static void shortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void longToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    static void show(final String msg, final int duration) {
        Runnable r = () -> Toast.makeText(BaseApplication.getInstance(), msg, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
