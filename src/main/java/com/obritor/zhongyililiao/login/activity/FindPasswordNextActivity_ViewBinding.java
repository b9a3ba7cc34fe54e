/*
 * Wires FindPasswordNextActivity's view fields to layout views by id and routes clicks on the two
 * checkboxes and the confirm text to its onViewClicked. The constructor looks up each view from a
 * root view and fails when a required id is missing or has the wrong type. It keeps the three
 * clickable views so unbind can detach their listeners later. unbind clears every field and may
 * run only once.
 */
package com.obritor.zhongyililiao.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class FindPasswordNextActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the fields can be nulled; null afterwards marks the bindings as cleared.
   */
  private FindPasswordNextActivity target;

  /**
   * Clickable views are kept only so unbind can remove their click listeners.
   */
  private View view2131755411;

  private View view2131755415;

  private View view2131755397;

  @UiThread
  public FindPasswordNextActivity_ViewBinding(FindPasswordNextActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordNextActivity_ViewBinding(final FindPasswordNextActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the source hierarchy or the view is not of
    // the named class; the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    // For clickable views the lookup and the cast are separate steps, so the same view can be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.cb_password, "field 'cbPassword' and method 'onViewClicked'");
    target.cbPassword = Utils.castView(view, R.id.cb_password, "field 'cbPassword'", CheckBox.class);
    view2131755411 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tv_password_again, "field 'tvPasswordAgain'", TextView.class);
    target.editPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_password_again, "field 'editPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_password_again, "field 'cbPasswordAgain' and method 'onViewClicked'");
    target.cbPasswordAgain = Utils.castView(view, R.id.cb_password_again, "field 'cbPasswordAgain'", CheckBox.class);
    view2131755415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layoutPassword'", RelativeLayout.class);
    target.layoutPasswordAgain = Utils.findRequiredViewAsType(source, R.id.layout_password_again, "field 'layoutPasswordAgain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordNextActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.titleBar = null;
    target.tvPassword = null;
    target.editPassword = null;
    target.cbPassword = null;
    target.tvPasswordAgain = null;
    target.editPasswordAgain = null;
    target.cbPasswordAgain = null;
    target.tvConfirm = null;
    target.layoutPassword = null;
    target.layoutPasswordAgain = null;

    // Removing the listeners stops the stored views from holding the activity through the
    // anonymous click handlers.
    view2131755411.setOnClickListener(null);
    view2131755411 = null;
    view2131755415.setOnClickListener(null);
    view2131755415 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
  }
}
