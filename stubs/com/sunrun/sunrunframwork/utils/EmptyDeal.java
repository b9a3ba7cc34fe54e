// Stand-in for com.sunrun.sunrunframwork.utils.EmptyDeal: a small working replacement written from
// the app's calls, not the library's code.
package com.sunrun.sunrunframwork.utils;

import android.widget.EditText;

public class EmptyDeal {

    /** True for null or "". */
    public static boolean isEmpy(String s) {
        return s == null || s.isEmpty();
    }

    /** True when the view's text is empty. */
    public static boolean empty(EditText view) {
        return view == null || view.getText() == null || view.getText().length() == 0;
    }
}
