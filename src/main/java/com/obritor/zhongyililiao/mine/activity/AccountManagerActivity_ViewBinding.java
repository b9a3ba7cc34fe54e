/*
 * Binds AccountManagerActivity's nine view fields to views found by id under a root view, and
 * routes clicks on the QQ and WeChat labels to the activity's onViewClicked. The two clickable
 * views are also kept here, because unbind must detach their listeners after nulling the
 * activity's fields. Unbind may run only once; a second call throws.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class AccountManagerActivity_ViewBinding implements Unbinder {
  private AccountManagerActivity target;

  private View tvQqView;

  private View tvWxView;

  @UiThread
  public AccountManagerActivity_ViewBinding(AccountManagerActivity target) {
    // The decor view spans the whole window, so every id must already be present in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagerActivity_ViewBinding(final AccountManagerActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    // The view is looked up untyped first so the same view can be cast into the field and also
    // given the listener. The description text names both uses for the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    tvQqView = view;
    // The debouncing listener ignores a second click that lands before its re-enable runs on the
    // main thread, which keeps a quick double tap from starting two flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutBindQq = Utils.findRequiredViewAsType(source, R.id.layout_bind_qq, "field 'layoutBindQq'", RelativeLayout.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutBindWeChat = Utils.findRequiredViewAsType(source, R.id.layout_bind_we_chat, "field 'layoutBindWeChat'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManagerActivity target = this.target;
    // Because target is nulled first, this check trips on any later unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivPhone = null;
    target.tvPhoneNumber = null;
    target.ivQq = null;
    target.tvQq = null;
    target.layoutBindQq = null;
    target.ivWx = null;
    target.tvWx = null;
    target.layoutBindWeChat = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
  }
}
