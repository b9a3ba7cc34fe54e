/*
 * Looks up the title bar, recycler view and swipe refresh layout by id under a root view and
 * assigns them to a ShopServiceActivity. unbind nulls them and throws if called twice.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class ShopServiceActivity_ViewBinding implements Unbinder {
    private ShopServiceActivity target;

    @UiThread
    public ShopServiceActivity_ViewBinding(ShopServiceActivity target) {
        // Looks up ids from the window's decor view, which covers the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopServiceActivity_ViewBinding(ShopServiceActivity target, View source) {
        this.target = target;

        // Throws when the id is missing or the view is not of the given type, naming the field in
        // the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopServiceActivity target = this.target;
        // target is set to null on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
