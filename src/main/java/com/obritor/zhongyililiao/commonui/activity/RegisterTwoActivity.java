/*
 * Shows a registration screen whose logo depends on how it was opened. Callers open it through one
 * of the two static start helpers, which may put a "title" extra on the intent. After the base
 * setup, onCreate inflates the layout and binds the views with ButterKnife, and only then calls
 * initViews. That order matters because initViews reads the extra and touches the bound logo view.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

public class RegisterTwoActivity extends LBaseActivity {


    String title;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterTwoActivity.class));
    }

    /**
     * The extra key "title" must match the key read back in initViews, or the logo would never be
     * hidden.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, RegisterTwoActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_two);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // When the screen was opened with the no-title start helper, getStringExtra returns null,
        // TextUtils.isEmpty treats that as empty, and the logo stays visible. When a non-empty
        // title was passed, the logo is set to GONE, so it takes up no space in the layout.
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            ivLogo.setVisibility(View.GONE);
        }

    }

}
