/*
 * Connects LoginActivity's annotated fields and click handler to real views. The constructor looks
 * up each required view under a root view, assigns the six fields and gives the five buttons
 * listeners that forward to target.onClick. The click views are kept in fields so that unbind can
 * later detach their listeners and clear all references, which it may do only once.
 */
package com.obritor.zhongyililiao.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private LoginActivity target;

  /**
   * Each of these five fields holds one click view so unbind can remove its listener.
   */
  private View view2131755431;

  private View view2131755432;

  private View view2131755433;

  private View view2131755434;

  private View view2131755435;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view is missing or of the wrong type; the quoted text names the field in that
    // error.
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.cbPassword = Utils.findRequiredViewAsType(source, R.id.cb_password, "field 'cbPassword'", CheckBox.class);
    target.layoutAccount = Utils.findRequiredViewAsType(source, R.id.layout_account, "field 'layoutAccount'", LinearLayout.class);
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layoutPassword'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view2131755431 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view2131755432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onClick'");
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields are matched to views by name, so registering WeChat before QQ changes nothing.
    view = Utils.findRequiredView(source, R.id.iv_weixin_login, "method 'onClick'");
    view2131755435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onClick'");
    view2131755434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccount = null;
    target.editPassword = null;
    target.titleBar = null;
    target.cbPassword = null;
    target.layoutAccount = null;
    target.layoutPassword = null;

    // Removing the listeners frees the anonymous listeners, which hold the activity.
    view2131755431.setOnClickListener(null);
    view2131755431 = null;
    view2131755432.setOnClickListener(null);
    view2131755432 = null;
    view2131755433.setOnClickListener(null);
    view2131755433 = null;
    view2131755435.setOnClickListener(null);
    view2131755435 = null;
    view2131755434.setOnClickListener(null);
    view2131755434 = null;
  }
}
