/*
 * Opens the project category screen with the arguments 2 and 0 as soon as it is created, then
 * finishes without setting any layout.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;

import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;

/**
 * Demo menu entry "列表分类": opens the app's project categories.
 */
public class CategreyListActivity extends LBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonIntent.startProjectClassActivity(this, 2, 0);
        // Finishing straight away keeps this empty activity out of the back stack, so Back from
        // the category screen skips it.
        finish();
    }
}
