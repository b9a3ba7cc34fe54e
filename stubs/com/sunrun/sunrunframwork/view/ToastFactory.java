// Stand-in for com.sunrun.sunrunframwork.view.ToastFactory: a small working replacement written
// from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.view;

import android.content.Context;
import android.widget.Toast;

public class ToastFactory {

    /** Shows a short toast (on the application context) and returns it. */
    public static Toast getToast(Context context, String msg) {
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
