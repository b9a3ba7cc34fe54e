/*
 * Shows a registration screen that only inflates its layout, and offers a static helper that other
 * screens call to open it.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.R;

public class RegiaterThreeActivity extends LBaseActivity {
    /**
     * Builds an explicit intent with no extras, so the screen always opens the same way whatever
     * the caller passes.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, RegiaterThreeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regiater_three);
    }
}
