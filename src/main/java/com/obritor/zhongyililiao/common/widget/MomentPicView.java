/*
 * Lays out child ImageViews as a grid of equal squares, columns per row, filled row by row.
 * setImageUrls rebuilds one child per URL and starts a Glide load into it. onMeasure and onLayout
 * both derive the cell side from the width through cellSize, so the two passes agree on the grid.
 * The view hides itself when there are no URLs.
 */
package com.obritor.zhongyililiao.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/** A grid of square pictures (URLs), n per row; tapping one reports its index and all URLs. */
public class MomentPicView extends ViewGroup {

    public interface OnClickItemListener {
        void onClick(int index, ArrayList<String> urls);
    }

    private int columns = 3;
    private final int spacing;
    private final ArrayList<String> urls = new ArrayList<>();
    private OnClickItemListener listener;

    public MomentPicView(Context context) {
        this(context, null);
    }

    public MomentPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setColumns(int columns) {
        // Kept at 1 or more, because cellSize and the row count both divide by columns.
        this.columns = Math.max(1, columns);
        requestLayout();
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    public void setImageUrls(List<String> imageUrls) {
        urls.clear();
        if (imageUrls != null) {
            urls.addAll(imageUrls);
        }
        removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The index is captured per child, and the listener gets a copy of the
                        // URLs, so changes it makes don't reach this view.
                        listener.onClick(index, new ArrayList<>(urls));
                    }
                }
            });
            addView(iv);
            Glide.with(getContext()).load(urls.get(i)).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(iv);
        }
        // GONE when there are no pictures, so an empty grid takes no space.
        setVisibility(urls.isEmpty() ? GONE : VISIBLE);
    }

    private int cellSize(int width) {
        // Width minus padding and the gaps between columns, split evenly: 1080px wide, no padding,
        // 12px spacing and 3 columns give (1080 - 24) / 3 = 352px.
        int inner = width - getPaddingLeft() - getPaddingRight() - spacing * (columns - 1);
        return Math.max(0, inner / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int n = getChildCount();
        // Rounds up, so 4 pictures in 3 columns need 2 rows, giving a height of 2 * 352 + 12 =
        // 716px plus vertical padding.
        int rows = (n + columns - 1) / columns;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * spacing;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Column is i % columns and row is i / columns, so picture 4 of a 3-wide grid sits in
            // column 1 of row 1.
            int x = getPaddingLeft() + (i % columns) * (cell + spacing);
            int y = getPaddingTop() + (i / columns) * (cell + spacing);
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }
}
