/*
 * Registers a new account by phone, with two server steps before the form is sent. Tapping the
 * code button first asks for a picture captcha (reply 144). The text typed into its dialog then
 * requests the SMS code (reply 5), and a successful reply starts a countdown that keeps the button
 * disabled. Tapping register checks the form locally and sends it (reply 3); a reply with login
 * data stores it, stops the countdown and opens the main screen. The fields time and task are
 * shared by the countdown, its reset and the reply handlers, and the Task's cancel override clears
 * task and restores the button.
 */
package com.obritor.zhongyililiao.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.ZhongYiLiLiaoApp;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.login.bean.LoginInfo;
import com.obritor.zhongyililiao.login.bean.VerificationCodeInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.utils.AHandler;
import com.sunrun.sunrunframwork.view.ToastFactory;

/**
 * 注册: phone, picture code then SMS code, password twice and the agreement. It reuses the phone
 * binding layout (activity_login_bind) without its third-party parts. A successful registration
 * logs the user in and opens the main screen.
 */
public class RegistActivity extends LBaseActivity implements View.OnClickListener {

    private EditText editAccount;
    private EditText editCode;
    private EditText editPassword;
    private EditText editPasswordAgain;
    private CheckBox cbAgree;
    private TextView getCode;
    /** Seconds left before another SMS code may be asked for. */
    private int time = 60;
    /** Non-null while the resend countdown runs. */
    private AHandler.Task task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_bind);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("注册");
        ((TextView) findViewById(R.id.tv_text)).setText("手机号注册");
        findViewById(R.id.iv_user_photo).setVisibility(View.GONE);
        findViewById(R.id.tv_go_bind).setVisibility(View.GONE);
        TextView tvRegister = (TextView) findViewById(R.id.tv_register);
        tvRegister.setText("注册");
        tvRegister.setOnClickListener(this);
        getCode = (TextView) findViewById(R.id.get_verification_code);
        getCode.setOnClickListener(this);
        editAccount = (EditText) findViewById(R.id.edit_account);
        editCode = (EditText) findViewById(R.id.edit_verification_code);
        editPassword = (EditText) findViewById(R.id.edit_password);
        editPasswordAgain = (EditText) findViewById(R.id.edit_password_again);
        cbAgree = (CheckBox) findViewById(R.id.cb_agree);
        // Each eye checkbox toggles only its own password field, so the two fields can be revealed
        // separately.
        showPasswordWhenChecked((CheckBox) findViewById(R.id.cb_password), editPassword);
        showPasswordWhenChecked((CheckBox) findViewById(R.id.cb_password_again), editPasswordAgain);
    }

    /**
     * Checked shows the text plainly through HideReturnsTransformationMethod, and unchecked masks
     * it again with PasswordTransformationMethod; edit is final so the anonymous listener can
     * capture it.
     */
    private static void showPasswordWhenChecked(CheckBox box, final EditText edit) {
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                edit.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The phone number is read before the switch because both buttons need it.
        String mobile = editAccount.getText().toString();
        switch (view.getId()) {
            case R.id.get_verification_code:
                // An empty phone stops here, before any loading dialog is shown or request sent.
                if (TextUtils.isEmpty(mobile)) {
                    ToastFactory.getToast(that, "手机号不能为空");
                    return;
                }
                // the picture code comes first; its reply opens the captcha dialog
                UIUtils.showLoadDialog(that);
                BaseQuestStart.getRegisteredPicVerificationCode(that, mobile, "120", "30");
                break;
            case R.id.tv_register:
                String code = editCode.getText().toString();
                String password = editPassword.getText().toString();
                String again = editPasswordAgain.getText().toString();
                // The checks run in this order and the first failure shows its toast and returns,
                // so with an empty phone and mismatched passwords only the phone message appears.
                if (TextUtils.isEmpty(mobile)) {
                    ToastFactory.getToast(that, "手机号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastFactory.getToast(that, "验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(again)) {
                    ToastFactory.getToast(that, "密码不能为空");
                    return;
                }
                // Both passwords are also sent to the server, but only after they compare equal
                // here.
                if (!password.equals(again)) {
                    ToastFactory.getToast(that, "两次输入的密码不一致");
                    return;
                }
                if (!cbAgree.isChecked()) {
                    ToastFactory.getToast(that, "注册需同意协议");
                    return;
                }
                UIUtils.showLoadDialog(that, "注册中..");
                BaseQuestStart.register(that, mobile, code, password, again);
                break;
        }
    }

    @Override
    public void nofityUpdate(int requestCode, BaseBean bean) {
        switch (requestCode) {
            case 144: // picture code: ask for it, then request the SMS code
                // On success the captcha image url goes to the dialog, and the text the user types
                // comes back in onItemClick.
                if (bean.status > 0) {
                    VerificationCodeInfo info = bean.Data();
                    AlertDialogUtil.showPicConfirm(that, info.getUrl(), new AlertDialogUtil.OnViewClickListener() {
                        @Override
                        public void onItemClick(String text) {
                            // task is non-null only while a countdown runs, so a captcha confirmed
                            // during the countdown sends nothing; the button is disabled and
                            // relabelled before the request so it cannot be tapped again while the
                            // SMS request is pending.
                            if (task == null) {
                                getCode.setText("发送中..");
                                getCode.setEnabled(false);
                                UIUtils.showLoadDialog(that, "获取验证码..");
                                BaseQuestStart.getRegisteredVerificationCode(that, editAccount.getText().toString(), text);
                            }
                        }
                    }, null);
                } else {
                    ToastFactory.getToast(that, bean.msg);
                }
                break;
            case 5: // SMS code sent
                if (bean.status > 0) {
                    // On success the server's data field is shown as the toast text.
                    ToastFactory.getToast(that, bean.data.toString());
                    runCountDown();
                } else {
                    ToastFactory.getToast(that, bean.msg);
                    // A refused SMS request re-enables the button so the user can try again.
                    resetGetCode();
                }
                break;
            case 3: // registered: log in
                if (bean.status > 0) {
                    LoginInfo info = bean.Data();
                    // A successful status without login data leaves the user on this screen with
                    // no message.
                    if (info != null) {
                        Config.putLoginInfo(info);
                        // The countdown is stopped before leaving, so its ticks no longer touch
                        // this screen's views.
                        AHandler.cancel(task);
                        ZhongYiLiLiaoApp.getInstance().closeActivitys(LoginActivity.class);
                        CommonIntent.startMainActivity(that);
                        finish();
                    }
                } else {
                    ToastFactory.getToast(that, bean.msg);
                }
                break;
        }
        super.nofityUpdate(requestCode, bean);
    }

    @Override
    public void loadFaild(int requestCode, BaseBean bean) {
        super.loadFaild(requestCode, bean);
        // When a failed load belongs to the SMS request (reply 5), this re-enables the button that
        // onItemClick disabled.
        if (requestCode == 5) {
            resetGetCode();
        }
    }

    /**
     * Each tick of update shows the seconds left and then decrements time. With time at 60 the
     * first tick shows (60s) and leaves 59, and the sixtieth shows (1s) and leaves 0. The tick
     * after that cancels the task.
     */
    private void runCountDown() {
        // The new task is stored in the field within the call, so update and cancel can refer to
        // it and the register reply and onDestroy can cancel it.
        AHandler.runTask(task = new AHandler.Task() {
            @Override
            public void update() {
                if (time <= 0) {
                    task.cancel();
                } else {
                    getCode.setEnabled(false);
                    getCode.setText("(" + time-- + "s)");
                }
            }

            @Override
            public boolean cancel() {
                // Clearing task opens the captcha path in onItemClick again, and resetGetCode puts
                // time back to 60 for the next countdown.
                boolean cancel = super.cancel();
                task = null;
                resetGetCode();
                return cancel;
            }
        }, 0, 1000);
    }

    /**
     * Restores the initial state. Both the end of a countdown and a failed SMS request come here,
     * so the next countdown again starts at 60.
     */
    private void resetGetCode() {
        time = 60;
        getCode.setEnabled(true);
        getCode.setText("获取验证码");
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick updates views after the activity is gone.
        AHandler.cancel(task);
        super.onDestroy();
    }
}
