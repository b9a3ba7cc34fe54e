/*
 * Shows the static activity_pay_type layout from the app's R class; nothing is bound and no input
 * is handled.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;

/**
 * 文件描述：商品结算页（所需支付方式类型界面）
 */
public class PayTypeActivity extends LBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_type);
    }
}
