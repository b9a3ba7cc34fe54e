// Stand-in for com.sunrun.sunrunframwork.uiutils.TextColorUtils: a small working replacement
// written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.uiutils;

import android.widget.TextView;

public class TextColorUtils {

    /** Compound drawables by resource id (0 = none), at their intrinsic size. */
    public static void setCompoundDrawables(TextView view, int left, int top, int right, int bottom) {
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }
}
