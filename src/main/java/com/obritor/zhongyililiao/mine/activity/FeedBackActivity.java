/*
 * Lets the logged-in member submit a feedback message. The confirm button checks the text and
 * sends it through BaseQuestStart with this activity as the callback. nofityUpdate receives the
 * reply: a response tagged 35 with positive status toasts the returned data and closes the screen.
 * Every response is then passed on to the base class.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.sunrun.sunrunframwork.bean.BaseBean;

public class FeedBackActivity extends LBaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edit_feedback_message)
    EditText editFeedbackMessage;

    @BindView(R.id.layout_edit)
    LinearLayout layoutEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        // Tapping the area around the edit box toggles the soft keyboard, showing it when hidden
        // and hiding it when shown.
        layoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked() {
        // Empty input stops here with a prompt toast and sends no request; whitespace-only text is
        // not empty and is sent as is.
        if (TextUtils.isEmpty(editFeedbackMessage.getText().toString())) {
            ToastUtils.showToast("请输入您的意见");
            return;
        }
        // The member id is kept as a string and parsed to an int for this request, so a
        // non-numeric id throws NumberFormatException before anything is sent.
        BaseQuestStart.getFeedBack(this, Integer.parseInt(Config.getLoginInfo().getMember_id()),
                editFeedbackMessage.getText().toString());
    }


    @Override
    public void nofityUpdate(int action, BaseBean baseBean) {
        if (action == 35) {
            // A non-positive status leaves the screen open and shows nothing here.
            if (baseBean.status > 0) {
                ToastUtils.showToast(baseBean.data.toString());
                finish();
            }
        }
        super.nofityUpdate(action, baseBean);
    }
}
