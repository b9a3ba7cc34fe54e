/*
 * Bottom-anchored dialog that shows an invest amount and a two-row payment list, then reports the
 * chosen payment code. The caller chains setData, setOnSelectdPayType and optionally setDissmiss
 * before showing it. onViewCreated builds the list from payMethods and selects the first row. A
 * tap on a row or on its checkbox updates both the adapter's selection and pay_type. The pay
 * button hands pay_type to the listener and closes the dialog, and onDestroy fires the OnDissmiss
 * callback however the dialog ended.
 */
package com.obritor.zhongyililiao.erqi.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseDialogFragment;
import com.obritor.zhongyililiao.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.zhongyililiao.erqi.model.InviteBean;
import com.obritor.zhongyililiao.erqi.model.PayMethod;
import com.sunrun.sunrunframwork.adapter.SelectableAdapter;
import com.sunrun.sunrunframwork.adapter.ViewHodler;
import com.sunrun.sunrunframwork.weight.ListViewForScroll;

import java.util.Arrays;
import java.util.List;

public class PaySelectMethodDialogFragment extends LBaseDialogFragment {

    @BindView(R.id.btnPay)
    QMUIRoundButton btnPay;
    @BindView(R.id.listview)
    ListViewForScroll listview;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    private InviteBean.InviteInfo inviteInfo;
    /**
     * These are the two offered methods, in display order; initViews preselects the first row.
     */
    private PayMethod[] payMethods = {new PayMethod("微信", 0
            , 3), new PayMethod("支付宝", 1
            , 2)};
    /**
     * This is the code passed to the listener on pay. It starts at 3, and only a tap on a row or
     * checkbox overwrites it, because select(0) in initViews leaves it unchanged.
     */
    private int pay_type = 3;
    private SelectableAdapter<PayMethod> selectableAdapter;
    private OnDissmiss dissmiss;
    private OnSelectPayTypeListener onSelectPayTypeListener;

    /**
     * The arguments Bundle stays empty; all inputs come through the chained setters.
     */
    public static PaySelectMethodDialogFragment newInstance() {
        Bundle args = new Bundle();
        PaySelectMethodDialogFragment fragment = new PaySelectMethodDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This must be called before the view is created, because initViews reads inviteInfo.money
     * without a null check.
     */
    public PaySelectMethodDialogFragment setData(InviteBean.InviteInfo data) {
        this.inviteInfo = data;
        return this;
    }

    @OnClick({R.id.ivClose, R.id.btnPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismissAllowingStateLoss();
                break;
            case R.id.btnPay:
                // Without a listener, the pay button does nothing and the dialog stays open.
                if (onSelectPayTypeListener != null) {
                    onSelectPayTypeListener.onSelectedPayType(pay_type);
                    dismissAllowingStateLoss();
                }
                break;
        }
    }

    public PaySelectMethodDialogFragment setDissmiss(OnDissmiss dissmiss) {
        this.dissmiss = dissmiss;
        return this;
    }


    /**
     * This runs on every close path, including the close icon, an outside tap and the pay button,
     * so OnDissmiss is the single hook for any ending.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dissmiss != null) {
            dissmiss.dismiss();
        }

    }

    public PaySelectMethodDialogFragment setOnSelectdPayType(OnSelectPayTypeListener onSelectdPayType) {
        this.onSelectPayTypeListener = onSelectdPayType;
        return this;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();

    }

    private void initViews() {
        tvTitle.setText("投资" + inviteInfo.money + "元");
        tvMoney.setText(inviteInfo.money);
        // Arrays.asList wraps payMethods as a fixed-size list backed by the array.
        List list = Arrays.asList(payMethods);
        selectableAdapter = new SelectableAdapter<PayMethod>(
                that, list,
                R.layout.item_pay_method) {

            @Override
            public void fillView(ViewHodler viewHodler, final PayMethod item,
                                 final int position) {
                viewHodler.setImageResourse(R.id.payIcon, item.getPayIcon());
                viewHodler.setText(R.id.title, item.title);
                viewHodler.setCheck(R.id.payCheckBox, isSelected(position));
                viewHodler.setVisibility(R.id.layPayDesc, false);
                // Checkbox clicks are handled here as well as by the list's item listener below,
                // and both paths keep the adapter selection and pay_type in step.
                viewHodler.setClickListener(R.id.payCheckBox,
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                select(position);
                                pay_type = item.pay_method;
                            }
                        });
            }
        };

        listview.setAdapter(selectableAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                selectableAdapter.select(position);
                pay_type = selectableAdapter.getItem(position).pay_method;
            }
        });
        // This highlights the first row on open; pay_type keeps its field value and is not read
        // from this row.
        selectableAdapter.select(0);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The window is full width, as tall as its content and pinned to the bottom, and it can be
        // dismissed by back or by an outside tap.
        Dialog dialog = new Dialog(getActivity(), R.style.BackgroundDimEnabledDialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_dialog_selected;
    }

    /**
     * This is called from onDestroy, not directly from the close button.
     */
    public interface OnDissmiss {
        void dismiss();
    }

    /**
     * This receives the pay_type code when the pay button is pressed.
     */
    public interface OnSelectPayTypeListener {
        void onSelectedPayType(int payType);
    }

}
