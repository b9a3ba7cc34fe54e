/*
 * Handles the first step of a password flow: request a verification code for a mobile number,
 * submit the number with the code, and on success open the next screen. The `type` extra decides
 * the title, whether the number is editable, and which of three requests goes out. Server results
 * arrive in nofityUpdate and loadFaild by integer tag. A successful tag 6 starts a countdown kept
 * in `task`, whose non-null value blocks further send requests. The back actions and onDestroy
 * cancel it.
 */
package com.obritor.zhongyililiao.login.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.ToastUtils;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.utils.AHandler;
import com.sunrun.sunrunframwork.view.ToastFactory;

public class FindPasswordActivity extends LBaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edit_account)
    EditText editAccount;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.get_verification_code)
    TextView getVerificationCode;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.layout_account)
    LinearLayout layoutAccount;
    @BindView(R.id.layout_verification)
    RelativeLayout layoutVerification;

    /**
     * The active countdown, or null when idle. Send requests go out only while it is null, and the
     * task's cancel resets it to null.
     */
    private AHandler.Task task;
    /**
     * Countdown seconds remaining. update displays the value and then decrements it, and cancel
     * puts it back to 60.
     */
    private int time = 60;
    private int type;//类型:1-忘记密码,2-支付密码,3-设置密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        ButterKnife.bind(this);
        // Back in the title bar cancels the countdown first, so it does not outlive the screen.
        titleBar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AHandler.cancel(task);
                finish();
            }
        });
        // Filled from the stored login info. Types 2 and 3 lock the field, so this value is what
        // those requests use.
        editAccount.setText(Config.getLoginInfo().getMobile());
        Intent i = getIntent();
        // Without a type extra, type is 1. Without an intent, type stays 0: no title branch
        // applies and the next-step button sends nothing.
        if (i != null) {
            type = i.getIntExtra("type", 1);
        }
        if (type == 1) {
            titleBar.setTitle("忘记密码");
        }
        if (type == 2) {
            titleBar.setTitle("交易密码");
            editAccount.setEnabled(false);
        }
        if (type == 3) {
            titleBar.setTitle("设置密码");
            editAccount.setEnabled(false);
        }
        // Focus changes swap the container between the two login backgrounds to mark the active
        // field.
        editAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    layoutAccount.setBackgroundResource(R.drawable.shape_login_bg);
                } else {
                    layoutAccount.setBackgroundResource(R.drawable.shape_login_bg2);
                }
            }
        });
        editVerificationCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    layoutVerification.setBackgroundResource(R.drawable.shape_login_bg);
                } else {
                    layoutVerification.setBackgroundResource(R.drawable.shape_login_bg2);
                }
            }
        });
    }

    @OnClick({R.id.get_verification_code, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_verification_code:
                // An empty number ends the click with a toast and no request.
                if (TextUtils.isEmpty(editAccount.getText().toString())) {
                    ToastFactory.getToast(that, "手机号不能为空");
                    return;
                }
                // No new request is sent while a countdown task exists. Disabling the button
                // blocks extra taps until the result arrives.
                if (task == null) {
                    getVerificationCode.setText("发送中..");
                    getVerificationCode.setEnabled(false);
                    UIUtils.showLoadDialog(that, "获取验证码..");
                    BaseQuestStart.getRegisteredVerificationCodeAgain(that, editAccount.getText().toString());
                }
                break;
            // The number and code go out as typed. Types 2 and 3 add the logged-in member id. Any
            // other type sends nothing.
            case R.id.tv_next_step:
                if (type == 1) {
                    BaseQuestStart.getFindPassWordOne(that, editAccount.getText().toString(), editVerificationCode.getText().toString());
                }
                if (type == 2) {
                    BaseQuestStart.getFindPayPassWordOne(that, Config.getLoginInfo().getMember_id(), editAccount.getText().toString(), editVerificationCode.getText().toString());
                }
                if (type == 3) {
                    BaseQuestStart.getSetPassWordOne(that, Config.getLoginInfo().getMember_id(), editAccount.getText().toString(), editVerificationCode.getText().toString());
                }
                break;
        }
    }

    /**
     * Creates the repeating countdown and keeps it in task, which is what locks the send button.
     */
    private void runCountDown() {
        AHandler.runTask(task = new AHandler.Task() {
            @SuppressLint("DefaultLocale")
            @Override
            public void update() {
                // From 60, updates display (60s) through (1s). The following update sees 0 and
                // cancels, so the label counts through 60 updates.
                if (time <= 0) {
                    task.cancel();
                } else {
                    getVerificationCode.setEnabled(false);
                    getVerificationCode.setText(String.format("(%ds)", time--));
                }
            }

            @Override
            public boolean cancel() {
                // Overriding cancel restores the button's idle, underlined look and resets time
                // and task, leaving the screen ready for another request.
                boolean a = super.cancel();
                getVerificationCode.setEnabled(true);
                getVerificationCode.setText("获取验证码");
                getVerificationCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                getVerificationCode.getPaint().setAntiAlias(true);//抗锯齿
                time = 60;
                task = null;
                return a;
            }

            ;
        }, 0, 1000);
    }

    @Override
    public void nofityUpdate(int tag, BaseBean bean) {
        switch (tag) {
            case 6:
                // A tag 6 success toasts the server's data text and starts the countdown. A
                // failure restores the button and cancels any task so the user can retry.
                if (bean.status > 0) {
                    ToastFactory.getToast(that, bean.data.toString());
                    runCountDown();
                } else {
                    ToastUtils.shortToast(bean.msg);
                    getVerificationCode.setText("获取验证码");
                    getVerificationCode.setEnabled(true);
                    getVerificationCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    getVerificationCode.getPaint().setAntiAlias(true);//抗锯齿
                    AHandler.cancel(task);
                }
                break;
            // Tags 7, 69 and 71 share one handling. Success stops the countdown and opens the next
            // screen with the number and type; failure shows the server message.
            case 7:
                if (bean.status > 0) {
                    AHandler.cancel(task);
                    CommonIntent.startFindPasswordNextActivity(that, editAccount.getText().toString(), type);
                } else {
                    ToastFactory.getToast(that, bean.msg);
                }
                break;
            case 69:
                if (bean.status > 0) {
                    AHandler.cancel(task);
                    CommonIntent.startFindPasswordNextActivity(that, editAccount.getText().toString(), type);
                } else {
                    ToastFactory.getToast(that, bean.msg);
                }
                break;
            case 71:
                if (bean.status > 0) {
                    AHandler.cancel(task);
                    CommonIntent.startFindPasswordNextActivity(that, editAccount.getText().toString(), type);
                } else {
                    ToastFactory.getToast(that, bean.msg);
                }
                break;
        }
        // The base class receives every tag after the cases above.
        super.nofityUpdate(tag, bean);
    }

    @Override
    public void loadFaild(int tag, BaseBean bean) {
        // The base failure handling runs before the send button is restored for the code-request
        // tags.
        super.loadFaild(tag, bean);
        switch (tag) {
            // Tag 5 or 6 failing restores the send button so the user can try again.
            case 5:
            case 6:
                getVerificationCode.setEnabled(true);
                getVerificationCode.setText("获取验证码");
                getVerificationCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                getVerificationCode.getPaint().setAntiAlias(true);//抗锯齿
                AHandler.cancel(task);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back cancels the countdown and finishes the activity without the default back handling.
        AHandler.cancel(task);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelled before base teardown, since the task touches this activity's views.
        AHandler.cancel(task);
        super.onDestroy();
    }
}
