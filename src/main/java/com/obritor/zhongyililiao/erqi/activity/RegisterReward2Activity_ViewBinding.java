/*
 * Copies five views of a RegisterReward2Activity into the activity's fields and clears them again
 * on unbind. Each lookup is required and throws if the id is missing or the view has another type.
 * unbind may run once; a second call throws.
 */
package com.obritor.zhongyililiao.erqi.activity;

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
import com.flyco.tablayout.CommonTabLayout;

public class RegisterReward2Activity_ViewBinding implements Unbinder {
    private RegisterReward2Activity target;

    @UiThread
    public RegisterReward2Activity_ViewBinding(RegisterReward2Activity target) {
        // Uses the window's decor view as the root, so the activity's content view must be set
        // before this runs, or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterReward2Activity_ViewBinding(RegisterReward2Activity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterReward2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind fails the check above.
        this.target = null;

        target.titleBar = null;
        target.tvAllMoney = null;
        target.tabLayout = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
