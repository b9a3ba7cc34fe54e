/*
 * Looks up the title bar, recycler view and swipe refresh layout by id under a root view and
 * assigns them to a ShopPhotoDetailsActivity. unbind nulls those fields, and it may run only once.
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

public class ShopPhotoDetailsActivity_ViewBinding implements Unbinder {
    private ShopPhotoDetailsActivity target;

    @UiThread
    public ShopPhotoDetailsActivity_ViewBinding(ShopPhotoDetailsActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopPhotoDetailsActivity_ViewBinding(ShopPhotoDetailsActivity target, View source) {
        this.target = target;

        // Throws when the id is missing or the view is not of the given type; the description
        // string is used in that message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopPhotoDetailsActivity target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No listeners were attached by this binding, so clearing the three fields is all unbind
        // has to do.
        target.titleBar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
