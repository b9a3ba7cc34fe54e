/*
 * Lets a user who signed in with a third-party account attach a phone number and password to it.
 * Getting a code takes two steps: the code button asks for a picture code, nofityUpdate shows that
 * picture in a dialog, and the typed answer sends the SMS request. A successful SMS reply starts a
 * countdown that keeps the button disabled. The register button checks every field and the
 * agreement flag before it sends the bind request, and a successful login reply stores the
 * returned LoginInfo and opens the main screen. The countdown task is shared state, cancelled by
 * title-bar back, the back key, onDestroy and a successful login.
 */
package com.obritor.zhongyililiao.login.activity;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.login.LoginActivity;
import com.obritor.zhongyililiao.login.bean.LoginInfo;
import com.obritor.zhongyililiao.login.bean.VerificationCodeInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.ToastUtils;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.utils.AHandler;
import com.sunrun.sunrunframwork.view.ToastFactory;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginBindActivity extends LBaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_user_photo)
    CircleImageView ivUserPhoto;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.get_verification_code)
    TextView getVerificationCode;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.cb_password)
    CheckBox cbPassword;
    @BindView(R.id.tv_password_again)
    TextView tvPasswordAgain;
    @BindView(R.id.edit_password_again)
    EditText editPasswordAgain;
    @BindView(R.id.cb_password_again)
    CheckBox cbPasswordAgain;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_service_regulations)
    TextView tvServiceRegulations;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_go_bind)
    TextView tvGoBind;
    @BindView(R.id.layout_account)
    LinearLayout layoutAccount;
    @BindView(R.id.layout_verification_code)
    RelativeLayout layoutVerificationCode;
    @BindView(R.id.layout_password)
    RelativeLayout layoutPassword;
    @BindView(R.id.layout_password_again)
    RelativeLayout layoutPasswordAgain;
    /**
     * Seconds left on the countdown. The task counts it down, and the task's cancel resets it to
     * 60.
     */
    private int time = 60;
    /**
     * The running countdown, or null when none runs. The picture-code dialog sends the SMS request
     * only while this is null, and the task's own cancel sets it back to null.
     */
    private AHandler.Task task;
    /**
     * Agreement flag: 1 while cbAgree is checked, 0 otherwise. It changes only through the
     * checked-change listener, so it starts at 0 even if the layout shows the box pre-checked.
     */
    private int type;
    /**
     * The last picture-code reply. Its URL is the image shown in the confirmation dialog.
     */
    private VerificationCodeInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_bind);
        ButterKnife.bind(this);
        titleBar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AHandler.cancel(task);
                finish();
            }
        });
        // The header text depends on which third-party sign-in produced the stored login info. Any
        // other register_type leaves the text from the layout.
        if (Config.getLoginInfo().getRegister_type().equals("qq_open_id")) {
            tvText.setText("QQ登录成功，请绑定您的手机");
        }
        if (Config.getLoginInfo().getRegister_type().equals("wx_open_id")) {
            tvText.setText("微信登录成功，请绑定您的手机");
        }

        // The avatar comes from the stored login info, and a failed load shows the default avatar
        // drawable.
        Glide.with(this).load(Config.getLoginInfo().getHead_img())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.mine_icon_avatar_nor)
                .dontAnimate()
                .into(ivUserPhoto);
        ButterKnife.bind(this);

        // Checked shows the password as plain text and unchecked masks it again. The
        // repeat-password field has its own toggle below.
        cbPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }

        });

        cbPasswordAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    editPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }

        });

        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = 1;
                } else {
                    type = 0;
                }
            }
        });
        initEdit();
    }

    /**
     * Each input's surrounding layout gets the highlighted background while that input has focus,
     * and the normal background once focus leaves.
     */
    private void initEdit() {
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
        editVerificationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    layoutVerificationCode.setBackgroundResource(R.drawable.shape_login_bg);
                } else {
                    layoutVerificationCode.setBackgroundResource(R.drawable.shape_login_bg2);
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
        editPasswordAgain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    layoutPasswordAgain.setBackgroundResource(R.drawable.shape_login_bg);
                } else {
                    layoutPasswordAgain.setBackgroundResource(R.drawable.shape_login_bg2);
                }
            }
        });
    }


    /**
     * Routes server replies by request code. Every code, handled or not, is passed to the base
     * class afterwards.
     */
    @Override
    public void nofityUpdate(int requestCode, BaseBean bean) {
        switch (requestCode) {
            case 144: // picture verification code
                if (bean.status > 0) {
                    info = bean.Data();
                    // The dialog callback gets the text typed for the picture code and sends it
                    // with the phone number as the SMS request. The button shows a sending state
                    // and stays disabled until reply 5 or a load failure resets it.
                    AlertDialogUtil.showPicConfirm(that, info.getUrl(), new AlertDialogUtil.OnViewClickListener() {
                        @Override
                        public void onItemClick(String text) {
                            // Skips the request while a countdown is still running, so confirming
                            // the dialog again cannot restart the cycle.
                            if (LoginBindActivity.this.task == null) {
                                getVerificationCode.setText("发送中..");
                                getVerificationCode.setEnabled(false);
                                UIUtils.showLoadDialog(LoginBindActivity.this.that,"获取验证码..");
                                BaseQuestStart.getRegisteredVerificationCode(that, editAccount.getText().toString(), text);
                            }
                        }
                    }, null);
                }else {
                    ToastUtils.shortToast(bean.msg);
                }
                break;
            case 5: // SMS verification code
                if (bean.status > 0) {
                    // On success the reply's data is shown as a toast and the countdown starts.
                    ToastFactory.getToast(that, bean.data.toString());
                    runCountDown();
                } else {
                    ToastUtils.shortToast(bean.msg);
                    // On failure the button gets back its label, underline and enabled state, so
                    // the user can request a code again.
                    getVerificationCode.setText("获取验证码");
                    getVerificationCode.setEnabled(true);
                    getVerificationCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    getVerificationCode.getPaint().setAntiAlias(true);
                    AHandler.cancel(task);
                }
                break;
            case 104://登录
                if (bean.status > 0) {
                    checkLoginStatus(bean);
                } else {
                    ToastFactory.getToast(that, bean.msg);
                }
                break;
        }
        super.nofityUpdate(requestCode, bean);
    }

    /**
     * Does nothing when the reply carries no LoginInfo. Otherwise the info is stored before the
     * main screen is started, the countdown is stopped, and the application's closeActivitys is
     * called for both the login and the bind screens before this one finishes.
     */
    private void checkLoginStatus(BaseBean task) {
        LoginInfo info = task.Data();
        if (null != info) {

            Config.putLoginInfo(info);

            //关闭
            AHandler.cancel(LoginBindActivity.this.task);

            //第三方登录成功则直接关闭登录界面
            ZhongYiLiLiaoApp.getInstance().closeActivitys(LoginActivity.class);
            ZhongYiLiLiaoApp.getInstance().closeActivitys(LoginBindActivity.class);

            CommonIntent.startMainActivity(that);
            finish();
        }
    }

    @OnClick({R.id.get_verification_code, R.id.cb_password, R.id.cb_password_again, R.id.tv_register, R.id.tv_go_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verification_code:
                // A phone number is required before any request is sent.
                if (TextUtils.isEmpty(editAccount.getText().toString())) {
                    ToastFactory.getToast(that, "手机号不能为空");
                    return;
                }

                // Hides the soft keyboard before the picture-code request goes out.
                InputMethodManager inputmethodmanager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputmethodmanager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                BaseQuestStart.getRegisteredPicVerificationCode(that, editAccount.getText().toString(), "120", "30");
                break;
            // Both password checkboxes are handled by their checked-change listeners, so the click
            // itself needs no action here.
            case R.id.cb_password:
                break;
            case R.id.cb_password_again:
                break;
            case R.id.tv_register:
                // The checks run in order and stop at the first failure with its own toast: phone,
                // code, password, repeated password, matching passwords, then the agreement flag.
                if (TextUtils.isEmpty(editAccount.getText().toString())) {
                    ToastFactory.getToast(that, "手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(editVerificationCode.getText().toString())) {
                    ToastFactory.getToast(that, "验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(editPassword.getText().toString())) {
                    ToastFactory.getToast(that, "密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(editPasswordAgain.getText().toString())) {
                    ToastFactory.getToast(that, "密码不能为空");
                    return;
                }
                if (!editPassword.getText().toString().equals(editPasswordAgain.getText().toString())) {
                    ToastFactory.getToast(that, "两次输入的密码不一致");
                    return;
                }
                if (type == 0) {
                    ToastFactory.getToast(that, "绑定需同意协议");
                    return;
                }
                UIUtils.showLoadDialog(that);
                // The bind request carries the form values plus the register type, token, nickname
                // and avatar taken from the stored third-party login info.
                BaseQuestStart.registerBind(that, editAccount.getText().toString(), editVerificationCode.getText().toString(), editPassword.getText().toString(),
                        editPasswordAgain.getText().toString(), Config.getLoginInfo().getRegister_type(), Config.getLoginInfo().getToken(), Config.getLoginInfo().getNickname(), Config.getLoginInfo().getAvatar());

                break;
            case R.id.tv_go_bind:
                CommonIntent.startLoginBindNextActivity(that);
                break;
        }
    }

    /**
     * Each update shows the current value and then decrements it. Starting from 60 the button
     * reads (60s), (59s) … (1s); the next update sees 0 and cancels the task.
     */
    private void runCountDown() {
        AHandler.runTask(task = new AHandler.Task() {
            @Override
            @SuppressLint("DefaultLocale")
            public void update() {
                if (time <= 0) {
                    task.cancel();
                } else {
                    getVerificationCode.setEnabled(false);
                    getVerificationCode.setText(String.format("(%ds)", time--));
                }
            }

            @Override
            public boolean cancel() {
                // The override restores the button, resets time to 60 and task to null. Whichever
                // path cancels, the next countdown therefore starts clean and the dialog guard
                // allows a new request.
                boolean cancel =  super.cancel();
                getVerificationCode.setEnabled(true);
                getVerificationCode.setText("获取验证码");
                getVerificationCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                getVerificationCode.getPaint().setAntiAlias(true);
                time = 60;
                task = null;
                return cancel;
            }
        }, 0, 1000);
    }


    @Override
    public void loadFaild(int requestCode, BaseBean task) {
        super.loadFaild(requestCode, task);
        if (requestCode == 5) {
            getVerificationCode.setEnabled(true);
            getVerificationCode.setText("获取验证码");
            getVerificationCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            getVerificationCode.getPaint().setAntiAlias(true);
            AHandler.cancel(LoginBindActivity.this.task);
        }
    }


    @Override
    public void onBackPressed() {
        AHandler.cancel(task);
        finish();
    }

    @Override
    protected void onDestroy() {
        AHandler.cancel(task);
        super.onDestroy();
    }
}
