/*
 * Binds HomeFragment's views when constructed and wires three clickable views to onViewClicked;
 * unbind reverses both steps. Each required lookup throws if the view is absent or has the wrong
 * type. The three view fields keep the clicked views so that unbind can detach their listeners. A
 * binding can be unbound once, and a second call throws.
 */
package com.obritor.zhongyililiao.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null marks the binding as cleared.
   */
  private HomeFragment target;

  private View view2131755722;

  private View view2131755724;

  private View view2131755340;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvCityPosition = Utils.findRequiredViewAsType(source, R.id.tv_city_position, "field 'tvCityPosition'", TextView.class);
    // A single lookup feeds both the layoutCityPosition field and its click handler.
    view = Utils.findRequiredView(source, R.id.layout_city_position, "field 'layoutCityPosition' and method 'onViewClicked'");
    target.layoutCityPosition = Utils.castView(view, R.id.layout_city_position, "field 'layoutCityPosition'", LinearLayout.class);
    view2131755722 = view;
    // The debouncing listener collapses rapid repeated clicks into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views have no field; only their click handlers are bound.
    view = Utils.findRequiredView(source, R.id.layout_edit_search, "method 'onViewClicked'");
    view2131755724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_search, "method 'onViewClicked'");
    view2131755340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A repeated unbind fails here, before anything is cleared a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.titleBar = null;
    target.tvCityPosition = null;
    target.layoutCityPosition = null;

    // Removing each listener drops the view's reference to the fragment.
    view2131755722.setOnClickListener(null);
    view2131755722 = null;
    view2131755724.setOnClickListener(null);
    view2131755724 = null;
    view2131755340.setOnClickListener(null);
    view2131755340 = null;
  }
}
