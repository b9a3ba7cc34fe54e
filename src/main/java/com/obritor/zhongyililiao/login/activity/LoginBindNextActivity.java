/*
 * Screen shown after a QQ or WeChat login that asks the user to bind a phone account and password.
 * onCreate reads the stored login info from Config to choose the prompt text and load the avatar,
 * then wires the password visibility toggle and the focus-dependent field backgrounds. Tapping
 * login sends registerBindNext with the typed account and password plus four values from the
 * stored login info. Results for task 105 arrive in nofityUpdate, and a successful LoginInfo
 * replaces the stored one, closes the login-flow screens and opens the main screen.
 */
package com.obritor.zhongyililiao.login.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.ZhongYiLiLiaoApp;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.login.LoginActivity;
import com.obritor.zhongyililiao.login.bean.LoginInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.view.ToastFactory;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginBindNextActivity extends LBaseActivity {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.cb_password)
    CheckBox cbPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;


    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.layout_account)
    LinearLayout layoutAccount;
    @BindView(R.id.layout_password)
    RelativeLayout layoutPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_bind_next);
        ButterKnife.bind(this);

        // The stored register type picks the prompt; any value other than these two leaves the
        // layout's own text in tvText.
        if (Config.getLoginInfo().getRegister_type().equals("qq_open_id")) {
            tvText.setText("QQ登录成功，请绑定您的手机");
        }

        if (Config.getLoginInfo().getRegister_type().equals("wx_open_id")) {
            tvText.setText("微信登录成功，请绑定您的手机");
        }


        // The avatar URL comes from the stored login info; DiskCacheStrategy.ALL caches both
        // source and transformed images, the error drawable covers a failed load, and dontAnimate
        // keeps Glide from applying a transition drawable to the CircleImageView.
        Glide.with(this)
                .load(Config.getLoginInfo().getHead_img())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.mine_icon_avatar_nor)
                .dontAnimate()
                .into(ivUserPhoto);

        cbPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()

        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    editPassword.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
            }
        });


        // Focus only swaps the surrounding container's background: shape_login_bg while focused,
        // shape_login_bg2 otherwise.
        editAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    layoutAccount.setBackgroundResource(R.drawable.shape_login_bg);
                } else {
                    layoutAccount.setBackgroundResource(R.drawable.shape_login_bg2);
                }
            }
        });

        editPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    layoutPassword.setBackgroundResource(R.drawable.shape_login_bg);
                } else {
                    layoutPassword.setBackgroundResource(R.drawable.shape_login_bg2);
                }
            }
        });
    }


    @Override
    public void nofityUpdate(int taskid, BaseBean dataObj) {
        // Only task 105 is handled here: a positive status counts as success, anything else shows
        // the server's msg as a toast; super runs for every task afterwards.
        if (taskid == 105) {
            if (dataObj.status > 0) {
                checkLoginStatus(dataObj);
            } else {
                ToastFactory.getToast(that, dataObj.msg);
            }
        }
        super.nofityUpdate(taskid, dataObj);
    }

    /**
     * Data() yields the LoginInfo; if it is null, nothing is stored and the user stays on this
     * screen with no message.
     */
    private void checkLoginStatus(BaseBean dataObj) {
        LoginInfo loginInfo = dataObj.Data();
        if (loginInfo != null) {
            // Stored before navigating so the main screen reads the new login info.
            Config.putLoginInfo(loginInfo);

            // Closes the login screen and both binding screens, including any instance of this
            // class; finish() then ends this one as well.
            ZhongYiLiLiaoApp.getInstance().closeActivitys(LoginActivity.class);
            ZhongYiLiLiaoApp.getInstance().closeActivitys(LoginBindActivity.class);
            ZhongYiLiLiaoApp.getInstance().closeActivitys(LoginBindNextActivity.class);

            CommonIntent.startMainActivity(that);
            finish();
        }
    }

    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        // Account and password are sent exactly as typed, with no trimming or checks here; the
        // other four values come from the login info stored at third-party login.
        BaseQuestStart.registerBindNext(this, editAccount.getText().toString(), editPassword.getText().toString(),
                Config.getLoginInfo().getRegister_type(),
                Config.getLoginInfo().getToken(),
                Config.getLoginInfo().getNickname(),
                Config.getLoginInfo().getAvatar()
        );
    }
}
