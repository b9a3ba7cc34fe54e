/*
 * Works like the plain login entry: it opens the login screen when created and finishes at once.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;

import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;

/**
 * Demo menu entry "登录界面3": opens the app's login screen.
 */
public class LoginFourActivity extends LBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonIntent.startLoginActivity(this);
        // Without finish() this blank activity would stay under the login screen.
        finish();
    }
}
