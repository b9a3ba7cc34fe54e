// Stand-in for com.sunrun.sunrunframwork.utils.Utils: a small working replacement written from the
// app's calls, not the library's code.
package com.sunrun.sunrunframwork.utils;

import android.os.SystemClock;

public class Utils {
    private static long lastQuick = -1;

    /** The float in s, or def when s is null or not a number. */
    public static float valueOf(String s, float def) {
        if (s == null) {
            return def;
        }
        try {
            return Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** True if the previous call came less than ms ago ("press back twice to exit"). */
    public static boolean isQuck(long ms) {
        long now = SystemClock.uptimeMillis();
        boolean quick = lastQuick >= 0 && now - lastQuick < ms;
        lastQuick = now;
        return quick;
    }
}
