/*
 * Wires a reply dialog fragment to its layout: it stores the content EditText in the fragment and
 * sends clicks on the back image and send button to the fragment's single onClick. Both clicked
 * views are kept in fields so unbind can detach their listeners; unbind then nulls every reference
 * and may run only once.
 */
package com.obritor.zhongyililiao.common.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;

public class ReplyDialogFragment_ViewBinding implements Unbinder {
  private ReplyDialogFragment target;

  private View view2131755694;

  private View view2131755695;

  @UiThread
  public ReplyDialogFragment_ViewBinding(final ReplyDialogFragment target, View source) {
    this.target = target;

    View view;
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131755694 = view;
    // The debouncing listener ignores a click that arrives while another is still being handled,
    // so a rapid double tap on either view reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    view2131755695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;

    // Detaching the listeners drops the anonymous classes' hold on the fragment, so the views no
    // longer reach it after unbind.
    view2131755694.setOnClickListener(null);
    view2131755694 = null;
    view2131755695.setOnClickListener(null);
    view2131755695 = null;
  }
}
