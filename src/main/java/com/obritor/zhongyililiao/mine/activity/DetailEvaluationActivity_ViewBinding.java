/*
 * Wires a DetailEvaluationActivity to its layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it in the activity. The three edit layouts also get
 * a debounced click listener that forwards to the activity's onViewClicked(View). unbind()
 * reverses this once: it nulls every field, detaches the three listeners and clears its own
 * target, so a second call throws IllegalStateException.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.RoundImageUploadView;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DetailEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private DetailEvaluationActivity target;

    /**
     * Views that received click listeners, held here so unbind can still reach them after the
     * activity's own fields are nulled.
     */
    private View clickedLayoutEdit1;
    private View clickedLayoutEdit2;
    private View clickedLayoutEdit3;

    @UiThread
    public DetailEvaluationActivity_ViewBinding(DetailEvaluationActivity activity) {
        // Binds against the window's decor view, so the activity's layout must already be set with
        // setContentView or every required lookup fails.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DetailEvaluationActivity_ViewBinding(DetailEvaluationActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call finds the view by id and casts it to the given class.
        // The quoted description goes into the exception thrown when the view is missing or has
        // another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", NestedScrollView.class);
        target.tvScore1 = Utils.findRequiredViewAsType(source, R.id.tv_score1, "field 'tvScore1'", TextView.class);
        target.tagLayout1 = Utils.findRequiredViewAsType(source, R.id.tag_layout1, "field 'tagLayout1'", TagFlowLayout.class);
        target.tvScore2 = Utils.findRequiredViewAsType(source, R.id.tv_score2, "field 'tvScore2'", TextView.class);
        target.tagLayout2 = Utils.findRequiredViewAsType(source, R.id.tag_layout2, "field 'tagLayout2'", TagFlowLayout.class);
        target.tvScore3 = Utils.findRequiredViewAsType(source, R.id.tv_score3, "field 'tvScore3'", TextView.class);
        target.tagLayout3 = Utils.findRequiredViewAsType(source, R.id.tag_layout3, "field 'tagLayout3'", TagFlowLayout.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", TextView.class);
        target.uploadView = Utils.findRequiredViewAsType(source, R.id.upload_view, "field 'uploadView'", RoundImageUploadView.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RatingBar.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RatingBar.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb3'", RatingBar.class);
        target.editText1 = Utils.findRequiredViewAsType(source, R.id.edit_text1, "field 'editText1'", EditText.class);
        target.editText2 = Utils.findRequiredViewAsType(source, R.id.edit_text2, "field 'editText2'", EditText.class);
        target.editText3 = Utils.findRequiredViewAsType(source, R.id.edit_text3, "field 'editText3'", EditText.class);
        target.layoutServicePrise = Utils.findRequiredViewAsType(source, R.id.layout_service_prise, "field 'layoutServicePrise'", LinearLayout.class);
        target.layoutShopPrise = Utils.findRequiredViewAsType(source, R.id.layout_shop_prise, "field 'layoutShopPrise'", LinearLayout.class);
        target.layoutDoctorPrise = Utils.findRequiredViewAsType(source, R.id.layout_doctor_prise, "field 'layoutDoctorPrise'", LinearLayout.class);
        // The edit layouts are first looked up untyped because the same view is both stored in a
        // field and given a listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.layout_edit1, "field 'layoutEdit1' and method 'onViewClicked'");
        target.layoutEdit1 = Utils.castView(view, R.id.layout_edit1, "field 'layoutEdit1'", LinearLayout.class);
        clickedLayoutEdit1 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three layouts share one handler, so the activity tells them apart by the
                // view passed in.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_edit2, "field 'layoutEdit2' and method 'onViewClicked'");
        target.layoutEdit2 = Utils.castView(view, R.id.layout_edit2, "field 'layoutEdit2'", LinearLayout.class);
        clickedLayoutEdit2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_edit3, "field 'layoutEdit3' and method 'onViewClicked'");
        target.layoutEdit3 = Utils.castView(view, R.id.layout_edit3, "field 'layoutEdit3'", LinearLayout.class);
        clickedLayoutEdit3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three lists are bound after the click wiring; any missing id here still aborts
        // construction with the listeners already attached above.
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
        target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view3, "field 'recyclerView3'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailEvaluationActivity target = this.target;
        // Reading and checking the target before clearing it makes unbind single-use: a second
        // call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree.
        target.titleBar = null;
        target.swipeRefreshLayout = null;
        target.tvScore1 = null;
        target.tagLayout1 = null;
        target.tvScore2 = null;
        target.tagLayout2 = null;
        target.tvScore3 = null;
        target.tagLayout3 = null;
        target.editContent = null;
        target.uploadView = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.editText1 = null;
        target.editText2 = null;
        target.editText3 = null;
        target.layoutServicePrise = null;
        target.layoutShopPrise = null;
        target.layoutDoctorPrise = null;
        target.layoutEdit1 = null;
        target.layoutEdit2 = null;
        target.layoutEdit3 = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.recyclerView3 = null;

        // The anonymous listeners capture target, so they are removed to stop the views from
        // keeping the activity reachable.
        clickedLayoutEdit1.setOnClickListener(null);
        clickedLayoutEdit1 = null;
        clickedLayoutEdit2.setOnClickListener(null);
        clickedLayoutEdit2 = null;
        clickedLayoutEdit3.setOnClickListener(null);
        clickedLayoutEdit3 = null;
    }
}
