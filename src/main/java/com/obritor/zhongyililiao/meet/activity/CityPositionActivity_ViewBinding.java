/*
 * Connects the six views that CityPositionActivity uses (title bar, search box, two tag flows,
 * list and GPS text) to its fields, and later clears them. The one-argument constructor searches
 * the activity window's decor view. The two-argument constructor looks up each id under the given
 * root and casts it to the field's type. unbind drops every reference, and it can succeed only
 * once per binding.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CityPositionActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null marks the bindings as cleared.
     */
    private CityPositionActivity target;

    @UiThread
    public CityPositionActivity_ViewBinding(CityPositionActivity target) {
        // The decor view is the root of the whole window, so the content layout must already be
        // set when this runs, or the lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityPositionActivity_ViewBinding(CityPositionActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted field
        // name goes into that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.tagFlowLayoutHot = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout_hot, "field 'tagFlowLayoutHot'", TagFlowLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvGpsPosition = Utils.findRequiredViewAsType(source, R.id.tv_gps_position, "field 'tvGpsPosition'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityPositionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields makes a second unbind call hit the
        // exception above instead of repeating the work.
        this.target = null;

        target.titleBar = null;
        target.editSearch = null;
        target.tagFlowLayout = null;
        target.tagFlowLayoutHot = null;
        target.recyclerView = null;
        target.tvGpsPosition = null;
    }
}
