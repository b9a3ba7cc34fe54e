// Stand-in for com.sunrun.sunrunframwork.uiutils.DisplayUtil: a small working replacement written
// from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.uiutils;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
