/*
 * Connects SearchActivity's annotated fields and click handler to the views in its layout, and
 * undoes that connection on unbind. The constructor looks up each required view by id, casts it to
 * the field's type and stores it on the activity. It also attaches a debouncing listener that
 * sends taps on the delete-all text to onViewClicked. unbind must be called at most once: it
 * clears every field and detaches that listener.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * This keeps the clickable view separately so unbind can remove its listener after the
   * activity's field has already been set to null.
   */
  private View tvDeleteAllView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With only an activity given, the views are looked up under the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has another type, which makes layout mismatches show up at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tagLayoutHot = Utils.findRequiredViewAsType(source, R.id.tagLayout_hot, "field 'tagLayoutHot'", TagFlowLayout.class);
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'llHotSearch'", LinearLayout.class);
    // This view is fetched without a cast first, because the same reference serves both the field
    // and the click listener. The description mentions both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_delete_all, "field 'tvDeleteAll' and method 'onViewClicked'");
    target.tvDeleteAll = Utils.castView(view, R.id.tv_delete_all, "field 'tvDeleteAll'", TextView.class);
    tvDeleteAllView = view;
    // DebouncingOnClickListener ignores a second tap that comes before the first one is handled,
    // so onViewClicked does not open two dialogs from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlNearHistory = Utils.findRequiredViewAsType(source, R.id.rl_near_history, "field 'rlNearHistory'", RelativeLayout.class);
    target.tagLayoutHistory = Utils.findRequiredViewAsType(source, R.id.tagLayout_history, "field 'tagLayoutHistory'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Setting target to null before anything else makes a second unbind throw right away instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editSearch = null;
    target.tagLayoutHot = null;
    target.llHotSearch = null;
    target.tvDeleteAll = null;
    target.rlNearHistory = null;
    target.tagLayoutHistory = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvDeleteAllView.setOnClickListener(null);
    tvDeleteAllView = null;
  }
}
