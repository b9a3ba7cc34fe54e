/*
 * Binds InviteShopActivity's view fields to its layout. Taps on the position, work-time,
 * work-time-detail, open-status and confirm rows go to onViewClicked, which switches on the tapped
 * view's id. These five clickable views are also kept in fields so that unbind can take their
 * listeners off; the title bar and three edit texts are only assigned. Binding runs on the UI
 * thread once the layout is in place, and unbind clears everything exactly once.
 */
package com.obritor.zhongyililiao.home.activity;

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

public class InviteShopActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; nulled in unbind, and its null state guards against a second unbind.
     */
    private InviteShopActivity target;

    /**
     * One field per clickable view, each holding the same view as the matching activity field.
     * This lets unbind reach the views after the activity's fields are nulled.
     */
    private View view2131297555;
    private View view2131297668;
    private View view2131297679;
    private View view2131297638;
    private View view2131297522;

    @UiThread
    public InviteShopActivity_ViewBinding(InviteShopActivity target) {
        // The decor view is the lookup root, so the activity must have set its content view first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteShopActivity_ViewBinding(final InviteShopActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // Lookup and cast are split so that one view object serves both the field and the click
        // listener. A missing id or a wrong type throws, naming the quoted field.
        view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
        target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
        view2131297555 = view;
        // Debouncing drops rapid repeat taps, so each gesture reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'editShopName'", EditText.class);
        target.editShopPhone = Utils.findRequiredViewAsType(source, R.id.edit_shop_phone, "field 'editShopPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_work_time, "field 'tvWorkTime' and method 'onViewClicked'");
        target.tvWorkTime = Utils.castView(view, R.id.tv_work_time, "field 'tvWorkTime'", TextView.class);
        view2131297679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_work_time_detail, "field 'tvWorkTimeDetail' and method 'onViewClicked'");
        target.tvWorkTimeDetail = Utils.castView(view, R.id.tv_work_time_detail, "field 'tvWorkTimeDetail'", TextView.class);
        view2131297668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_is_work, "field 'tvIsWork' and method 'onViewClicked'");
        target.tvIsWork = Utils.castView(view, R.id.tv_is_work, "field 'tvIsWork'", TextView.class);
        view2131297638 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The address field gets no listener; its text is only read when confirm is tapped.
        target.editShopAddress = Utils.findRequiredViewAsType(source, R.id.edit_shop_address, "field 'editShopAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131297522 = view;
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
        InviteShopActivity target = this.target;
        // Because target is nulled here, a second unbind throws instead of running on an already
        // cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvPosition = null;
        target.editShopName = null;
        target.editShopPhone = null;
        target.tvWorkTime = null;
        target.tvWorkTimeDetail = null;
        target.tvIsWork = null;
        target.editShopAddress = null;
        target.tvConfirm = null;

        // Each listener is removed before its field is nulled, so the views stop calling into the
        // activity.
        view2131297555.setOnClickListener(null);
        view2131297555 = null;
        view2131297679.setOnClickListener(null);
        view2131297679 = null;
        view2131297668.setOnClickListener(null);
        view2131297668 = null;
        view2131297638.setOnClickListener(null);
        view2131297638 = null;
        view2131297522.setOnClickListener(null);
        view2131297522 = null;
    }
}
