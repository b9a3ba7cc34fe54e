// Stand-in for Boxing 1.0.x (com.bilibili.boxing): a small working replacement written from the app's
// calls, not the library's code.
package com.bilibili.boxing.model.config;

import java.io.Serializable;

/** What the picker may return: one or several images, GIFs or not, cropped or not. */
public class BoxingConfig implements Serializable {
    public enum Mode {
        SINGLE_IMG, MULTI_IMG
    }

    public static final int DEFAULT_MAX_COUNT = 9;

    private final Mode mode;
    private boolean needGif;
    private BoxingCropOption cropOption;
    private int maxCount = DEFAULT_MAX_COUNT;

    public BoxingConfig(Mode mode) {
        this.mode = mode;
    }

    public BoxingConfig needGif() {
        needGif = true;
        return this;
    }

    /** Crop is used in SINGLE_IMG mode only. */
    public BoxingConfig withCropOption(BoxingCropOption cropOption) {
        this.cropOption = cropOption;
        return this;
    }

    public BoxingConfig withMaxCount(int count) {
        maxCount = Math.max(0, count);
        return this;
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isNeedGif() {
        return needGif;
    }

    public BoxingCropOption getCropOption() {
        return cropOption;
    }

    public int getMaxCount() {
        return mode == Mode.SINGLE_IMG ? 1 : maxCount;
    }
}
