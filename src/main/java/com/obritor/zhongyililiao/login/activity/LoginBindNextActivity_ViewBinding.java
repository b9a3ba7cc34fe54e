/*
 * Binds LoginBindNextActivity's view fields from a view tree and releases them again. The
 * constructor looks up each required id, casts it to the field's type, and puts a debounced click
 * listener on the login button that calls onViewClicked. unbind clears every field and detaches
 * that listener, and may run only once per binding.
 */
package com.obritor.zhongyililiao.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginBindNextActivity_ViewBinding implements Unbinder {
    private LoginBindNextActivity target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View btnLoginView;

    @UiThread
    public LoginBindNextActivity_ViewBinding(LoginBindNextActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginBindNextActivity_ViewBinding(final LoginBindNextActivity target,
                                             View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
        // names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'",
                CircleImageView.class);
        target.editAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'editAccount'",
                EditText.class);
        target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'",
                TextView.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'",
                EditText.class);
        target.cbPassword = Utils.findRequiredViewAsType(source, R.id.cb_password, "field 'cbPassword'",
                CheckBox.class);
        View view;
        // Looked up as a plain View first so one instance can be cast into the field and also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        btnLoginView = view;
        // DebouncingOnClickListener ignores clicks that follow one it has just handled, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'",
                TextView.class);

        target.layoutAccount = Utils.findRequiredViewAsType(source, R.id.layout_account, "field 'layoutAccount'",
                LinearLayout.class);

        target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layoutPassword'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginBindNextActivity target = this.target;
        // A second unbind throws; the target reference is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivUserPhoto = null;
        target.editAccount = null;
        target.tvPassword = null;
        target.editPassword = null;
        target.cbPassword = null;
        target.btnLogin = null;

        target.tvText = null;

        target.layoutAccount = null;

        target.layoutPassword = null;


        // Removing the listener drops the button's reference to the activity held by the anonymous
        // listener.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
