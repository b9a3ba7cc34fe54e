package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;

import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.Config;

/**
 * Demo menu entry "编辑信息": opens the app's profile editor (login first when logged out).
 */
public class EditUserInfoActivity extends LBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Config.getLoginInfo().isValid()) {
            CommonIntent.startUserInfoActivity(this);
        } else {
            CommonIntent.startLoginActivity(this);
        }
        finish();
    }
}
