/*
 * Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner): a small working replacement
 * written from the app's calls, not the library's code.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** Makes one banner page's view and fills it for an item. */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
