/*
 * Shows the order number and amount passed in by the caller, and lets the user pay from balance,
 * by WeChat or by Alipay. The pay button opens a method chooser. The chosen method then does one
 * of three things: it asks for a trading password and sends a balance request picked by type; it
 * requests a WeChat order, whose task 259 response is packed into JSON for WxPayLogic; or it
 * starts Alipay directly. Server responses 83, 98 and 135 are handled in nofityUpdate, handler
 * messages in handleMessage, and Alipay success in its listener. Every success ends in returnPay.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.ZhongYiLiLiaoApp;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.pay.alipay.AliPayUtils;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.common.util.WxPayLogic;
import com.obritor.zhongyililiao.common.widget.gridpasswordview.GridPasswordView;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.erqi.model.PayWexinInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AllPayActivity extends LBaseActivity implements Handler.Callback {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.btn_pay)
    TextView btnPay;
    /**
     * order_no is both shown and sent with the WeChat, Alipay and type 4 balance requests;
     * money_real is shown, handed to the chooser, and sent with the Alipay and type 4 balance
     * requests.
     */
    private String order_no, money_real;
    private String user_money;
    /**
     * Method picked in the chooser: 1 balance, 2 WeChat, 3 Alipay. It starts at 1, so confirming
     * without tapping an option takes the balance path.
     */
    private int payType = 1;
    private String deal_title;
    private WxPayLogic wxPayLogic;
    /**
     * dialog holds the password dialog so a failed response can close it; dialogReturn holds the
     * title bar's leave confirmation so returnPay can close it.
     */
    Dialog dialog, dialogReturn;
    /**
     * Read from the "type" extra, 0 when absent; it selects the balance request, the Alipay notify
     * address and which earlier screen returnPay closes.
     */
    private int type;
    private String order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_pay);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            money_real = intent.getStringExtra("money_real");
            user_money = intent.getStringExtra("user_money");
            deal_title = intent.getStringExtra("deal_title");
            order_no = intent.getStringExtra("order_no");
            order_id = intent.getStringExtra("order_id");

            tvOrderNo.setText(order_no);
            // With money_real "12.50" the total reads "￥12.50"; a missing extra shows "￥null",
            // because string concatenation turns null into "null".
            tvTotalMoney.setText("￥" + money_real);
        }


        titleBar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogReturn = AlertDialogUtil.showCommonConfirm(that, "提示", "确定放弃本次付款？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        returnPay();
                    }
                }, null);
            }
        });
        // The handler is built on the main thread running onCreate, so messages sent to it through
        // WxPayLogic reach handleMessage on that thread.
        Handler handler = new Handler(this);
        wxPayLogic = new WxPayLogic(that, "appid", handler);
    }

    /**
     * Every success path and both leave confirmations end here. The refresh event goes out before
     * finishing. Type 1 or 4 closes PayMoneyActivity, 2 closes ServiceSendOrderActivity and 3
     * closes MeetDoctorActivity; 0 or any other value closes none.
     */
    private void returnPay() {
        if (dialogReturn != null) {
            dialogReturn.dismiss();
        }
        MessageEvent event = new MessageEvent();
        event.setType("refresh_mine_order");
        EventBus.getDefault().post(event);
        AllPayActivity.this.finish();
        if (type == 1) {
            ZhongYiLiLiaoApp.getInstance().closeActivitys(PayMoneyActivity.class);
        }
        if (type == 2) {
            ZhongYiLiLiaoApp.getInstance().closeActivitys(ServiceSendOrderActivity.class);
        }
        if (type == 3) {
            ZhongYiLiLiaoApp.getInstance().closeActivitys(MeetDoctorActivity.class);
        }
        if (type == 4) {
            ZhongYiLiLiaoApp.getInstance().closeActivitys(PayMoneyActivity.class);
        }
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        payMoney();
    }

    /**
     * Responses 83, 98 and 135 are treated alike: on status above zero the data text is shown and
     * returnPay leaves; otherwise the message is shown and any open password dialog is closed so
     * the user can try again. Only the 259 branch passes the bean on to super.
     */
    @Override
    public void nofityUpdate(int taskId, BaseBean bean) {
        if (taskId == 83) {
            if (bean.status > 0) {
                ToastUtils.showToast(bean.Data().toString());
                returnPay();
            } else {
                ToastUtils.showToast(bean.msg);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
        if (taskId == 98) {
            if (bean.status > 0) {
                ToastUtils.showToast(bean.Data().toString());
                returnPay();
            } else {
                ToastUtils.showToast(bean.msg);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
        if (taskId == 135) {
            if (bean.status > 0) {
                ToastUtils.showToast(bean.Data().toString());
                returnPay();
            } else {
                ToastUtils.showToast(bean.msg);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
        if (taskId == 259) {//获取微信支付订单
            // Only status exactly 1 starts WeChat; any other status goes straight to super.
            if (bean.status == 1) {
                PayWexinInfo.WexinPayBean info = (PayWexinInfo.WexinPayBean) bean.Data();
                JSONObject json = new JSONObject();
                // If a put throws, the exception is only printed and the partly filled JSON is
                // still handed to startWxPay.
                try {
                    json.put("appid", info.appid);
                    json.put("partnerid", info.partnerid);
                    json.put("prepayid", info.prepayid);
                    json.put("noncestr", info.noncestr);
                    json.put("timestamp", info.timestamp);
                    // The JSON key is "package" but the value comes from packageX, as package is a
                    // reserved word in Java.
                    json.put("package", info.packageX);
                    json.put("sign", info.sign);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                wxPayLogic.startWxPay(json);
            }
            super.nofityUpdate(taskId, bean);
        }
    }

    /**
     * The first three listeners only record a choice and the fourth acts on whatever payType
     * holds, so the user can switch methods freely before confirming.
     */
    private void payMoney() {
        AlertDialogUtil.showPayWayDialog(that, money_real + "", user_money, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payType = 1;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payType = 2;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payType = 3;
                    }
                }
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //1：余额
                        if (payType == 1) {
                            String is_password = Config.getConfigInfo(that, "dpwd", "");
                            // Balance payment needs a trading password. If login info holds none
                            // and the "dpwd" setting is not "is_set", the user is offered the
                            // setup screen and no password dialog opens. Example: password null
                            // and setting "" gives the prompt; a non-null password opens the
                            // dialog whatever the setting.
                            if (Config.getLoginInfo().getDeal_password() == null && !is_password.equals("is_set")) {
                                AlertDialogUtil.showCommonConfirm(that, "提示", "未设置交易密码", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommonIntent.startFindPasswordActivity(that, 2);
                                    }
                                }, null);
                                return;
                            }
                            dialog = AlertDialogUtil.showPwdDialog(that, new GridPasswordView.OnPasswordChangedListener() {
                                @Override
                                public void onTextChanged(String psw) {

                                }

                                // Types 2 and 3 share one request, and type 4 also sends
                                // money_real and order_no. Any other type sends nothing, and the
                                // dialog stays open.
                                @Override
                                public void onInputFinish(String psw) {
                                    //余额支付
                                    if (type == 1) {
                                        BaseQuestStart.getKangPay(that, order_id, Config.getLoginInfo().getMember_id(), psw);
                                    }
                                    if (type == 2 || type == 3) {
                                        BaseQuestStart.getKangPayOther(that, order_id, Config.getLoginInfo().getMember_id(), psw);
                                    }
                                    if (type == 4) {
                                        BaseQuestStart.getKangPayRest(that, order_id, Config.getLoginInfo().getMember_id(), money_real, psw, order_no);
                                    }
                                }
                            });
                        }
                        //微信
                        if (payType == 2) {
                            BaseQuestStart.getWeixinOrder(that, order_no);
                        }
                        //支付宝
                        if (payType == 3) {
                            AliPayUtils aliPayUtils = new AliPayUtils(that);
                            String notifyurl = "http://pay.example/User/Order/Callback/pay_order_money_alipay";
                            // Types 1 to 3 switch to the second notify address; type 4, or a
                            // missing type (0), keeps the first.
                            if (type == 1 || type == 2 || type == 3) {
                                notifyurl = "http://pay.example/User/Order/Callback/get_pay_alipay_other";
                            }
                            aliPayUtils.requestPay(deal_title, order_no, money_real, notifyurl);
                            // Alipay success leaves through returnPay, like the other methods.
                            aliPayUtils.setPayListener(new AliPayUtils.OnAlipayListener() {
                                @Override
                                public void onSuccess() {
                                    UIUtils.shortM("支付成功");
                                    returnPay();
                                    super.onSuccess();
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Back does not leave directly but asks first; unlike the title bar's confirmation, this
     * dialog is not kept in dialogReturn.
     */
    @Override
    public void onBackPressed() {
        AlertDialogUtil.showCommonConfirm(that, "提示", "确定放弃本次付款？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnPay();
            }
        }, null);
    }

    /**
     * Receives messages sent to the handler given to WxPayLogic. Only what 1801 is acted on: an
     * obj of "9000" leaves through returnPay, and anything else shows a failure toast. Returning
     * false lets the Handler also run its own handleMessage.
     */
    @Override
    public boolean handleMessage(Message msg) {
        Log.e("tj", "handleMessage: " + msg.what+"      "+msg.obj);
        if (msg.what == 1801) {
            if (msg.obj.equals("9000")) {
                returnPay();
            } else {
                UIUtils.shortM("支付失败");
            }
        }
        return false;
    }
}
