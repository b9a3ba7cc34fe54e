/*
 * Assigns HealthCreditActivity's five view fields from the layout by id and type, with no click
 * handlers. unbind nulls them and its own target, so it works once and throws
 * IllegalStateException if called again. The two-argument constructor binds against any view that
 * contains these ids; the one-argument form uses the activity's decor view.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class HealthCreditActivity_ViewBinding implements Unbinder {
    private HealthCreditActivity target;

    @UiThread
    public HealthCreditActivity_ViewBinding(HealthCreditActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public HealthCreditActivity_ViewBinding(HealthCreditActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The view with this id must really be a SwipeRefreshLayout, or the cast check fails here
        // and the binding aborts.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthCreditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first marks the binding as used, so the check above throws on any
        // later call.
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tvTotalMoney = null;
        target.tvDescribe = null;
    }
}
