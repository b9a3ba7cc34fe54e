/*
 * Binds the ten views of MyProtomolListActivity, covering the title bar, the money labels, the tab
 * layout, the list and the refresh layout, into its fields, and nulls them all on unbind. The
 * one-argument constructor uses the window's decor view as the root to search, and the
 * two-argument form lets a caller supply any view that contains these ids. Each lookup goes
 * through Utils.findRequiredViewAsType, which throws with the field name if an id is absent or its
 * view is not of the expected class, so a layout change that drops one of these ids makes binding
 * fail at once rather than later.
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

public class MyProtomolListActivity_ViewBinding implements Unbinder {
  private MyProtomolListActivity target;

  @UiThread
  public MyProtomolListActivity_ViewBinding(MyProtomolListActivity target) {
    // Delegates to the two-argument constructor, so the whole window hierarchy is searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProtomolListActivity_ViewBinding(MyProtomolListActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layoutMoney, "field 'layoutMoney'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTipsText = Utils.findRequiredViewAsType(source, R.id.tvTipsText, "field 'tvTipsText'", TextView.class);
    target.tvHyMoney = Utils.findRequiredViewAsType(source, R.id.tvHyMoney, "field 'tvHyMoney'", TextView.class);
    target.tvJmMoney = Utils.findRequiredViewAsType(source, R.id.tvJmMoney, "field 'tvJmMoney'", TextView.class);
    target.tvLsMoney = Utils.findRequiredViewAsType(source, R.id.tvLsMoney, "field 'tvLsMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field before clearing the views, so a repeated
    // unbind is detected by the check below.
    MyProtomolListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity holds no view references
    // after unbind.
    target.titleBar = null;
    target.tvAllMoney = null;
    target.layoutMoney = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvTipsText = null;
    target.tvHyMoney = null;
    target.tvJmMoney = null;
    target.tvLsMoney = null;
  }
}
