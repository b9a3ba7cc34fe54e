package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;

import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.Config;

/**
 * Demo menu entry "反馈意见": opens the app's feedback screen (login first when logged out).
 */
public class FeedbackActivity extends LBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Config.getLoginInfo().isValid()) {
            CommonIntent.startFeedBackActivity(this);
        } else {
            CommonIntent.startLoginActivity(this);
        }
        finish();
    }
}
