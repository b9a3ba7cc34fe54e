/*
 * ButterKnife binding for PaySelectMethodDialogFragment. The constructor looks up each required
 * view in the inflated layout and assigns it to the fragment's fields. It also routes clicks on
 * the pay button and the close icon to onViewClicked, and keeps those two views so that unbind can
 * detach their listeners.
 */
package com.obritor.zhongyililiao.erqi.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.commonui.widget.roundwidget.QMUIRoundButton;
import com.sunrun.sunrunframwork.weight.ListViewForScroll;

public class PaySelectMethodDialogFragment_ViewBinding implements Unbinder {
  private PaySelectMethodDialogFragment target;

  private View btnPayView;

  private View ivCloseView;

  /**
   * Each findRequiredView call throws if the id is missing from source, so the layout must contain
   * all five views.
   */
  @UiThread
  public PaySelectMethodDialogFragment_ViewBinding(final PaySelectMethodDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", QMUIRoundButton.class);
    btnPayView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // dispatched, so a rapid double tap on pay does not report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListViewForScroll.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw instead of running again. After that, the
   * fragment's view fields and both click listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaySelectMethodDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPay = null;
    target.listview = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.ivClose = null;

    btnPayView.setOnClickListener(null);
    btnPayView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
