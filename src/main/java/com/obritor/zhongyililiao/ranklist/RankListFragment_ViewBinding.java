/*
 * Connects RankListFragment's annotated view fields and click handler to the views under a given
 * layout root. The constructor looks up each required id, casts it to the field's type and stores
 * it on the target. It also wires the city row, the search container and the search box to
 * onViewClicked through debouncing listeners. unbind reverses all of this, nulling every bound
 * field and removing the three listeners, and it may run only once.
 */
package com.obritor.zhongyililiao.ranklist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class RankListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private RankListFragment target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View layoutCityPositionView;
  private View layoutEditSearchView;
  private View editSearchView;

  @UiThread
  public RankListFragment_ViewBinding(final RankListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is absent or the view has another type; the description string
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.ivProject = Utils.findRequiredViewAsType(source, R.id.iv_project, "field 'ivProject'", ImageView.class);
    target.layoutProject = Utils.findRequiredViewAsType(source, R.id.layout_project, "field 'layoutProject'", LinearLayout.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivDistance = Utils.findRequiredViewAsType(source, R.id.iv_distance, "field 'ivDistance'", ImageView.class);
    target.layoutDistance = Utils.findRequiredViewAsType(source, R.id.layout_distance, "field 'layoutDistance'", LinearLayout.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.layoutSort = Utils.findRequiredViewAsType(source, R.id.layout_sort, "field 'layoutSort'", LinearLayout.class);
    target.tvCityPosition = Utils.findRequiredViewAsType(source, R.id.tv_city_position, "field 'tvCityPosition'", TextView.class);
    // This id both fills a field and receives the click handler, so it is found once as a plain
    // View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.layout_city_position, "field 'layoutCityPosition' and method 'onViewClicked'");
    target.layoutCityPosition = Utils.castView(view, R.id.layout_city_position, "field 'layoutCityPosition'", LinearLayout.class);
    layoutCityPositionView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search container and search box have no fields, so only their listeners are set.
    view = Utils.findRequiredView(source, R.id.layout_edit_search, "method 'onViewClicked'");
    layoutEditSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_search, "method 'onViewClicked'");
    editSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be nulled after this.target is cleared.
    RankListFragment target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvProject = null;
    target.ivProject = null;
    target.layoutProject = null;
    target.tvDistance = null;
    target.ivDistance = null;
    target.layoutDistance = null;
    target.tvSort = null;
    target.ivSort = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.layoutFilter = null;
    target.recyclerView = null;
    target.layoutSort = null;
    target.tvCityPosition = null;
    target.layoutCityPosition = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    layoutCityPositionView.setOnClickListener(null);
    layoutCityPositionView = null;
    layoutEditSearchView.setOnClickListener(null);
    layoutEditSearchView = null;
    editSearchView.setOnClickListener(null);
    editSearchView = null;
  }
}
