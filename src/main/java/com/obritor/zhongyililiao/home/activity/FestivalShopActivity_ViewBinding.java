/*
 * Binds the views of FestivalShopActivity. The two-argument constructor looks up each view by id
 * under source and writes it into the activity's package-visible fields, and unbind clears those
 * fields again. The one-argument form searches the activity's window decor view, so setContentView
 * must have run before it is used.
 */
package com.obritor.zhongyililiao.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class FestivalShopActivity_ViewBinding implements Unbinder {
    private FestivalShopActivity target;

    @UiThread
    public FestivalShopActivity_ViewBinding(FestivalShopActivity target) {
        // The decor view holds the whole window content, so every id set by setContentView can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FestivalShopActivity_ViewBinding(FestivalShopActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has the wrong type, and
        // the quoted field name goes into that error. A layout change that drops or retypes one of
        // these ids therefore fails at binding time rather than later.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
        target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_project, "field 'ivProject'", ImageView.class);
        target.layoutProject = Utils.findRequiredViewAsType(source, R.id.layout_project, "field 'layoutProject'", LinearLayout.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
        target.layoutDistance = Utils.findRequiredViewAsType(source, R.id.layout_distance, "field 'layoutDistance'", LinearLayout.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
        target.layoutSort = Utils.findRequiredViewAsType(source, R.id.layout_sort, "field 'layoutSort'", LinearLayout.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FestivalShopActivity target = this.target;
        // Clearing target first makes a second unbind call throw here instead of silently clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so any later callback that touches
        // them, such as nofityUpdate, would get null.
        target.titleBar = null;
        target.tvProject = null;
        target.ivProject = null;
        target.layoutProject = null;
        target.tvDistance = null;
        target.ivDistance = null;
        target.layoutDistance = null;
        target.tvSort = null;
        target.ivSort = null;
        target.layoutSort = null;
        target.tvFilter = null;
        target.ivFilter = null;
        target.layoutFilter = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.banner = null;
    }
}
