/*
 * Binds PaymentSuccessActivity's title bar, image, two text views and order-details button from a
 * root view, and routes debounced taps on that button to onClick. The button is found and cast in
 * two steps because the raw view is also kept for its listener. unbind clears the target, all five
 * fields and the listener, and may run only once.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

public class PaymentSuccessActivity_ViewBinding implements Unbinder {
    private PaymentSuccessActivity target;
    /**
     * Kept so unbind can detach the listener without going through the activity's field.
     */
    private View tvOrderDetailsView;

    @UiThread
    public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity paymentSuccessActivity) {
        // The decor view serves as the root, so the content view must already be set.
        this(paymentSuccessActivity, paymentSuccessActivity.getWindow().getDecorView());
    }

    @UiThread
    public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity $target, View rootView) {
        this.target = $target;
        $target.titleBar = (TitleBar) Utils.findRequiredViewAsType(rootView, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        $target.ivPayStart = (ImageView) Utils.findRequiredViewAsType(rootView, R.id.iv_pay_start, "field 'ivPayStart'", ImageView.class);
        $target.tvPayStart = (TextView) Utils.findRequiredViewAsType(rootView, R.id.tv_pay_start, "field 'tvPayStart'", TextView.class);
        $target.tvPayMoney = (TextView) Utils.findRequiredViewAsType(rootView, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        // The description names both the field and the method, so the error for a missing view
        // reports each.
        View orderDetailsView = Utils.findRequiredView(rootView, R.id.tv_order_details, "field 'tvOrderDetails' and method 'onClick'");
        $target.tvOrderDetails = (QMUIRoundButton) Utils.castView(orderDetailsView, R.id.tv_order_details, "field 'tvOrderDetails'", QMUIRoundButton.class);
        this.tvOrderDetailsView = orderDetailsView;
        orderDetailsView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                // onClick takes no parameter, so the clicked view is dropped.
                $target.onClick();
            }
        });
    }

    @CallSuper
    public void unbind() {
        PaymentSuccessActivity paymentSuccessActivity = this.target;
        if (paymentSuccessActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        paymentSuccessActivity.titleBar = null;
        paymentSuccessActivity.ivPayStart = null;
        paymentSuccessActivity.tvPayStart = null;
        paymentSuccessActivity.tvPayMoney = null;
        paymentSuccessActivity.tvOrderDetails = null;
        // Removing the listener ends the anonymous class's hold on the activity before the
        // reference is dropped.
        this.tvOrderDetailsView.setOnClickListener(null);
        this.tvOrderDetailsView = null;
    }
}
