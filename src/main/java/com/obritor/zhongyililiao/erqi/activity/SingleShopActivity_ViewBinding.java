/*
 * Binds each @BindView field of SingleShopActivity to its view in the layout, and clears them
 * again in unbind. The one-argument constructor searches the activity's decor view, and the
 * two-argument constructor searches any root it is given. unbind nulls the target reference before
 * the fields, so a second call throws instead of running twice.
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

public class SingleShopActivity_ViewBinding implements Unbinder {
  private SingleShopActivity target;

  @UiThread
  public SingleShopActivity_ViewBinding(SingleShopActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs; onCreate does this before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleShopActivity_ViewBinding(SingleShopActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, makes the lookup throw
    // with the field named in the message, rather than leaving the field null.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvTipsText = Utils.findRequiredViewAsType(source, R.id.tvTipsText, "field 'tvTipsText'", TextView.class);
    target.tvHyMoney = Utils.findRequiredViewAsType(source, R.id.tvHyMoney, "field 'tvHyMoney'", TextView.class);
    target.tvJmMoney = Utils.findRequiredViewAsType(source, R.id.tvJmMoney, "field 'tvJmMoney'", TextView.class);
    target.tvLsMoney = Utils.findRequiredViewAsType(source, R.id.tvLsMoney, "field 'tvLsMoney'", TextView.class);
    target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layoutMoney, "field 'layoutMoney'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAllMoney = null;
    target.tvTipsText = null;
    target.tvHyMoney = null;
    target.tvJmMoney = null;
    target.tvLsMoney = null;
    target.layoutMoney = null;
    target.tabLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
