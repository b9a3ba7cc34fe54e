/*
 * Binds MineRechargeActivity's view fields and its two click targets, and clears them on unbind.
 * Both tv_recharge and tv_recharge_detail_text route clicks to onViewClicked, which tells them
 * apart by view id. The clicked views are kept in fields so unbind can detach their listeners.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class MineRechargeActivity_ViewBinding implements Unbinder {
  private MineRechargeActivity target;

  /**
   * These two views are kept only so unbind can remove the click listeners it set on them.
   */
  private View viewTvRecharge;

  private View viewTvRechargeDetailText;

  @UiThread
  public MineRechargeActivity_ViewBinding(MineRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRechargeActivity_ViewBinding(final MineRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    // The description text names both the field and the method because this one view feeds the
    // tvRecharge field and carries a click listener.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewTvRecharge = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // one has been dispatched, so a double tap sends one recharge request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The detail text has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_recharge_detail_text, "method 'onViewClicked'");
    viewTvRechargeDetailText = view;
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
    MineRechargeActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editMoney = null;
    target.tvRecharge = null;

    // Removing the listeners stops the views from calling back into an activity whose bindings are
    // cleared.
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewTvRechargeDetailText.setOnClickListener(null);
    viewTvRechargeDetailText = null;
  }
}
