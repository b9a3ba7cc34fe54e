package com.obritor.zhongyililiao.erqi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obritor.zhongyililiao.R;

import java.util.List;

/**
 * Pager of images, one page per item. A page is a FrameLayout holding an ImageView with id
 * R.id.img; subclasses load the picture in loadImage. The current page is kept for getPrimaryItem.
 */
public abstract class ImagePagerAdapter<T> extends PagerAdapter {

    protected final Context context;
    protected final List<T> data;
    private View primaryItem;

    /** The caller passes "" as the last argument; it is not used. */
    public ImagePagerAdapter(Context context, List<T> data, String title) {
        this.context = context;
        this.data = data;
    }

    /** Builds (or reuses) the page view for position and loads its image. */
    public View getView(int position, View contentView, ViewGroup container) {
        if (contentView == null) {
            FrameLayout page = new FrameLayout(context);
            ImageView img = new ImageView(context);
            img.setId(R.id.img);
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.addView(img, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            contentView = page;
        }
        loadImage((ImageView) contentView.findViewById(R.id.img), String.valueOf(data.get(position)));
        return contentView;
    }

    protected abstract void loadImage(@NonNull ImageView imgView, @NonNull String url);

    /** The page currently shown, or null before the pager has laid out. */
    public View getPrimaryItem() {
        return primaryItem;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = getView(position, null, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        primaryItem = (View) object;
    }
}
