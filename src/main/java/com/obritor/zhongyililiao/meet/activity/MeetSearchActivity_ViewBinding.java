/*
 * Looks up the six views the search screen needs from a root view and stores them in the
 * activity's fields, then sets those fields back to null on unbind. The one-argument constructor
 * uses the window's decor view as the root, so it must run after the activity has set its content
 * view, and unbind can succeed only once.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.widget.edittext.ClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MeetSearchActivity_ViewBinding implements Unbinder {
    private MeetSearchActivity target;

    @UiThread
    public MeetSearchActivity_ViewBinding(MeetSearchActivity target) {
        // The decor view holds the whole content hierarchy, so every required id can be found from
        // it once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetSearchActivity_ViewBinding(MeetSearchActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes findRequiredViewAsType throw at once, and
        // the quoted text names the field in the error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", ClearEditText.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.tagFlowLayoutHot = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout_hot, "field 'tagFlowLayoutHot'", TagFlowLayout.class);
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetSearchActivity target = this.target;
        // A second call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.editSearch = null;
        target.tagFlowLayout = null;
        target.tagFlowLayoutHot = null;
        target.layoutSearch = null;
        target.recyclerView = null;
    }
}
