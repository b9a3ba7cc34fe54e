/*
 * Binds SelectBottomFragment's two text views by id and forwards their clicks to onViewClicked
 * through debouncing listeners. Both views are kept so unbind can detach the listeners. unbind
 * clears the fields and throws if it is called a second time.
 */
package com.obritor.zhongyililiao.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;

public class SelectBottomFragment_ViewBinding implements Unbinder {
  private SelectBottomFragment target;

  private View tuiguangClickView;
  private View vipShopClickView;

  @UiThread
  public SelectBottomFragment_ViewBinding(SelectBottomFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the message names the quoted field and
    // method.
    view = Utils.findRequiredView(source, R.id.tvTuiGuang, "field 'tvTuiGuang' and method 'onViewClicked'");
    target.tvTuiGuang = Utils.castView(view, R.id.tvTuiGuang, "field 'tvTuiGuang'", TextView.class);
    tuiguangClickView = view;
    // The debouncing listener ignores repeat taps until the current click is handled, so the
    // dialogs do not open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVIPShop, "field 'tvVIPShop' and method 'onViewClicked'");
    target.tvVIPShop = Utils.castView(view, R.id.tvVIPShop, "field 'tvVIPShop'", TextView.class);
    vipShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBottomFragment target = this.target;
    // A null target means unbind has already run, so this call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTuiGuang = null;
    target.tvVIPShop = null;

    // The listeners capture target, so removing them stops the views from keeping the fragment
    // reachable.
    tuiguangClickView.setOnClickListener(null);
    tuiguangClickView = null;
    vipShopClickView.setOnClickListener(null);
    vipShopClickView = null;
  }
}
