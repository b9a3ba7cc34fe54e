/*
 * Connects SearchTwoActivity's annotated fields and clear-all click handler to the layout's views
 * and clears them on unbind. The constructor finds each required view by id and casts it to the
 * field type, failing with an error naming the field if one is missing. The clear-all text gets a
 * debouncing listener that calls onClick. unbind may run once, and it clears every field and
 * removes that listener.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchTwoActivity_ViewBinding implements Unbinder {
  private SearchTwoActivity target;

  /**
   * This reference stays here so unbind can detach the listener after the activity's own field has
   * been set to null.
   */
  private View tvClearAllListView;

  @UiThread
  public SearchTwoActivity_ViewBinding(SearchTwoActivity target) {
    // The no-view constructor searches the window's decor view, so setContentView must have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTwoActivity_ViewBinding(final SearchTwoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tagLayoutHot = Utils.findRequiredViewAsType(source, R.id.tagLayout_hot, "field 'tagLayoutHot'", TagFlowLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The id here comes from the app-level R class, matching the activity's annotation.
    view = Utils.findRequiredView(source, com.obritor.zhongyililiao.R.id.tv_clear_all_list, "field 'tvClearAllList' and method 'onClick'");
    target.tvClearAllList = Utils.castView(view, com.obritor.zhongyililiao.R.id.tv_clear_all_list, "field 'tvClearAllList'", TextView.class);
    tvClearAllListView = view;
    // The debouncing filter stops a fast double tap from opening the clear-all dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTwoActivity target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editSearch = null;
    target.tagLayoutHot = null;
    target.recyclerView = null;
    target.tvClearAllList = null;

    // Detaching the listener releases the anonymous listener's hold on the activity.
    tvClearAllListView.setOnClickListener(null);
    tvClearAllListView = null;
  }
}
