package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;

import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.Config;

/**
 * Demo menu entry "订单列表": opens the app's order list, all orders (login first when logged out).
 */
public class OrderListActivity extends LBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Config.getLoginInfo().isValid()) {
            CommonIntent.startMineOrderActivity(this, 0);
        } else {
            CommonIntent.startLoginActivity(this);
        }
        finish();
    }
}
