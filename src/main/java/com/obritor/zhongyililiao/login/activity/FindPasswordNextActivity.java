/*
 * Lets the user type a new password twice and submits it through one of three request calls,
 * chosen by the "type" extra: 1 resets the login password for the "mobile" extra, 2 sets a
 * six-character trade password, and 3 sets a password for the logged-in member. onCreate reads the
 * extras, then adjusts the title, hint and length limit to match. The confirm click checks both
 * fields and sends the request. nofityUpdate receives the result, shows a toast, and on success
 * closes FindPasswordActivity and finishes this screen.
 */
package com.obritor.zhongyililiao.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.ZhongYiLiLiaoApp;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.view.ToastFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 忘记密码--设置密码
 */
public class FindPasswordNextActivity extends LBaseActivity {


    /**
     * ButterKnife.bind in onCreate fills these view fields; they are null before that call and
     * after the binding's unbind.
     */
    @BindView(R.id.title_bar)
    TitleBar titleBar;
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
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.layout_password)
    RelativeLayout layoutPassword;
    @BindView(R.id.layout_password_again)
    RelativeLayout layoutPasswordAgain;

    /**
     * Phone number passed in by the caller; it is sent only with the type 1 reset request.
     */
    private String mobile;
    /**
     * Defaults to 1 when the extra is absent, but stays 0 when there is no intent, a value that
     * matches none of the branches below.
     */
    private int type;//1:忘记密码  2：交易密码，3：设置密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password_next);
        // Binding must come after setContentView so the views exist; every field use below depends
        // on it.
        ButterKnife.bind(this);

        Intent intent=getIntent();
        if (intent!=null){
            mobile=intent.getStringExtra("mobile");
            // A missing extra falls back to 1, the forgot-password flow.
            type=intent.getIntExtra("type",1);
        }

        if (type==1){
            titleBar.setTitle("忘记密码");
        }
        if (type==2){
            titleBar.setTitle("交易密码");
            editPassword.setHint("请设置6位数字的交易密码");
            // Caps the first field at six characters for the trade password; the second field gets
            // no filter, but confirm requires the two to match.
            editPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            // Relabels the field as a plain password only when neither the login info nor the
            // session holds a trade password yet.
            if (Config.getLoginInfo().getDeal_password()==null&& getSession().getString("deal_password")==null){
                tvPassword.setText("密码");
            }
        }
        if (type==3){
            titleBar.setTitle("设置密码");
        }

        // Checking the box shows the text in plain form and unchecking masks it again; each box
        // affects only its own field.
        cbPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    //设置EditText的密码可见
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //密码不可见
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

            }
        });
        cbPasswordAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    //设置EditText的密码可见
                    editPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    //密码不可见
                    editPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // Swaps the border drawable between a focused and an unfocused shape so the active field
        // stands out.
        editPassword.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    layoutPassword.setBackgroundResource(R.drawable.shape_login_bg);
                }else {
                    layoutPassword.setBackgroundResource(R.drawable.shape_login_bg2);
                }
            }
        });
        editPasswordAgain.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    layoutPasswordAgain.setBackgroundResource(R.drawable.shape_login_bg);
                }else {
                    layoutPasswordAgain.setBackgroundResource(R.drawable.shape_login_bg2);
                }
            }
        });

    }


    /**
     * Receives a request result; the action id selects which flow it belongs to. A status above
     * zero counts as success, otherwise the server's message is shown.
     */
    @Override
    public void nofityUpdate(int actionId, BaseBean result) {
        switch (actionId){
            case 8://重置密码
                if (result.status > 0){
                    ToastFactory.getToast(that,"密码重置成功");
                    // Closing the previous step as well returns the user past both screens instead
                    // of back to FindPasswordActivity.
                    ZhongYiLiLiaoApp.getInstance().closeActivitys(FindPasswordActivity.class);
                    finish();
                } else {
                    ToastFactory.getToast(that,result.msg);
                }
                break;
            case 70://交易密码设置
                if (result.status > 0){
                    ToastFactory.getToast(that,"交易密码设置成功");
                    // Stores a marker under "dpwd" so code that reads this config can tell a trade
                    // password now exists.
                    Config.putConfigInfo(this,"dpwd","is_set");
                    ZhongYiLiLiaoApp.getInstance().closeActivitys(FindPasswordActivity.class);
                    //eventbus传值
                    MessageEvent event = new MessageEvent();
                    event.setType("deal_password");
                    EventBus.getDefault().post(event);
                    finish();
                }else {
                    ToastFactory.getToast(that,result.msg);
                }
                break;

            case 72://设置密码
                if (result.status>0){
                    ToastFactory.getToast(that,"密码设置成功");
                    ZhongYiLiLiaoApp.getInstance().closeActivitys(FindPasswordActivity.class);
                    finish();
                }else {
                    ToastFactory.getToast(that,result.msg);
                }
                break;


        }
        // Passes the result to the base class for every action id, including the three handled
        // here.
        super.nofityUpdate(actionId, result);
    }


    /**
     * Also bound to both checkboxes, but only the confirm id has a case; checkbox clicks fall
     * through the switch, and their visibility change comes from the checked listeners.
     */
    @OnClick({R.id.cb_password, R.id.cb_password_again, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Checks run in order and stop at the first failure: first field empty, second
                // empty, mismatch, then length under six. For example, "12345" typed twice passes
                // the match check and is rejected by the length check.
                if (TextUtils.isEmpty(editPassword.getText().toString())) {
                    ToastFactory.getToast(that,"密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(editPasswordAgain.getText().toString())) {
                    ToastFactory.getToast(that,"请再次输入");
                    return;
                }
                if (!editPassword.getText().toString().equals(editPasswordAgain.getText().toString())) {
                    ToastFactory.getToast(that,"两次输入的密码不一致");
                    return;
                }
                if (editPassword.getText().length() < 6 || editPasswordAgain.getText().length() < 6) {
                    ToastFactory.getToast(that,"密码长度不能小于6");
                    return;
                }
                UIUtils.showLoadDialog(that);
                // Type 1 identifies the account by the mobile extra; types 2 and 3 use the member
                // id from the stored login info, so they need a logged-in user.
                if (type==1){
                    BaseQuestStart.confirmChangePassword(that,mobile,editPassword.getText().toString(),editPasswordAgain.getText().toString());
                }
                if (type==2){
                    // Trade passwords must be exactly six characters, which is stricter than the
                    // general minimum of six checked above.
                    if (editPassword.getText().length() != 6 || editPasswordAgain.getText().length() != 6) {
                        ToastFactory.getToast(that,"密码长度必须为6");
                        return;
                    }
                    BaseQuestStart.confirmChangePayPassword(that, Config.getLoginInfo().getMember_id(),editPassword.getText().toString(),editPasswordAgain.getText().toString());
                }
                if (type==3){
                    BaseQuestStart.confirmChangeSetPassword(that,Config.getLoginInfo().getMember_id(),editPassword.getText().toString(),editPasswordAgain.getText().toString());
                }
                break;

        }
    }
}
