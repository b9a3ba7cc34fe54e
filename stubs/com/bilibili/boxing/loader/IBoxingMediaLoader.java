// Stand-in for Boxing 1.0.x (com.bilibili.boxing): a small working replacement written from the app's
// calls, not the library's code.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

/** Image loading the app plugs into the picker. */
public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);
}
