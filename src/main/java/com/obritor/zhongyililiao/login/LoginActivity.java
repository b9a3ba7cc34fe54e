/*
 * Runs the login screen. On create it fills the account field with the account saved from the last
 * password login, then wires three listeners: focus changes swap field backgrounds, and the
 * checkbox shows or hides the password. Buttons start either a password login or a QQ/WeChat
 * authorization followed by an OAuth request, and server replies come back through nofityUpdate
 * keyed by request code. On success, checkLoginStatus stores the returned LoginInfo and opens
 * either the main screen or the bind screen, closing this one. Other screens can call the static
 * isLogin to test the stored login and optionally be sent here.
 */
package com.obritor.zhongyililiao.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.ZhongYiLiLiaoApp;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestConfig;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.OtherLoginUtil;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.login.bean.LoginInfo;
import com.obritor.zhongyililiao.login.event.LoginConfig;
import com.obritor.zhongyililiao.main.MainActivity;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.http.NAction;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.utils.EmptyDeal;
import com.sunrun.sunrunframwork.utils.log.Logger;
import com.sunrun.sunrunframwork.view.ToastFactory;

/**
 * 登录界面
 */

public class LoginActivity extends LBaseActivity implements LoginConfig {

    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.cb_password)
    CheckBox cbPassword;
    @BindView(R.id.layout_account)
    LinearLayout layoutAccount;
    @BindView(R.id.layout_password)
    RelativeLayout layoutPassword;
    /**
     * account is read from config in onCreate, refreshed by check() from the field, and written
     * back to config in onClick after a login request is sent.
     */
    private String account, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must come before any use of the @BindView fields, which stay null until bound.
        ButterKnife.bind(this);
        {
            // A null default leaves the account field empty when no account was saved yet.
            account = Config.getConfigInfo(LoginActivity.this, "account", null);

        }
        { //设置默认值
            editAccount.setText(account);
        }

        setEdit();
    }

    private void setEdit() {
        // Focused fields get shape_login_bg and unfocused ones shape_login_bg2, so only the field
        // being edited looks highlighted.
        editAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    layoutAccount.setBackgroundResource(R.drawable.shape_login_bg);
                } else {
                    layoutAccount.setBackgroundResource(R.drawable.shape_login_bg2);
                }
            }
        });
        editPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    layoutPassword.setBackgroundResource(R.drawable.shape_login_bg);
                } else {
                    layoutPassword.setBackgroundResource(R.drawable.shape_login_bg2);
                }
            }
        });
        // Checked swaps the masking transformation for plain text; unchecked masks the characters
        // again.
        cbPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == true) {
                    //显示密码
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //隐藏密码
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });
    }

    /**
     * A status above zero counts as success. Code 1 toasts the server message on failure. Code 2,
     * the third-party login set in other_login, fails without any message.
     */
    @Override
    public void nofityUpdate(int requestCode, BaseBean result) {

        switch (requestCode) {
            case 1:
                if (result.status > 0) {
                    checkLoginStatus(result);
                } else {
                    ToastFactory.getToast(that, result.msg);
                }
                break;
            case 2:
                if (result.status > 0) {
                    checkLoginStatus(result);
                }
                break;
        }
    }


    /**
     * The user is stored first so the member-id checks read the newly saved info. The two checks
     * are opposite, so exactly one of them opens a screen and finishes this one. A null Data()
     * leaves the screen open and unchanged.
     */
    private void checkLoginStatus(BaseBean result) {
        LoginInfo user = (LoginInfo) result.Data();
        if (user != null) {
            Config.putLoginInfo(user);
            //是否进入主页
            if (Config.getLoginInfo().getMember_id() != null) {
                CommonIntent.startMainActivity(that);
                finish();
            }
            //是否去手机绑定页面
            if (Config.getLoginInfo().getMember_id() == null) {
                CommonIntent.startLoginBindActivity(that);
                finish();
            }
        }
    }

    /**
     * Checks account then password and stops at the first empty one with a toast. Only when both
     * are filled is account copied from the field, so onClick saves the value just typed.
     */
    private boolean check() {
        if (EmptyDeal.empty(editAccount)) {
            ToastFactory.getToast(that, "手机号不能为空");
            return false;
        }
        if (EmptyDeal.empty(editPassword)) {
            ToastFactory.getToast(that, "密码不能为空");
            return false;
        }
        account = editAccount.getText().toString();
        return true;
    }

    /**
     * Returns true when the stored login is valid. Otherwise, if jump is true, it opens this
     * screen with isReLogin set and asks the app to close MainActivity. It returns false in either
     * invalid case.
     */
    public static boolean isLogin(Context context, boolean jump) {
        if (Config.getLoginInfo().isValid())
            return true;
        else {
            if (jump) {
                Intent toLogin = new Intent(context, LoginActivity.class);
                toLogin.putExtra("isReLogin", true);
                context.startActivity(toLogin);
                ZhongYiLiLiaoApp.getInstance().closeActivitys(MainActivity.class);
            }

        }

        return false;
    }

    @OnClick({R.id.btn_login, R.id.btn_register, R.id.tv_forgot_password, R.id.iv_qq_login, R.id.iv_weixin_login})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The login request is only sent here; the account is saved to config right away,
                // whether or not the server later accepts it.
                if (check()) {
                    UIUtils.showLoadDialog(this, "登录中..");
                    BaseQuestStart.login(this, editAccount.getText().toString(), editPassword.getText().toString());
                    Config.putConfigInfo(this, "account", account);
                }
                break;
            case R.id.btn_register:
                CommonIntent.startRegisterActivity(that);
                break;
            case R.id.tv_forgot_password:
                CommonIntent.startFindPasswordActivity(that, 1);
                break;
            case R.id.iv_qq_login:
                // QQ uses auth type 2, and its avatar URL is passed through dealQqHead before the
                // request.
                OtherLoginUtil.authorize(that, QQ.NAME, new OtherLoginUtil.BaseActionListener() {
                    @Override
                    public void onComplete(Platform platform, PlatformDb db) {
                        other_login(2, db.getUserId(), db.getUserName(),
                                dealQqHead(db.getUserIcon()), db.getUserGender());
                    }
                });
                break;
            case R.id.iv_weixin_login:
                // WeChat uses auth type 1 and passes its avatar URL unchanged.
                OtherLoginUtil.authorize(that, Wechat.NAME,
                        new OtherLoginUtil.BaseActionListener() {
                            @Override
                            public void onComplete(Platform platform, PlatformDb db) {
                                other_login(1, db.getUserId(), db
                                        .getUserName(), db.getUserIcon(), db.getUserGender());

                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                // Shows the throwable text in a short message before the base
                                // listener's own error handling runs.
                                UIUtils.shortM("授权失败 " + throwable);
                                super.onError(platform, i, throwable);
                            }
                        });
                break;
        }
    }

    /**
     * Copies the profile into this screen's own intent extras, then posts the OAuth request.
     * Gender "m" becomes 2, and anything else, including null, becomes 1.
     */
    private void other_login(final int type, final String uid, final String nickname, final
    String icon, final String gender) {

        getIntent().putExtra("nickname", nickname);
        getIntent().putExtra("icon", icon);
        getIntent().putExtra("gender", "m".equals(gender) ? 2 : 1);
        getIntent().putExtra("openid", uid);
        getIntent().putExtra("auth_type", type + "");

        getIntent().putExtra("is_other", true);
        // runOnUiThread lets the dialog and request start from the authorization callback whatever
        // thread that callback runs on.
        runOnUiThread(new Runnable() {
            public void run() {
                UIUtils.showLoadDialog(that, "登录中..");
                NAction action = new NAction();
                action.put("nickname", nickname);
                action.put("head_img", icon);
                // Type 1 sends wx_open_id and type 2 sends qq_open_id; any other type sends no
                // open id.
                if (type == 1) {
                    action.put("wx_open_id", uid);
                } else if (type == 2) {
                    action.put("qq_open_id", uid);
                }
                action.setUrl(BaseQuestConfig.OAUTH_LOGIN_URL);
                action.setTypeToken(LoginInfo.class);
                // Code 2 routes the reply to the second case of nofityUpdate.
                action.setRequestCode(2);
                requestAsynPost(action);
                Logger.E("--" + gender);
            }
        });

    }


    /**
     * Cuts the URL at the last "40" and appends "100", dropping everything after that point. For
     * example "a/b/40" becomes "a/b/100", but "a/40/x" becomes "a/100". A null icon, or one
     * without "40", is returned unchanged.
     */
    private String dealQqHead(String icon) {
        String pre = "40";
        String lastStr = "100";
        String src = icon;
        if (src != null) {
            int start = src.lastIndexOf(pre);
            if (start != -1) {
                src = src.substring(0, start) + lastStr;
            }
        }
        Logger.E(src);
        return src;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
