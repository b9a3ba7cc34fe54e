/*
 * Binds the title bar, list and refresh layout of MinePromoteActivity into its fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view.
 * Utils.findRequiredViewAsType fails with an exception naming the field if an id is missing or has
 * the wrong view type.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class MinePromoteActivity_ViewBinding implements Unbinder {
  private MinePromoteActivity target;

  @UiThread
  public MinePromoteActivity_ViewBinding(MinePromoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePromoteActivity_ViewBinding(MinePromoteActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePromoteActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
