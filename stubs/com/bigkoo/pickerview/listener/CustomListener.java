// Stand-in for Android-PickerView 3.2.x (com.bigkoo.pickerview): a small working replacement written from
// the app's calls, not the library's code.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the inflated custom layout so the caller can wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
