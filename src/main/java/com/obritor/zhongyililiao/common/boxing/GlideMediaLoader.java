package com.obritor.zhongyililiao.common.boxing;

import android.content.Context;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obritor.zhongyililiao.R;

/**
 * Image loading through Glide: a local path or a URL into an ImageView. Also the picture loader
 * of the Boxing picker (registered by the Application).
 */
public class GlideMediaLoader implements IBoxingMediaLoader {

    /** Loads a picture (file path or URL) as it is. */
    public static void load(Context context, ImageView imageView, String pathOrUrl) {
        Glide.with(context)
                .load(pathOrUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(imageView);
    }

    /** Loads a head/cover picture, cropped to the view; the default avatar when it fails. */
    public static void loadAvatar(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.mine_icon_avatar_nor)
                .dontAnimate()
                .into(imageView);
    }

    @Override
    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        Glide.with(img.getContext())
                .load(absPath)
                .override(width, height)
                .centerCrop()
                .dontAnimate()
                .into(img);
    }

    @Override
    public void displayRaw(ImageView img, String absPath, int width, int height, final IBoxingCallback callback) {
        Glide.with(img.getContext())
                .load(absPath)
                .override(width, height)
                .dontAnimate()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onFail(e);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        return false;
                    }
                })
                .into(img);
    }
}
