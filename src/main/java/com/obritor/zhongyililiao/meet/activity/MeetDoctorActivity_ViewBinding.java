/*
 * Attaches the views of a MeetDoctorActivity layout to the activity's fields and sends clicks on
 * four of them to the activity's onViewClicked, then undoes all of it in unbind. The constructor
 * looks up each view by id under a source view, checks and casts it to the field's type, and keeps
 * its own reference to each clickable view. Those kept references let unbind detach the listeners
 * later. unbind may run once per binding, because it clears target first and a second call finds
 * it null and throws IllegalStateException.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class MeetDoctorActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value is how unbind recognises that bindings
     * were already cleared.
     */
    private MeetDoctorActivity target;
    /**
     * Kept only so unbind can remove the listener; the view behind layoutEditView has no activity
     * field at all, so this is its sole reference here.
     */
    private View layoutChooseServiceView;
    private View layoutChooseVouchersView;
    private View btnPayView;
    private View layoutEditView;
    @UiThread
    public MeetDoctorActivity_ViewBinding(MeetDoctorActivity target) {
        // Searching from the window's decor view lets any id anywhere in the activity's window be
        // found.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public MeetDoctorActivity_ViewBinding(final MeetDoctorActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text only names the field in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // Looked up as a plain View because the same object is both stored in a field and given a
        // listener; castView then applies the type check.
        View chooseService = Utils.findRequiredView(source, R.id.layout_choose_service, "field 'layoutChooseService' and method 'onViewClicked'");
        target.layoutChooseService = Utils.castView(chooseService, R.id.layout_choose_service, "field 'layoutChooseService'", RelativeLayout.class);
        layoutChooseServiceView = chooseService;
        // Wrapping the callback in ButterKnife's debouncing listener keeps a quick second tap from
        // reaching onViewClicked before the first tap is handled.
        chooseService.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onViewClicked, so the activity must tell the
                // clicks apart by the id of the view passed in.
                target.onViewClicked(p0);
            }
        });
        target.tvChooseService = Utils.findRequiredViewAsType(source, R.id.tv_choose_service, "field 'tvChooseService'", TextView.class);
        target.ivRightIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_right_icon1, "field 'ivRightIcon1'", ImageView.class);
        target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
        // Bound as a TextView, so the activity field must be declared with a type that a TextView
        // fits.
        target.ivRightMoney = Utils.findRequiredViewAsType(source, R.id.iv_right_money, "field 'ivRightMoney'", TextView.class);
        target.tvVouchersMoney = Utils.findRequiredViewAsType(source, R.id.tv_vouchers_money, "field 'tvVouchersMoney'", TextView.class);
        target.ivRightIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_right_icon2, "field 'ivRightIcon2'", ImageView.class);
        View chooseVouchers = Utils.findRequiredView(source, R.id.layout_choose_vouchers, "field 'layoutChooseVouchers' and method 'onViewClicked'");
        target.layoutChooseVouchers = Utils.castView(chooseVouchers, R.id.layout_choose_vouchers, "field 'layoutChooseVouchers'", RelativeLayout.class);
        layoutChooseVouchersView = chooseVouchers;
        chooseVouchers.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
        target.ivRightMoney1 = Utils.findRequiredViewAsType(source, R.id.iv_right_money1, "field 'ivRightMoney1'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        View btnPay = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(btnPay, R.id.btn_pay, "field 'btnPay'", TextView.class);
        btnPayView = btnPay;
        btnPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        // This view only receives a click handler and is never assigned to a field of the
        // activity.
        View layoutEdit = Utils.findRequiredView(source, R.id.layout_edit, "method 'onViewClicked'");
        layoutEditView = layoutEdit;
        layoutEdit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        MeetDoctorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind fails at the guard above instead of
        // half-running.
        this.target = null;
        target.titleBar = null;
        target.layoutChooseService = null;
        target.tvChooseService = null;
        target.ivRightIcon1 = null;
        target.editName = null;
        target.editPhone = null;
        target.tvServicePrice = null;
        target.ivRightMoney = null;
        target.tvVouchersMoney = null;
        target.ivRightIcon2 = null;
        target.layoutChooseVouchers = null;
        target.tvRealMoney = null;
        target.ivRightMoney1 = null;
        target.editText = null;
        target.btnPay = null;
        target.tvOrderType = null;
        // Removing the listeners drops the anonymous classes' hold on target, so the activity is
        // no longer reachable through these views.
        layoutChooseServiceView.setOnClickListener(null);
        layoutChooseServiceView = null;
        layoutChooseVouchersView.setOnClickListener(null);
        layoutChooseVouchersView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        layoutEditView.setOnClickListener(null);
        layoutEditView = null;
    }
}
