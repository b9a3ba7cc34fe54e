/*
 * Stand-in for Scrollable (ru.noties.scrollable): a small working replacement written from the
 * app's calls, not the library's code.
 */
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Vertical layout that scrolls its first child (the header) away before its content scrolls.
 * Children are stacked top to bottom: the first is the header, the middle ones stay visible once
 * the header is gone (e.g. a tab bar), and the last (e.g. a ViewPager) fills the height left
 * below the middle ones. A drag up first hides the header; a drag down shows it again once the
 * content, as told by the CanScrollVerticallyDelegate, is at its top.
 */
public class ScrollableLayout extends ViewGroup {

    private final int touchSlop;
    private CanScrollVerticallyDelegate canScrollVerticallyDelegate;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        canScrollVerticallyDelegate = delegate;
    }

    /** How far the layout scrolls: the header's height. */
    private int getMaxScrollY() {
        return getChildCount() > 1 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int sticky = 0;
        int count = getChildCount();
        for (int i = 0; i < count - 1; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, unspecified);
            if (i > 0) {
                sticky += child.getMeasuredHeight();
            }
        }
        if (count > 0) {
            int rest = Math.max(0, height - getPaddingTop() - getPaddingBottom() - sticky);
            measureChild(getChildAt(count - 1), widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(rest, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft();
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            y += child.getMeasuredHeight();
        }
        scrollTo(0, getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(y, getMaxScrollY())));
    }

    private boolean contentCanScrollUp() {
        return canScrollVerticallyDelegate != null && canScrollVerticallyDelegate.canScrollVertically(-1);
    }

    /** Up (direction < 0) while the header is partly hidden or the content can; down while the header shows. */
    @Override
    public boolean canScrollVertically(int direction) {
        if (direction < 0) {
            return getScrollY() > 0 || contentCanScrollUp();
        }
        return getScrollY() < getMaxScrollY() || (canScrollVerticallyDelegate != null
                && canScrollVerticallyDelegate.canScrollVertically(direction));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                    // finger up: hide the header first; finger down: show it once the content is at its top
                    boolean hide = dy < 0 && getScrollY() < getMaxScrollY();
                    boolean show = dy > 0 && getScrollY() > 0 && !contentCanScrollUp();
                    if (hide || show) {
                        dragging = true;
                        lastY = ev.getY();
                    }
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
