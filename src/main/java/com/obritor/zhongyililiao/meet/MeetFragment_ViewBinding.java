/*
 * Connects MeetFragment's @BindView fields and @OnClick handler to the views under a given root,
 * and undoes that on unbind. The constructor finds each required view by id, casts it to the
 * field's type and assigns it. The three clickable views get debounced listeners that forward to
 * onViewClicked, and they are kept in fields so that unbind can detach them. unbind clears the
 * target reference, every bound field and the three listeners, and may be called only once.
 */
package com.obritor.zhongyililiao.meet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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

public class MeetFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null here marks the bindings as already
     * cleared.
     */
    private MeetFragment target;

    /**
     * Kept only so that unbind can remove their click listeners; layout_edit_search and
     * edit_search have no field on the fragment, so these are the only references to them held
     * here.
     */
    private View view2131755722;
    private View view2131755724;
    private View view2131755340;

    @UiThread
    public MeetFragment_ViewBinding(final MeetFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing from source or the view has another type,
        // naming the field in the message, so a layout change fails at bind time rather than on
        // first use.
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
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvCityPosition = Utils.findRequiredViewAsType(source, R.id.tv_city_position, "field 'tvCityPosition'", TextView.class);
        // layout_city_position is both a field and a click target, so it is found once as a plain
        // View, cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.layout_city_position, "field 'layoutCityPosition' and method 'onViewClicked'");
        target.layoutCityPosition = Utils.castView(view, R.id.layout_city_position, "field 'layoutCityPosition'", LinearLayout.class);
        view2131755722 = view;
        // The debouncing listener drops clicks that follow one another in quick succession, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_edit_search, "method 'onViewClicked'");
        view2131755724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_search, "method 'onViewClicked'");
        view2131755340 = view;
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
        MeetFragment target = this.target;
        // A second call throws instead of clearing again, because target is already null after the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its references to the old view tree.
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
        target.swipeRefreshLayout = null;
        target.tvCityPosition = null;
        target.layoutCityPosition = null;

        // Listeners are removed from the views themselves, so those views no longer call into the
        // fragment.
        view2131755722.setOnClickListener(null);
        view2131755722 = null;
        view2131755724.setOnClickListener(null);
        view2131755724 = null;
        view2131755340.setOnClickListener(null);
        view2131755340 = null;
    }
}
