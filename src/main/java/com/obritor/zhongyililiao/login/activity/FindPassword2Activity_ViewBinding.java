/*
 * Connects FindPassword2Activity's annotated fields and click handler to the views in its layout,
 * and undoes this on unbind. The constructor looks up each view by ID in the source tree and
 * assigns it to the activity's field. The send-code and next-step views also get click listeners
 * that forward to onViewClicked. unbind clears the activity fields and those listeners, and may be
 * called only once.
 */
package com.obritor.zhongyililiao.login.activity;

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

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class FindPassword2Activity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private FindPassword2Activity target;

    /**
     * Kept only so unbind can remove the click listeners set here.
     */
    private View getVerificationCodeView;
    private View tvNextStepView;

    @UiThread
    public FindPassword2Activity_ViewBinding(FindPassword2Activity activity) {
        // Uses the window's decor view as the search root, so the layout must already be set,
        // after setContentView.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FindPassword2Activity_ViewBinding(final FindPassword2Activity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the ID is missing or the view has
        // another type, instead of leaving a null field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'", EditText.class);
        target.tvVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
        target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'editVerificationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'getVerificationCode' and method 'onViewClicked'");
        target.getVerificationCode = Utils.castView(view, R.id.get_verification_code, "field 'getVerificationCode'", TextView.class);
        getVerificationCodeView = view;
        // The debouncing listener drops clicks that follow too closely. It then passes the view
        // on, so onViewClicked can switch on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
        target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
        tvNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutAccount = Utils.findRequiredViewAsType(source, R.id.layout_account, "field 'layoutAccount'", LinearLayout.class);
        target.layoutVerification = Utils.findRequiredViewAsType(source, R.id.layout_verification, "field 'layoutVerification'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindPassword2Activity target = this.target;
        // A second unbind throws instead of running again on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.editAccount = null;
        target.tvVerificationCode = null;
        target.editVerificationCode = null;
        target.getVerificationCode = null;
        target.tvNextStep = null;
        target.layoutAccount = null;
        target.layoutVerification = null;

        // The listeners are removed so these views no longer reach the activity through them.
        getVerificationCodeView.setOnClickListener(null);
        getVerificationCodeView = null;
        tvNextStepView.setOnClickListener(null);
        tvNextStepView = null;
    }
}
