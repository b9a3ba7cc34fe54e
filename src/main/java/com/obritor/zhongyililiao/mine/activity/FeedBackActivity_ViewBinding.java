/*
 * Connects FeedBackActivity's three view fields to its layout and routes debounced clicks on the
 * confirm button to onViewClicked(). unbind clears those fields and the listener once, and throws
 * if called again. The confirm button has no field in the activity, so its view is kept here only
 * so that unbind can detach the listener.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View tvConfirmView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.editFeedbackMessage = Utils.findRequiredViewAsType(source, R.id.edit_feedback_message, "field 'editFeedbackMessage'", EditText.class);
        target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", LinearLayout.class);
        // The confirm view is needed only for its click handler, so it is neither cast nor stored
        // on the activity.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.editFeedbackMessage = null;
        target.layoutEdit = null;

        // Removing the listener breaks the path from the view back to the activity through the
        // captured target.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
