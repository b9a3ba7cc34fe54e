// Stand-in for com.sunrun.sunrunframwork.utils.log.Logger: a small working replacement written
// from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.utils.log;

import android.util.Log;

public class Logger {

    public static void E(String msg) {
        Log.e("Logger", String.valueOf(msg));
    }
}
