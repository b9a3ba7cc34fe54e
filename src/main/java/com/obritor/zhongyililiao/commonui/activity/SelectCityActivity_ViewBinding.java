/*
 * Connects SelectCityActivity's four annotated view fields to its layout and sets them back to
 * null on unbind. It has no click wiring, so binding only finds each required view and casts it,
 * failing with an error naming the field when an id is missing or has another type.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.widget.view.SideBarView;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // The decor view is the search root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The sidebar and dialog ids come from the app-level R, matching the activity's annotations.
    target.sidebar = Utils.findRequiredViewAsType(source, com.obritor.zhongyililiao.R.id.sidebar, "field 'sidebar'", SideBarView.class);
    target.tvDialog = Utils.findRequiredViewAsType(source, com.obritor.zhongyililiao.R.id.tvDialog, "field 'tvDialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.listView = null;
    target.sidebar = null;
    target.tvDialog = null;
  }
}
