/*
 * Connects RegisterRewardActivity's seven view fields to views looked up by id in an inflated
 * layout, and clears them again later. The constructor does every lookup at once and unbind
 * reverses it, so the two must run in that order, once each.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.flyco.tablayout.CommonTabLayout;

public class RegisterRewardActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, and that is how a second
     * unbind call is detected.
     */
    private RegisterRewardActivity target;

    @UiThread
    public RegisterRewardActivity_ViewBinding(RegisterRewardActivity target) {
        // The lookups search the window's whole decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterRewardActivity_ViewBinding(RegisterRewardActivity target, View source) {
        this.target = target;

        // A lookup throws an exception quoting the field name if the id is missing or the view has
        // a different class. A layout change therefore fails here instead of showing up later as a
        // null field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layoutMoney, "field 'layoutMoney'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTipsText = Utils.findRequiredViewAsType(source, R.id.tvTipsText, "field 'tvTipsText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterRewardActivity target = this.target;
        // A second call throws instead of passing silently. The target is cleared before the
        // fields so that this check works.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvAllMoney = null;
        target.layoutMoney = null;
        target.tabLayout = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tvTipsText = null;
    }
}
