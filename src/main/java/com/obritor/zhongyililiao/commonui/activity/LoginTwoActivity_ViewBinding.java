/*
 * Wires LoginTwoActivity's login and register text views into its fields and sends taps on either
 * view to the activity's single onViewClicked(View) handler. The constructor finds each view under
 * the root and casts it. It also keeps its own reference to each view so that unbind can detach
 * the listener later. unbind may run once, after binding; a second call throws.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.commonui.R;

public class LoginTwoActivity_ViewBinding implements Unbinder {
    private LoginTwoActivity target;
    /**
     * Kept only so unbind can remove the click listener; the activity's own field is cleared
     * separately.
     */
    private View tvLoginView;
    private View tvRegisterView;

    @UiThread
    public LoginTwoActivity_ViewBinding(LoginTwoActivity loginTwoActivity) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set.
        this(loginTwoActivity, loginTwoActivity.getWindow().getDecorView());
    }

    @UiThread
    public LoginTwoActivity_ViewBinding(final LoginTwoActivity $target, View rootView) {
        this.target = $target;
        // Throws with this description in the message if the layout has no tv_login.
        View view = (View) Utils.findRequiredView(rootView, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        $target.tvLogin = (TextView) Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        this.tvLoginView = view;
        // Debounced listener; it passes on the clicked view so that one handler can tell login
        // from register.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                $target.onViewClicked(clicked);
            }
        });
        View view2 = (View) Utils.findRequiredView(rootView, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
        $target.tvRegister = (TextView) Utils.castView(view2, R.id.tv_register, "field 'tvRegister'", TextView.class);
        this.tvRegisterView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                $target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    public void unbind() {
        LoginTwoActivity loginTwoActivity = this.target;
        if (loginTwoActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind call fail the check above.
        this.target = null;
        loginTwoActivity.tvLogin = null;
        loginTwoActivity.tvRegister = null;
        this.tvLoginView.setOnClickListener(null);
        this.tvLoginView = null;
        this.tvRegisterView.setOnClickListener(null);
        this.tvRegisterView = null;
    }
}
