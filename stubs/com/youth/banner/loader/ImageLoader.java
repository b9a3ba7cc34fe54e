/*
 * Stand-in for youth Banner (com.youth.banner.loader): a small working replacement written from
 * the app's calls, not the library's code.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads a banner image (path: a url, uri, file or resource) into an ImageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
