/*
 * Binds ShopDoctorServiceActivity's title bar and two RecyclerViews to their views by id, and
 * unbind nulls them again; a missing or mistyped view makes the constructor throw, and unbind may
 * run only once.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class ShopDoctorServiceActivity_ViewBinding implements Unbinder {
  private ShopDoctorServiceActivity target;

  @UiThread
  public ShopDoctorServiceActivity_ViewBinding(ShopDoctorServiceActivity target) {
    // Searches the whole window, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDoctorServiceActivity_ViewBinding(ShopDoctorServiceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDoctorServiceActivity target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
  }
}
