/*
 * Shows the activity_navigator layout and answers two base activity hooks: true for isTranslucent
 * and false for isStatusContentDark.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;

import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.R;

/**
 * 文件描述：启动页
 */

public class NavigatorActivity extends LBaseActivity {



    @Override
    protected boolean isTranslucent() {
        return true;
    }

    @Override
    protected boolean isStatusContentDark() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigator);

    }
}
