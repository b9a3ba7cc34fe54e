/*
 * Keeps an ordered list of picked files and, on every change, throws away all child views and
 * rebuilds them from that list: one rounded picture cell per file whose delete handle removes that
 * file, then an add cell while fewer than max files are held, then the count text if it was turned
 * on. Measuring and layout treat the first cellCount children as equal squares laid out in numCol
 * columns, with the count text placed below the grid at the full inner width. Because views are
 * recreated, listeners and images set later only show up after the next rebuild, which each setter
 * triggers.
 */
package com.obritor.zhongyililiao.common.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of picked pictures with rounded corners, each with a delete handle, followed by an add
 * cell while fewer than max are picked; optionally a "n/max" count under it.
 */
public class RoundImageUploadView extends ViewGroup {
    /**
     * The only record of what is picked; grid order follows list order, and the child views are
     * derived from it.
     */
    private final List<File> files = new ArrayList<>();
    private int max = 9;
    private int numCol = 4;
    private int imgMargin;
    private int addImage;
    private int closeImage;
    private OnClickListener addClickListener;
    private TextView numberView;

    public RoundImageUploadView(Context context) {
        this(context, null);
    }

    public RoundImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The constructor already calls rebuild, so the add cell shows before any file is added.
        imgMargin = dp(8);
        rebuild();
    }

    public void setAddHandlerImage(int resId) {
        addImage = resId;
        rebuild();
    }

    public void setCloseHandlerImage(int resId) {
        closeImage = resId;
        rebuild();
    }

    public void setMax(int max) {
        this.max = max;
        rebuild();
    }

    public int getMax() {
        return max;
    }

    public void setNumCol(int numCol) {
        // Clamped to at least 1 so the divisions in cellSize, onMeasure and onLayout never divide
        // by zero.
        this.numCol = Math.max(1, numCol);
        requestLayout();
    }

    /** Space between cells, in px. */
    public void setImgMargin(int px) {
        imgMargin = px;
        requestLayout();
    }

    /** Tap on the add cell. */
    public void setAddClickListener(OnClickListener listener) {
        addClickListener = listener;
        rebuild();
    }

    /** Shows "picked/max" under the grid. */
    public void setShowNumber() {
        numberView = new TextView(getContext());
        numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        numberView.setTextColor(0xff999999);
        numberView.setGravity(Gravity.END);
        rebuild();
    }

    /** The picked files, in order. */
    public List<File> getFiles() {
        return files;
    }

    /** Adds a picture (ignored once max is reached). */
    public void addFile(File file) {
        if (file == null || files.size() >= max) {
            return;
        }
        files.add(file);
        rebuild();
    }

    /**
     * Children are always added as file cells, then the add cell, then numberView last; cellCount
     * depends on numberView being the final child.
     */
    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < files.size(); i++) {
            addView(fileCell(files.get(i)));
        }
        if (files.size() < max) {
            ImageView add = new ImageView(getContext());
            add.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (addImage != 0) {
                add.setImageResource(addImage);
            }
            add.setBackgroundColor(0xfff2f2f2);
            add.setContentDescription("添加图片");
            add.setOnClickListener(addClickListener);
            addView(add);
        }
        if (numberView != null) {
            // The same numberView instance is re-added each time, since removeAllViews above
            // detached it.
            numberView.setText(files.size() + "/" + max);
            addView(numberView);
        }
    }

    private View fileCell(final File file) {
        FrameLayout cell = new FrameLayout(getContext());
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's current size, so the rounded corners follow whatever square the
                // cell was laid out at.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), dp(6));
            }
        });
        image.setClipToOutline(true);
        cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Glide.with(getContext()).load(file).centerCrop().dontAnimate().into(image);
        ImageView close = new ImageView(getContext());
        if (closeImage != 0) {
            close.setImageResource(closeImage);
        }
        close.setContentDescription("删除图片");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the first entry equal to this File (File.equals compares paths), then
                // rebuilds so the add cell and count reappear.
                files.remove(file);
                rebuild();
            }
        });
        int size = dp(20);
        cell.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return cell;
    }

    private int cellSize(int width) {
        // Example: width 400, no padding, imgMargin 8, numCol 4 gives inner = 400 - 24 = 376, so
        // each cell is 94; a negative inner clamps to 0.
        int inner = width - getPaddingLeft() - getPaddingRight() - imgMargin * (numCol - 1);
        return Math.max(0, inner / numCol);
    }

    private int cellCount() {
        return getChildCount() - (numberView != null ? 1 : 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int cells = cellCount();
        // Rounds up: 5 cells in 4 columns gives (5 + 3) / 4 = 2 rows.
        int rows = (cells + numCol - 1) / numCol;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < cells; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Example: 2 rows of 94 with margin 8 gives 2 * 94 + 8 = 196; with no cells the grid adds
        // nothing.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * imgMargin;
        if (numberView != null) {
            numberView.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += imgMargin + numberView.getMeasuredHeight();
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int cells = cellCount();
        int y = getPaddingTop();
        for (int i = 0; i < cells; i++) {
            int x = getPaddingLeft() + (i % numCol) * (cell + imgMargin);
            // y is left at the top of the last cell's row, which the count text placement below
            // reads.
            y = getPaddingTop() + (i / numCol) * (cell + imgMargin);
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
        if (numberView != null) {
            // Example: last row top 102, cell 94, margin 8 puts the count text at 204; with no
            // cells it sits at the top padding.
            int top = cells == 0 ? getPaddingTop() : y + cell + imgMargin;
            numberView.layout(getPaddingLeft(), top, getPaddingLeft() + numberView.getMeasuredWidth(),
                    top + numberView.getMeasuredHeight());
        }
    }

    private int dp(int dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: dp(6) at density 2.625 is
        // 15.75 + 0.5, giving 16.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
