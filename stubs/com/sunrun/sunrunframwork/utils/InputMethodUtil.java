// Stand-in for com.sunrun.sunrunframwork.utils.InputMethodUtil: a small working replacement
// written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtil {

    /** Hides the soft keyboard of the view's window. */
    public static void HideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
