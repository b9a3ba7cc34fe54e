/*
 * Connects LoginBindActivity's view fields to the views of its layout and sends clicks on five of
 * those views to onViewClicked. The constructor looks up each required id, casts the view to the
 * field's type, and keeps the clickable views in its own fields. unbind later uses those kept
 * views to remove the listeners after clearing every activity field. The instance owns the binding
 * from construction until a single unbind call.
 */
package com.obritor.zhongyililiao.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginBindActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private LoginBindActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners after the activity's own fields
   * have been cleared.
   */
  private View getVerificationCodeView;
  private View cbPasswordView;
  private View cbPasswordAgainView;
  private View tvRegisterView;
  private View tvGoBindView;

  @UiThread
  public LoginBindActivity_ViewBinding(LoginBindActivity target) {
    // Without an explicit source the window's decor view is searched, so the activity's content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBindActivity_ViewBinding(final LoginBindActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, and the
    // message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
    target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'editVerificationCode'", EditText.class);
    // Clickable views are first found as a plain View and then cast for the field, and that same
    // instance gets the click listener.
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'getVerificationCode' and method 'onViewClicked'");
    target.getVerificationCode = Utils.castView(view, R.id.get_verification_code, "field 'getVerificationCode'", TextView.class);
    getVerificationCodeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    // The checkbox also gets a click listener, but CompoundButton still toggles its checked state
    // on click, so the activity's checked-change listener keeps working.
    view = Utils.findRequiredView(source, R.id.cb_password, "field 'cbPassword' and method 'onViewClicked'");
    target.cbPassword = Utils.castView(view, R.id.cb_password, "field 'cbPassword'", CheckBox.class);
    cbPasswordView = view;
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
    cbPasswordAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvServiceRegulations = Utils.findRequiredViewAsType(source, R.id.tv_service_regulations, "field 'tvServiceRegulations'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_bind, "field 'tvGoBind' and method 'onViewClicked'");
    target.tvGoBind = Utils.castView(view, R.id.tv_go_bind, "field 'tvGoBind'", TextView.class);
    tvGoBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAccount = Utils.findRequiredViewAsType(source, R.id.layout_account, "field 'layoutAccount'", LinearLayout.class);
    target.layoutVerificationCode = Utils.findRequiredViewAsType(source, R.id.layout_verification_code, "field 'layoutVerificationCode'", RelativeLayout.class);
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layoutPassword'", RelativeLayout.class);
    target.layoutPasswordAgain = Utils.findRequiredViewAsType(source, R.id.layout_password_again, "field 'layoutPasswordAgain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivUserPhoto = null;
    target.tvText = null;
    target.editAccount = null;
    target.tvVerificationCode = null;
    target.editVerificationCode = null;
    target.getVerificationCode = null;
    target.tvPassword = null;
    target.editPassword = null;
    target.cbPassword = null;
    target.tvPasswordAgain = null;
    target.editPasswordAgain = null;
    target.cbPasswordAgain = null;
    target.cbAgree = null;
    target.tvServiceRegulations = null;
    target.tvRegister = null;
    target.tvGoBind = null;
    target.layoutAccount = null;
    target.layoutVerificationCode = null;
    target.layoutPassword = null;
    target.layoutPasswordAgain = null;

    // Listeners are removed through the kept views because the activity's fields were already
    // cleared above.
    getVerificationCodeView.setOnClickListener(null);
    getVerificationCodeView = null;
    cbPasswordView.setOnClickListener(null);
    cbPasswordView = null;
    cbPasswordAgainView.setOnClickListener(null);
    cbPasswordAgainView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvGoBindView.setOnClickListener(null);
    tvGoBindView = null;
  }
}
