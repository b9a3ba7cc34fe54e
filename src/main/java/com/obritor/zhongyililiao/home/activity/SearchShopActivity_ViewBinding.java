/*
 * Connects fifteen views in a SearchShopActivity layout to the activity's fields by resource id
 * and type, and empties those fields again on unbind. Each view must exist, so the lookups only
 * work once the content view has been set. The single stored activity reference is cleared on the
 * first unbind, and any later call fails.
 */
package com.obritor.zhongyililiao.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class SearchShopActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings have already been
   * released.
   */
  private SearchShopActivity target;

  @UiThread
  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    // Searches from the activity window's decor view, which covers every view placed in that
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopActivity_ViewBinding(SearchShopActivity target, View source) {
    this.target = target;

    // A view id missing under source, or a view of the wrong class, makes the lookup throw with
    // the quoted field description in its message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_project, "field 'ivProject'", ImageView.class);
    target.layoutProject = Utils.findRequiredViewAsType(source, R.id.layout_project, "field 'layoutProject'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
    target.layoutDistance = Utils.findRequiredViewAsType(source, R.id.layout_distance, "field 'layoutDistance'", LinearLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    target.layoutSort = Utils.findRequiredViewAsType(source, R.id.layout_sort, "field 'layoutSort'", LinearLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopActivity target = this.target;
    // A second unbind reaches this check because the reference below has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are reset to null in the same order in which they were bound.
    target.titleBar = null;
    target.tvProject = null;
    target.ivProject = null;
    target.layoutProject = null;
    target.tvDistance = null;
    target.ivDistance = null;
    target.layoutDistance = null;
    target.tvSort = null;
    target.ivSort = null;
    target.layoutSort = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.layoutFilter = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
