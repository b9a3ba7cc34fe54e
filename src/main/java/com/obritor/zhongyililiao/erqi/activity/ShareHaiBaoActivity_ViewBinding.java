/*
 * Binds ShareHaiBaoActivity's five view fields by id and sends clicks on its two buttons to
 * onViewClicked. unbind clears the fields and removes those click listeners again.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.MultipleViewPager;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.widget.roundwidget.QMUIRoundButton;

public class ShareHaiBaoActivity_ViewBinding implements Unbinder {
    private ShareHaiBaoActivity target;

    /**
     * The button views are kept here so unbind can detach their listeners after the activity's
     * fields have been nulled.
     */
    private View btnShareUrlView;
    private View btnShareImgView;

    @UiThread
    public ShareHaiBaoActivity_ViewBinding(ShareHaiBaoActivity target) {
        // Views are looked up in the whole decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareHaiBaoActivity_ViewBinding(final ShareHaiBaoActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.multiViewPager = Utils.findRequiredViewAsType(source, R.id.multiViewPager, "field 'multiViewPager'", MultipleViewPager.class);
        // The lookup is split into findRequiredView and castView so the untyped view can also
        // receive the listener. If the id is missing, the error message names both the field and
        // the method.
        view = Utils.findRequiredView(source, R.id.btnShareUrl, "field 'btnShareUrl' and method 'onViewClicked'");
        target.btnShareUrl = Utils.castView(view, R.id.btnShareUrl, "field 'btnShareUrl'", QMUIRoundButton.class);
        btnShareUrlView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap starts one share
        // dialog or one screenshot.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShareImg, "field 'btnShareImg' and method 'onViewClicked'");
        target.btnShareImg = Utils.castView(view, R.id.btnShareImg, "field 'btnShareImg'", QMUIRoundButton.class);
        btnShareImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareHaiBaoActivity target = this.target;
        // A second unbind throws, because target is cleared before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.multiViewPager = null;
        target.btnShareUrl = null;
        target.btnShareImg = null;
        target.tvPage = null;

        // Detaching the listeners stops a click from reaching an activity whose fields are already
        // null.
        btnShareUrlView.setOnClickListener(null);
        btnShareUrlView = null;
        btnShareImgView.setOnClickListener(null);
        btnShareImgView = null;
    }
}
