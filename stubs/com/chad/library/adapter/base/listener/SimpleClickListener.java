/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base, 2.9-style API):
 * a small working replacement written from the app's calls, not the library's code.
 */
package com.chad.library.adapter.base.listener;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener added to a list with recyclerView.addOnItemTouchListener(...). The adapter's rows
 * are clickable; a row click (or a click on a child registered with addOnClickListener) is handed
 * to the listeners of that list through RecyclerView's item-touch dispatch, so a tap and a
 * performClick() behave the same.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    /** Listeners of the list being asked; set only during dispatch(). */
    private static List<SimpleClickListener> sCollecting;

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    /** Called by the adapter when a row (child=false) or a registered child view is clicked. */
    public static void dispatch(RecyclerView recyclerView, BaseQuickAdapter adapter, View view,
                                int position, boolean child) {
        if (recyclerView == null) {
            return;
        }
        // A DOWN then CANCEL through onInterceptTouchEvent reaches every item-touch listener of
        // the list; ours note themselves and are called afterwards.
        List<SimpleClickListener> found = new ArrayList<>();
        sCollecting = found;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0);
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        try {
            recyclerView.onInterceptTouchEvent(down);
            recyclerView.onInterceptTouchEvent(cancel);
        } finally {
            sCollecting = null;
            down.recycle();
            cancel.recycle();
        }
        for (SimpleClickListener listener : found) {
            if (child) {
                listener.onItemChildClick(adapter, view, position);
            } else {
                listener.onItemClick(adapter, view, position);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (sCollecting != null && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            sCollecting.add(this);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
