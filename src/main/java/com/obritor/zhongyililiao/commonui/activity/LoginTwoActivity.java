package com.obritor.zhongyililiao.commonui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.utils.CommonUtil;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

/**
 * Demo menu entry "登录界面2": a landing page with 登录 and 注册, which open the app's login and
 * registration screens. Built in code; tv_login and tv_register are bound by its _ViewBinding.
 */
public class LoginTwoActivity extends LBaseActivity {

    TextView tvLogin;
    TextView tvRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar titleBar = new TitleBar(this);
        titleBar.setTitle("登录");
        root.addView(titleBar);
        root.addView(button("登录", R.id.tv_login));
        root.addView(button("注册", R.id.tv_register));
        // the base binds LoginTwoActivity_ViewBinding here
        setContentView(root);
    }

    private TextView button(String text, int id) {
        TextView tv = new TextView(this);
        tv.setId(id);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = CommonUtil.dip2px(this, 15);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                CommonIntent.startLoginActivity(this);
                break;
            case R.id.tv_register:
                CommonIntent.startRegisterActivity(this);
                break;
        }
    }
}
