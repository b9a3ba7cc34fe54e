/*
 * Looks up titleBar, recyclerView and refreshLayout under a root view, type-checks them and stores
 * them in MyBalanceActivity; unbind releases them. No click listeners exist, so the target is the
 * only state kept.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

public class MyBalanceActivity_ViewBinding implements Unbinder {
    private MyBalanceActivity target;

    @UiThread
    public MyBalanceActivity_ViewBinding(MyBalanceActivity myBalanceActivity) {
        // Defaults the root to the window decor view, so the content view must be set first.
        this(myBalanceActivity, myBalanceActivity.getWindow().getDecorView());
    }

    @UiThread
    public MyBalanceActivity_ViewBinding(MyBalanceActivity $target, View rootView) {
        this.target = $target;
        // Throws, naming the field, if the id is missing or the view is of another type.
        $target.titleBar = (TitleBar) Utils.findRequiredViewAsType(rootView, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        $target.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(rootView, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        $target.refreshLayout = (SwipeRefreshLayout) Utils.findRequiredViewAsType(rootView, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    public void unbind() {
        MyBalanceActivity myBalanceActivity = this.target;
        if (myBalanceActivity == null) {
            // Guards against unbinding twice; target is set to null just below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myBalanceActivity.titleBar = null;
        myBalanceActivity.recyclerView = null;
        myBalanceActivity.refreshLayout = null;
    }
}
