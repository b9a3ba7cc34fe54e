/*
 * Shows the second person-center screen by letting the base activity set up first and then
 * inflating its own layout, with no other logic.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;

import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.R;

public class PersonCenterTwoActivity extends LBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center_two);
    }
}
