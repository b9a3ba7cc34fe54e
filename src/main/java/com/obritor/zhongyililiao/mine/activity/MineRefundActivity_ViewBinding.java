/*
 * Binds a MineRefundActivity's title bar, feedback text box and confirm text view to its fields by
 * resource id, and sends debounced taps on the confirm view to the activity's no-argument
 * onViewClicked. The constructor fills the fields and attaches the listener. unbind nulls the
 * fields and detaches the listener, and works only once per binding.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class MineRefundActivity_ViewBinding implements Unbinder {
    private MineRefundActivity target;
    private View view2131755397;

    @UiThread
    public MineRefundActivity_ViewBinding(MineRefundActivity target) {
        // The window's decor view is the lookup root, so every bound id must exist in the
        // activity's view tree; a missing required view makes the ButterKnife lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineRefundActivity_ViewBinding(final MineRefundActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.editFeedbackMessage = Utils.findRequiredViewAsType(source, R.id.edit_feedback_message, "field 'editFeedbackMessage'", EditText.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both uses in any missing-view error.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        // Kept so unbind can still reach the view and remove its listener after the target's
        // fields are nulled.
        view2131755397 = view;
        // ButterKnife's debouncing listener drops further taps that come before the first one has
        // been handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineRefundActivity target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.editFeedbackMessage = null;
        target.tvConfirm = null;

        // Removing the listener stops it from holding the activity through the captured target.
        view2131755397.setOnClickListener(null);
        view2131755397 = null;
    }
}
