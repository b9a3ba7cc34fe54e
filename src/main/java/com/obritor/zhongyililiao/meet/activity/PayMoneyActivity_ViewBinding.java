/*
 * Binds the payment screen's twelve view fields from a root view and wires three of them to the
 * activity's onViewClicked, then undoes both on unbind. The three clickable views are also kept in
 * fields of their own, so unbind can detach their listeners after clearing the activity's
 * references. The one-argument constructor uses the window's decor view, so the content view must
 * be set first. Unbind succeeds only once.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class PayMoneyActivity_ViewBinding implements Unbinder {
    private PayMoneyActivity target;

    /**
     * Views that carry click listeners, held here so unbind can remove those listeners.
     */
    private View tvChooseVouchersView;
    private View tvVouchersMoneyView;
    private View tvPayMoneyView;

    @UiThread
    public PayMoneyActivity_ViewBinding(PayMoneyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayMoneyActivity_ViewBinding(final PayMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // A clickable view is first looked up untyped, so one lookup serves both the typed cast
        // into the field and the listener. The quoted text names both the field and the method for
        // the error raised on a missing id.
        view = Utils.findRequiredView(source, R.id.tv_choose_vouchers, "field 'tvChooseVouchers' and method 'onViewClicked'");
        target.tvChooseVouchers = Utils.castView(view, R.id.tv_choose_vouchers, "field 'tvChooseVouchers'", TextView.class);
        tvChooseVouchersView = view;
        // The debouncing listener ignores repeat clicks in quick succession and forwards the view
        // to onViewClicked, which then switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vouchers_money, "field 'tvVouchersMoney' and method 'onViewClicked'");
        target.tvVouchersMoney = Utils.castView(view, R.id.tv_vouchers_money, "field 'tvVouchersMoney'", TextView.class);
        tvVouchersMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutRealMoney = Utils.findRequiredViewAsType(source, R.id.layout_real_money, "field 'layoutRealMoney'", LinearLayout.class);
        target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
        target.editTotalMoney = Utils.findRequiredViewAsType(source, R.id.edit_total_money, "field 'editTotalMoney'", EditText.class);
        target.editNotJoin = Utils.findRequiredViewAsType(source, R.id.edit_not_join, "field 'editNotJoin'", EditText.class);
        target.layoutMoney = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layoutMoney'", LinearLayout.class);
        target.layoutNotJoin = Utils.findRequiredViewAsType(source, R.id.layout_not_join, "field 'layoutNotJoin'", LinearLayout.class);
        target.tvNotJoinText = Utils.findRequiredViewAsType(source, R.id.tv_not_join_text, "field 'tvNotJoinText'", TextView.class);
        target.layoutVouchers = Utils.findRequiredViewAsType(source, R.id.layout_vouchers, "field 'layoutVouchers'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney' and method 'onViewClicked'");
        target.tvPayMoney = Utils.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        tvPayMoneyView = view;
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
        PayMoneyActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvChooseVouchers = null;
        target.tvVouchersMoney = null;
        target.layoutRealMoney = null;
        target.tvRealMoney = null;
        target.editTotalMoney = null;
        target.editNotJoin = null;
        target.layoutMoney = null;
        target.layoutNotJoin = null;
        target.tvNotJoinText = null;
        target.layoutVouchers = null;
        target.tvPayMoney = null;

        // Removing the listeners keeps the views from calling back into the activity after unbind;
        // the held references are dropped afterwards.
        tvChooseVouchersView.setOnClickListener(null);
        tvChooseVouchersView = null;
        tvVouchersMoneyView.setOnClickListener(null);
        tvVouchersMoneyView = null;
        tvPayMoneyView.setOnClickListener(null);
        tvPayMoneyView = null;
    }
}
