package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

/**
 * Demo menu entry "收货地址". The app keeps no such data, so the page shows its title over "暂无收货地址".
 * Built in code.
 */
public class ShippingAddressListActivity extends LBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("收货地址");
        root.addView(titleBar);
        TextView empty = new TextView(this);
        empty.setText("暂无收货地址");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
