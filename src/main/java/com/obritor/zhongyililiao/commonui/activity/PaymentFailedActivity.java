/*
 * Shows activity_payment_failed; it extends AppCompatActivity directly, so LBaseActivity's hooks
 * and fields do not apply here.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obritor.zhongyililiao.commonui.R;

public class PaymentFailedActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_failed);
    }
}
