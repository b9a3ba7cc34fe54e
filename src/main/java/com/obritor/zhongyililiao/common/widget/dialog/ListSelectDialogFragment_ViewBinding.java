/*
 * Binds a dialog fragment's list field to the ListView found in the given root view, and clears
 * that field on unbind, which may run only once per binding.
 */
package com.obritor.zhongyililiao.common.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;

public class ListSelectDialogFragment_ViewBinding implements Unbinder {
  private ListSelectDialogFragment target;

  @UiThread
  public ListSelectDialogFragment_ViewBinding(ListSelectDialogFragment target, View source) {
    this.target = target;

    // Fails immediately if R.id.list is missing or is not a ListView, so a wrong layout breaks at
    // bind time rather than at first use.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListSelectDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
