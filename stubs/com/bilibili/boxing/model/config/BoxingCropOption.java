// Stand-in for Boxing 1.0.x (com.bilibili.boxing): a small working replacement written from the app's
// calls, not the library's code.
package com.bilibili.boxing.model.config;

import android.net.Uri;

import java.io.Serializable;

/** Where the cropped image goes, its maximum size and its aspect ratio. */
public class BoxingCropOption implements Serializable {
    private final String destination;
    private int maxWidth;
    private int maxHeight;
    private float aspectX;
    private float aspectY;

    public BoxingCropOption(Uri destination) {
        this.destination = destination.toString();
    }

    public BoxingCropOption withMaxResultSize(int width, int height) {
        maxWidth = width;
        maxHeight = height;
        return this;
    }

    public BoxingCropOption aspectRatio(float x, float y) {
        aspectX = x;
        aspectY = y;
        return this;
    }

    public Uri getDestination() {
        return Uri.parse(destination);
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public float getAspectX() {
        return aspectX;
    }

    public float getAspectY() {
        return aspectY;
    }
}
