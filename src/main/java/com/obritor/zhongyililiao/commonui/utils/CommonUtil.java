package com.obritor.zhongyililiao.commonui.utils;

import android.content.Context;

/**
 * Small display helpers.
 */
public class CommonUtil {

    /** dp to px, rounded. */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
