/*
 * Looks up three views in the activity's tree, stores them in its fields, then clears those fields
 * on unbind. ButterKnife's lookups throw if a view is missing or has another type. So the layout
 * must hold recycler_view, swipe_refresh_layout and tab_layout with these classes.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds the list, its refresh layout and the shop/technician tabs of MineAttentionActivity.
 */
public class MineAttentionActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind, and null afterwards marks the binding as spent.
   */
  private MineAttentionActivity target;

  @UiThread
  public MineAttentionActivity_ViewBinding(MineAttentionActivity target) {
    // The decor view is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAttentionActivity_ViewBinding(MineAttentionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAttentionActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tabLayout = null;
  }
}
