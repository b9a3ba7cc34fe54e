/*
 * Binds PromptBoxDialog's annotated view fields and its click method. The two-argument constructor
 * searches the given root for each id and fails fast if a view is missing or of the wrong type. It
 * stores each view in the dialog's package-private field and routes cancel and confirm clicks to
 * onClick through a debouncing listener. unbind clears those fields and listeners and may run only
 * once.
 */
package com.obritor.zhongyililiao.commonui.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.commonui.R;

public class PromptBoxDialog_ViewBinding implements Unbinder {
  private PromptBoxDialog target;

  private View view2131755993;

  private View view2131755397;

  @UiThread
  public PromptBoxDialog_ViewBinding(PromptBoxDialog target) {
    // Uses the window's decor view as the search root; PromptBoxDialog instead binds against its
    // freshly inflated layout, before setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromptBoxDialog_ViewBinding(final PromptBoxDialog target, View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.ivDialogImage = Utils.findRequiredViewAsType(source, R.id.iv_dialog_image, "field 'ivDialogImage'", ImageView.class);
    target.tvDialogShowMessage = Utils.findRequiredViewAsType(source, R.id.tv_dialog_show_message, "field 'tvDialogShowMessage'", TextView.class);
    target.dialogEditMessage = Utils.findRequiredViewAsType(source, R.id.dialog_edit_message, "field 'dialogEditMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind can detach this listener later.
    view2131755993 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap cannot call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottomButtons = Utils.findRequiredViewAsType(source, R.id.ll_bottom_buttons, "field 'llBottomButtons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromptBoxDialog target = this.target;
    // Because target is nulled first, a second unbind throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.ivDialogImage = null;
    target.tvDialogShowMessage = null;
    target.dialogEditMessage = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.llBottomButtons = null;

    view2131755993.setOnClickListener(null);
    view2131755993 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
  }
}
