/*
 * Connects ProjectClassActivity's annotated view fields to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view and hands off to the
 * two-argument form. That form assigns each field from a required, typed lookup. unbind nulls
 * every field and can run only once.
 */
package com.obritor.zhongyililiao.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class ProjectClassActivity_ViewBinding implements Unbinder {
  private ProjectClassActivity target;

  @UiThread
  public ProjectClassActivity_ViewBinding(ProjectClassActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectClassActivity_ViewBinding(ProjectClassActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the expected class.
    // The quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerViewOne = Utils.findRequiredViewAsType(source, R.id.recyclerViewOne, "field 'recyclerViewOne'", RecyclerView.class);
    target.recyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerViewTwo, "field 'recyclerViewTwo'", RecyclerView.class);
    target.rbKang = Utils.findRequiredViewAsType(source, R.id.rbKang, "field 'rbKang'", RadioButton.class);
    target.rbJian = Utils.findRequiredViewAsType(source, R.id.rbJian, "field 'rbJian'", RadioButton.class);
    target.rbYi = Utils.findRequiredViewAsType(source, R.id.rbYi, "field 'rbYi'", RadioButton.class);
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rbCheck, "field 'rbCheck'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectClassActivity target = this.target;
    // A second unbind, or one after the bindings were cleared, throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the activity reference first, so the null check above catches any later call.
    this.target = null;

    target.titleBar = null;
    target.recyclerViewOne = null;
    target.recyclerViewTwo = null;
    target.rbKang = null;
    target.rbJian = null;
    target.rbYi = null;
    target.rbCheck = null;
    target.radioGroup = null;
  }
}
