/*
 * Connects a ShopPhotoActivity to its layout by looking up three views by id under a root view and
 * assigning them to the activity's fields. Each of those views also gets a click listener that
 * calls the activity's onViewClicked. unbind undoes both steps: it nulls the activity's fields and
 * removes each view's listener. It works only once, because it nulls target first and a second
 * call then finds target null and throws.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class ShopPhotoActivity_ViewBinding implements Unbinder {
    private ShopPhotoActivity target;
    /**
     * Each view is also kept here, so unbind can still reach it to remove its listener after the
     * activity's field has been nulled.
     */
    private View titleBarView;
    private View recyclerViewView;
    private View swipeRefreshLayoutView;

    @UiThread
    public ShopPhotoActivity_ViewBinding(ShopPhotoActivity target) {
        // Uses the window's decor view as the root, so the ids are looked up across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopPhotoActivity_ViewBinding(final ShopPhotoActivity target, View source) {
        this.target = target;

        View view;
        // Throws, rather than returning null, when no view has this id; the description string is
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar' and method 'onViewClicked'");
        target.titleBar = Utils.castView(view, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        titleBarView = view;
        // The debouncing listener lets one click through and ignores the rest until it resets, so
        // a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners call the same method and pass the clicked view, so
                // onViewClicked must tell them apart by that view.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView' and method 'onViewClicked'");
        target.recyclerView = Utils.castView(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        recyclerViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout' and method 'onViewClicked'");
        target.swipeRefreshLayout = Utils.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        swipeRefreshLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPhotoActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference the views that were
        // already nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        titleBarView.setOnClickListener(null);
        titleBarView = null;
        recyclerViewView.setOnClickListener(null);
        recyclerViewView = null;
        swipeRefreshLayoutView.setOnClickListener(null);
        swipeRefreshLayoutView = null;
    }
}
