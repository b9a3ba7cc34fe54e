/*
 * Inflates activity_withdrawal as the content view in onCreate and then calls initViews; it does
 * no ButterKnife binding.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;

import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.R;

public class WithdrawalActivity extends LBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        initViews();
    }

    private void initViews() {
    }
}
