/*
 * Takes a recharge amount, creates an order on the server, and then pays it through WeChat or
 * Alipay, with a raffle dialog on success. A tap on tv_recharge sends the amount; the order reply
 * (what 101) is stored and opens the pay dialog, whose first two buttons set payType and whose
 * third starts the chosen payment. WeChat goes through a second request (reply 258) that builds
 * the pay JSON for WxPayLogic, and its result returns through handleMessage; Alipay reports
 * success through its listener. Either success path asks for raffle info, and that reply (what
 * 102) offers a dialog that opens the raffle page. Leaving by back or by the title's left action
 * posts a "refresh_mine" event.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.pay.alipay.AliPayUtils;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.common.util.WxPayLogic;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.erqi.model.PayWexinInfo;
import com.obritor.zhongyililiao.mine.bean.MineRaffleInfo;
import com.obritor.zhongyililiao.mine.bean.MineRechargeInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ 功能：申请充值
 */
public class MineRechargeActivity extends LBaseActivity implements Handler.Callback {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;

    private WxPayLogic wxPayLogic;
    /**
     * Set by the order reply and read later by both payment paths and by handleMessage for the
     * order number, so those paths depend on a successful order reply first.
     */
    private MineRechargeInfo mineRechargeInfo;
    /**
     * Defaults to 1, so confirming the pay dialog without picking a method takes the WeChat path;
     * it keeps its value across later dialogs.
     */
    private int payType = 1;
    private MineRaffleInfo mineRaffleInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_recharge);
        ButterKnife.bind(this);

        // The title's back action posts the same refresh event as onBackPressed, so both ways out
        // refresh the "mine" screen.
        titleBar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent messageEvent=new MessageEvent();
                messageEvent.setType("refresh_mine");
                EventBus.getDefault().post(messageEvent);
                finish();
            }
        });

        // The Handler is built on the main thread with this activity as callback, so messages sent
        // by WxPayLogic arrive in handleMessage.
        Handler handler=new Handler(this);
        wxPayLogic = new WxPayLogic(that, "appid",handler);
    }

    @OnClick({R.id.tv_recharge, R.id.tv_recharge_detail_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                // Only emptiness is checked here; the text goes to the order request as typed.
                if (TextUtils.isEmpty(editMoney.getText())) {
                    ToastUtils.showToast("请输入要充值的金额");
                } else {

                    BaseQuestStart.getMineRecharge(that, Config.getLoginInfo().getMember_id(), editMoney.getText().toString());
                }
                break;
            case R.id.tv_recharge_detail_text:
                CommonIntent.startWebActivityActivity(that,2);
                break;
        }
    }

    @Override
    public void nofityUpdate(int what, BaseBean baseBean) {
        if (what == 101) {
            if (baseBean.status > 0) {
                mineRechargeInfo = (MineRechargeInfo) baseBean.Data();
                // The pay dialog opens only after the order exists, because its buttons need the
                // order number and totals from mineRechargeInfo.
                payMoney();

            } else {
                ToastUtils.showToast(baseBean.msg);
            }
        }
        if (what == 102) {
            if (baseBean.status > 0) {
                mineRaffleInfo = (MineRaffleInfo) baseBean.Data();
                AlertDialogUtil.showShare(that, R.drawable.luck_draw, "立即抽奖", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       // The raffle page URL comes from the stored raffle reply.
                       CommonIntent.startMineRaffleActivity(that,mineRaffleInfo.getUrl());
                    }
                });
            } else {
                ToastUtils.showToast(baseBean.msg);
            }
        }

        if (258 == what) {
            // This reply needs status exactly 1, unlike the others, which accept any positive
            // status; on any other status nothing is shown.
            if (baseBean.status == 1) {
                PayWexinInfo.WexinPayBean wexinInfo = (PayWexinInfo.WexinPayBean) baseBean.Data();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("appid", wexinInfo.appid);
                    jsonObject.put("partnerid", wexinInfo.partnerid);
                    jsonObject.put("prepayid", wexinInfo.prepayid);
                    jsonObject.put("noncestr", wexinInfo.noncestr);
                    jsonObject.put("timestamp", wexinInfo.timestamp);
                    // The bean's field is packageX because "package" is a Java keyword, but the
                    // JSON key must still be "package".
                    jsonObject.put("package", wexinInfo.packageX);
                    jsonObject.put("sign", wexinInfo.sign);

                } catch (JSONException e) {
                    // On a JSONException the trace is printed and the object built so far is still
                    // passed to startWxPay.
                    e.printStackTrace();
                }
                wxPayLogic.startWxPay(jsonObject);

            }

        }
        super.nofityUpdate(what, baseBean);
    }

    /**
     * The first two listeners only record the chosen method; the third one reads payType and
     * starts the payment.
     */
    private void payMoney() {

        AlertDialogUtil.showRechargeDialog(that, editMoney.getText().toString(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 1;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 2;
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信支付
                if (payType == 1) {
                    BaseQuestStart.getWeixinRecharge(that, mineRechargeInfo.getOrder_no());
                }
                //支付宝支付
                if( payType == 2) {

                    AliPayUtils aliPayUtils = new AliPayUtils(that);
                    aliPayUtils.requestPay(mineRechargeInfo.getDeal_title(), mineRechargeInfo.getOrder_no(), mineRechargeInfo.getMoney_total(), "http://pay.example/User/Order/Callback/get_pay_alipay");
                    aliPayUtils.setPayListener(new AliPayUtils.OnAlipayListener() {
                                                   @Override
                                                   public void onSuccess() {
                                                       UIUtils.shortM("支付成功");
                                                       // After Alipay succeeds, raffle info is requested
                                                       // for the same order, and the reply arrives as what
                                                       // 102.
                                                       BaseQuestStart.getMineRaffleInfo(that, mineRechargeInfo.getOrder_no(), Config.getLoginInfo().getMember_id());
                                                       super.onSuccess();
                                                   }
                                               }
                    );
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        MessageEvent messageEvent=new MessageEvent();
        messageEvent.setType("refresh_mine");
        EventBus.getDefault().post(messageEvent);
        super.onBackPressed();
    }

    @Override
    public boolean handleMessage(Message msg) {
        Log.e("tj", "handleMessage: "+msg.what+"      "+msg.obj );
        if (msg.what==1801){
            // Only this one result string leads to the raffle request; any other value shows the
            // failure toast.
            if (msg.obj.equals("9000")){
                BaseQuestStart.getMineRaffleInfo(that, mineRechargeInfo.getOrder_no(), Config.getLoginInfo().getMember_id());
            }else {
                UIUtils.shortM("支付失败");
            }
        }
        // Returning false lets the Handler run its own handleMessage as well.
        return false;
    }
}
