/*
 * Connects NearbyFragment's annotated fields and its click handler to views found under a given
 * root, and undoes those connections in unbind. The constructor looks up each field by id and
 * fails if a view is missing or has the wrong type. It also wires three clickable views to
 * onViewClicked through debounced listeners and keeps those views so unbind can remove the
 * listeners later. unbind clears every field on the fragment and may be called only once.
 */
package com.obritor.zhongyililiao.nearby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class NearbyFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null while the bindings are live; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private NearbyFragment target;

    /**
     * These three fields keep the views for layout_city_position, layout_edit_search and
     * edit_search, in that order, so their listeners can be removed in unbind.
     */
    private View view2131755722;
    private View view2131755724;
    private View view2131755340;

    @UiThread
    public NearbyFragment_ViewBinding(final NearbyFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent under source or the view is not the requested type; the
        // quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_project, "field 'ivProject'", ImageView.class);
        target.layoutProject = Utils.findRequiredViewAsType(source, R.id.layout_project, "field 'layoutProject'", LinearLayout.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
        target.layoutDistance = Utils.findRequiredViewAsType(source, R.id.layout_distance, "field 'layoutDistance'", LinearLayout.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.layoutSort = Utils.findRequiredViewAsType(source, R.id.layout_sort, "field 'layoutSort'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvCityPosition = Utils.findRequiredViewAsType(source, R.id.tv_city_position, "field 'tvCityPosition'", TextView.class);
        // layout_city_position is both a bound field and a click target, so it is found once and
        // then cast, and the same view receives the listener.
        view = Utils.findRequiredView(source, R.id.layout_city_position, "field 'layoutCityPosition' and method 'onViewClicked'");
        target.layoutCityPosition = Utils.castView(view, R.id.layout_city_position, "field 'layoutCityPosition'", LinearLayout.class);
        view2131755722 = view;
        // The debouncing listener drops repeat clicks that come in quick succession before it
        // forwards the click to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search layout is only a click target, so no fragment field is assigned for it.
        view = Utils.findRequiredView(source, R.id.layout_edit_search, "method 'onViewClicked'");
        view2131755724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search text box is wired to the same handler as its surrounding layout.
        view = Utils.findRequiredView(source, R.id.edit_search, "method 'onViewClicked'");
        view2131755340 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NearbyFragment target = this.target;
        // A second call fails here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is set back to null on the fragment.
        target.titleBar = null;
        target.tvProject = null;
        target.ivProject = null;
        target.layoutProject = null;
        target.tvDistance = null;
        target.ivDistance = null;
        target.layoutDistance = null;
        target.tvSort = null;
        target.ivSort = null;
        target.tvFilter = null;
        target.ivFilter = null;
        target.layoutFilter = null;
        target.recyclerView = null;
        target.layoutSort = null;
        target.swipeRefreshLayout = null;
        target.tvCityPosition = null;
        target.layoutCityPosition = null;

        // The listeners are removed so these views no longer hold a reference back to the fragment
        // through the click callbacks.
        view2131755722.setOnClickListener(null);
        view2131755722 = null;
        view2131755724.setOnClickListener(null);
        view2131755724 = null;
        view2131755340.setOnClickListener(null);
        view2131755340 = null;
    }
}
