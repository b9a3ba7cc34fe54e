/*
 * Wires SettingActivity's layout. The constructor finds each view, stores some in the activity's
 * fields, and gives every row a debounced click listener. Each listener forwards the clicked view,
 * so one handler serves all the rows. The wrapper keeps its own reference to every clickable row,
 * so unbind can remove the listeners after clearing the activity's fields. Construction must
 * follow setContentView, and unbind may run only once.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

/**
 * Binds SettingActivity's five fields and routes the nine setting rows to onViewClicked. The
 * activity's @OnClick lists old numeric ids; the rows bound here are the ids its switch names.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These are kept here as well as in the activity, because most rows have no activity field and
   * unbind needs them to detach listeners.
   */
  private View layoutChangePayPasswordView;
  private View layoutFeedbackView;
  private View layoutUserInfoView;
  private View layoutAccountManagerView;
  private View layoutChangePasswordView;
  private View layoutAboutUsView;
  private View layoutVersionNameView;
  private View layoutClearCacheView;
  private View layoutLogoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each row in turn, and each value is saved to its own field before the next lookup
    // overwrites it.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvChangePayPassword = Utils.findRequiredViewAsType(source, R.id.tv_change_pay_password, "field 'tvChangePayPassword'", TextView.class);
    // Throws if the id is absent. The message names both the field and the method, so the error
    // says what needed the view.
    view = Utils.findRequiredView(source, R.id.layout_change_pay_password, "field 'layoutChangePayPassword' and method 'onViewClicked'");
    // The type is checked apart from the lookup, so a row that is not a RelativeLayout fails here
    // with its own message.
    target.layoutChangePayPassword = Utils.castView(view, R.id.layout_change_pay_password, "field 'layoutChangePayPassword'", RelativeLayout.class);
    layoutChangePayPasswordView = view;
    // DebouncingOnClickListener drops a click that follows another in the same burst, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor's target parameter, not the field. Nulling the field in unbind
        // therefore does not stop calls; removing the listener does.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_feedback, "field 'layoutFeedback' and method 'onViewClicked'");
    target.layoutFeedback = Utils.castView(view, R.id.layout_feedback, "field 'layoutFeedback'", RelativeLayout.class);
    layoutFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows below are bound for the click only; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.layout_user_info, "method 'onViewClicked'");
    layoutUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_account_manager, "method 'onViewClicked'");
    layoutAccountManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_change_password, "method 'onViewClicked'");
    layoutChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about_us, "method 'onViewClicked'");
    layoutAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_versionName, "method 'onViewClicked'");
    layoutVersionNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'onViewClicked'");
    layoutClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "method 'onViewClicked'");
    layoutLogoutView = view;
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
    // Copied to a local first, so the field can be nulled at once and any later call throws.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCacheSize = null;
    target.tvChangePayPassword = null;
    target.layoutChangePayPassword = null;
    target.layoutFeedback = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    layoutChangePayPasswordView.setOnClickListener(null);
    layoutChangePayPasswordView = null;
    layoutFeedbackView.setOnClickListener(null);
    layoutFeedbackView = null;
    // These rows were never stored in the activity, so these fields are the only handles left to
    // clear.
    layoutUserInfoView.setOnClickListener(null);
    layoutUserInfoView = null;
    layoutAccountManagerView.setOnClickListener(null);
    layoutAccountManagerView = null;
    layoutChangePasswordView.setOnClickListener(null);
    layoutChangePasswordView = null;
    layoutAboutUsView.setOnClickListener(null);
    layoutAboutUsView = null;
    layoutVersionNameView.setOnClickListener(null);
    layoutVersionNameView = null;
    layoutClearCacheView.setOnClickListener(null);
    layoutClearCacheView = null;
    layoutLogoutView.setOnClickListener(null);
    layoutLogoutView = null;
  }
}
