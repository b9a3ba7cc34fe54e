/*
 * Shows the payment success layout with five bound views. A tap on the tv_order_details button
 * reaches onClick through the binding class, which calls it with no argument.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

public class PaymentSuccessActivity extends LBaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.iv_pay_start)
    ImageView ivPayStart;
    @BindView(R.id.tv_pay_start)
    TextView tvPayStart;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    /**
     * Typed as QMUIRoundButton, so the view with this id must be that class or a subclass, or
     * binding throws.
     */
    @BindView(R.id.tv_order_details)
    QMUIRoundButton tvOrderDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
        // Runs after setContentView so the views exist when they are looked up.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {

    }

    @OnClick(R.id.tv_order_details)
    public void onClick() {
    }
}
