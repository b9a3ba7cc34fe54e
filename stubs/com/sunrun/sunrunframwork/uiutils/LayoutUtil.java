// Stand-in for com.sunrun.sunrunframwork.uiutils.LayoutUtil: a small working replacement written
// from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.uiutils;

import android.view.View;
import android.view.ViewGroup;

public class LayoutUtil {

    /** Sets the view's margins in px. */
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            mlp = (ViewGroup.MarginLayoutParams) lp;
        } else if (lp != null) {
            mlp = new ViewGroup.MarginLayoutParams(lp);
        } else {
            mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mlp.setMargins(left, top, right, bottom);
        view.setLayoutParams(mlp);
    }
}
