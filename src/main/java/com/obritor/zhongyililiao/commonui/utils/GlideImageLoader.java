/*
 * Adapts Glide to the banner library's ImageLoader so banner pages load their images through
 * Glide.
 */
package com.obritor.zhongyililiao.commonui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 图片加载
 */

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // FIT_XY stretches the image to fill the view, ignoring aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
                .load(path)
                .into(imageView);
    }
}
