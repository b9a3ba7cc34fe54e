/*
 * Sends a refund request for one order with a reason typed by the user. The order id comes from
 * the "order_id" extra, the confirm button sends the member id, that id and the text, and the what
 * 66 reply closes the screen either way. On success it toasts the reply data and posts
 * "refresh_mine_order" so the order list can reload; on failure it toasts the server message.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.sunrun.sunrunframwork.bean.BaseBean;

import org.greenrobot.eventbus.EventBus;

/**
 * @ 功能：申请退款
 */
public class MineRefundActivity extends LBaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edit_feedback_message)
    EditText editFeedbackMessage;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Null if the screen was started without an intent extra; it is sent as given, with no check
     * here.
     */
    private String order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_refund);
        ButterKnife.bind(this);

        Intent intent=getIntent();
        if (intent!=null){
            order_id = intent.getStringExtra("order_id");
        }
    }

    @Override
    public void nofityUpdate(int what, BaseBean baseBean) {
        if (what == 66) {
            // A status above zero counts as success, and the reply data's toString() is what the
            // user sees.
            if (baseBean.status > 0) {
                ToastUtils.showToast(baseBean.Data().toString());
                MessageEvent messageEvent=new MessageEvent();
                messageEvent.setType("refresh_mine_order");
                EventBus.getDefault().post(messageEvent);
                finish();
            } else {
                ToastUtils.showToast(baseBean.msg);
                // The screen also finishes on failure, so the user has to open it again to retry.
                finish();
            }
        }
        super.nofityUpdate(what, baseBean);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // The reason text is sent as typed, even when it is empty.
        BaseQuestStart.getRefund(that,Config.getLoginInfo().getMember_id(),order_id,editFeedbackMessage.getText().toString());
    }
}
