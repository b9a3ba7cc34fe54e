/*
 * Binds ShoppingCarActivity's annotated fields to views found under a source view. It also wires
 * the tv_clearing_goods and tv_all_delete views so their clicks call onViewClicked. The
 * one-argument constructor uses the activity window's decor view as the source. unbind undoes the
 * work: it nulls the activity's fields, detaches both click listeners and releases the activity.
 * It can run only once.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

public class ShoppingCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks this binding as already cleared.
   */
  private ShoppingCarActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the tv_clearing_goods view.
   */
  private View view2131755781;

  /**
   * Kept only so unbind can remove the click listener set on the tv_all_delete view.
   */
  private View view2131755785;

  @UiThread
  public ShoppingCarActivity_ViewBinding(ShoppingCarActivity target) {
    // The decor view is the root of the activity window, so lookups reach the content set by
    // setContentView. Binding before that call makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. The quoted
    // string names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'lRecyclerView'", RecyclerView.class);
    target.lSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.lSwipeRefreshLayout, "field 'lSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.cbClearingGoods = Utils.findRequiredViewAsType(source, R.id.cb_clearing_goods, "field 'cbClearingGoods'", CheckBox.class);
    target.llAllCheckGoods = Utils.findRequiredViewAsType(source, R.id.ll_all_check_goods, "field 'llAllCheckGoods'", LinearLayout.class);
    target.tvTotUpMoney = Utils.findRequiredViewAsType(source, R.id.tv_tot_up_money, "field 'tvTotUpMoney'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast.
    // The same reference therefore gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_clearing_goods, "field 'tvClearingGoods' and method 'onViewClicked'");
    target.tvClearingGoods = Utils.castView(view, R.id.tv_clearing_goods, "field 'tvClearingGoods'", TextView.class);
    view2131755781 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llClearingBottom = Utils.findRequiredViewAsType(source, R.id.ll_clearing_bottom, "field 'llClearingBottom'", LinearLayout.class);
    target.cbAllDeleteCheck = Utils.findRequiredViewAsType(source, R.id.cb_all_delete_check, "field 'cbAllDeleteCheck'", CheckBox.class);
    target.llAllDeleteCheck = Utils.findRequiredViewAsType(source, R.id.ll_all_delete_check, "field 'llAllDeleteCheck'", LinearLayout.class);
    target.rl_delete_bottom = Utils.findRequiredViewAsType(source, R.id.rl_delete_bottom, "field 'rl_delete_bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_delete, "field 'tvAllDelete' and method 'onViewClicked'");
    target.tvAllDelete = Utils.castView(view, R.id.tv_all_delete, "field 'tvAllDelete'", TextView.class);
    view2131755785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // A second unbind call throws IllegalStateException, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.titleBar = null;
    target.lRecyclerView = null;
    target.lSwipeRefreshLayout = null;
    target.cbClearingGoods = null;
    target.llAllCheckGoods = null;
    target.tvTotUpMoney = null;
    target.tvClearingGoods = null;
    target.llClearingBottom = null;
    target.cbAllDeleteCheck = null;
    target.llAllDeleteCheck = null;
    target.rl_delete_bottom = null;
    target.tvAllDelete = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    view2131755781.setOnClickListener(null);
    view2131755781 = null;
    view2131755785.setOnClickListener(null);
    view2131755785 = null;
  }
}
