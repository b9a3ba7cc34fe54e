/*
 * Shows a member's invitation counts and lets the member pay to take part, then opens the
 * share-poster screen. onCreate requests the invitation info and creates Alipay and WeChat helpers
 * that share one Handler. Server replies are dispatched by request code in nofityUpdate. The
 * invitation reply fills the page and sets is_pay and url. The confirm button then either opens a
 * pay-method dialog or goes straight to sharing. The chosen type is kept in pay_type, so the later
 * order reply can branch to balance, Alipay or WeChat payment.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.AlertDialogUtil;
import com.obritor.zhongyililiao.common.util.AliPayLogic;
import com.obritor.zhongyililiao.common.util.WxPayLogic;
import com.obritor.zhongyililiao.common.widget.gridpasswordview.GridPasswordView;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.erqi.dialog.PaySelectMethodDialogFragment;
import com.obritor.zhongyililiao.erqi.model.InviteBean;
import com.obritor.zhongyililiao.erqi.model.OrderBean;
import com.obritor.zhongyililiao.erqi.model.PayInfo;
import com.obritor.zhongyililiao.erqi.model.PayWexinInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.ToastUtils;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.utils.EmptyDeal;

import org.json.JSONException;
import org.json.JSONObject;

public class VipShopActivity extends LBaseActivity implements Handler.Callback {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.llCard)
    LinearLayout llCard;
    @BindView(R.id.tvJianjie)
    TextView tvJianjie;
    @BindView(R.id.tvSure)
    TextView tvSure;
    /**
     * is_pay only becomes "1" through setPage, which runs right after this field is assigned. So
     * the pay-dialog branch always finds this field set.
     */
    private InviteBean inviteBean;
    private int pay_type;// 1余额支付 2支付宝 3微信
    private WxPayLogic wxPayLogic;
    private AliPayLogic aliPayLogic;
    private String is_pay, url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_shop);
        ButterKnife.bind(this);
        BaseQuestStart.getInvite(this, Config.getLoginInfo().getMember_id());
        // Created in onCreate on the main thread, so payment results that either helper sends are
        // handled in handleMessage on the UI thread.
        Handler handler = new Handler(this);
        aliPayLogic = new AliPayLogic(that, handler);
        wxPayLogic = new WxPayLogic(that, "appid", handler);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick({R.id.tvJianjie, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvJianjie:
                // Until setPage has stored a url, the intro page is not opened; instead the user
                // is told to exit and refresh.
                if (!EmptyDeal.isEmpy(url)) {
                    CommonIntent.startWebActivity(that, 6, url);
                } else {
                    UIUtils.shortM("请退出重新刷新");
                }

                break;
            case R.id.tvSure:
                // TextUtils.equals accepts a null is_pay. Before the invitation reply arrives, a
                // tap therefore goes straight to the share screen.
                if (TextUtils.equals("1", is_pay)) {
                    PaySelectMethodDialogFragment.newInstance().setData(inviteBean.info).setOnSelectdPayType(new PaySelectMethodDialogFragment.OnSelectPayTypeListener() {
                        @Override
                        public void onSelectedPayType(int payType) {
                            // The type is stored in this field because the order reply arrives
                            // later, in nofityUpdate, and must know which payment path to take.
                            pay_type = payType;
                            BaseQuestStart.getInviteOrder(that, Config.getLoginInfo().getMember_id(), pay_type);
                        }
                    }).show(getSupportFragmentManager(), "PaySelectMethodDialogFragment");
                } else {
                    CommonIntent.startShareHaibao(that);
                }
                break;
        }
    }

    private Dialog dialog;

    //余额支付
    private void blancePay(final String order_no) {

        // Password setup is demanded only when the login info has no deal password and the local
        // "dpwd" setting is not "is_set". If either one shows that a password exists, the password
        // dialog opens directly.
        String newpay = Config.getConfigInfo(that, "dpwd", "");
        if (Config.getLoginInfo().getDeal_password() == null && !newpay.equals("is_set")) {
            AlertDialogUtil.showCommonConfirm(that, "提示", "未设置交易密码", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonIntent.startFindPasswordActivity(that, 2);
                }
            }, null);
        } else {
            dialog = AlertDialogUtil.showPwdDialog(that, new GridPasswordView.OnPasswordChangedListener() {
                @Override
                public void onTextChanged(String psw) {
                }

                @Override
                public void onInputFinish(String psw) {
                    // Finishing the grid input submits the password with the order at once, with
                    // no confirm step. The dialog is closed later in the request-code-150 branch.
                    UIUtils.showLoadDialog(that, "正在支付中...");
                    BaseQuestStart.potBlancePay(that, psw, order_no);
                }
            });
        }
    }

    @Override
    public void nofityUpdate(int requestCode, BaseBean data) {
        // super runs first here. The codes are split over two switch statements, and no code
        // appears in both, so one reply triggers at most one branch.
        super.nofityUpdate(requestCode, data);
        switch (requestCode) {
            case 148:
                if (data.status == 1) {
                    inviteBean = (InviteBean) data.Data();
                    setPage(inviteBean.info);
                }
                break;
            case 149:
                if (data.status == 1) {
                    OrderBean index = (OrderBean) data.Data();
                    // The order's id goes to the balance password flow when pay_type is 1. Its
                    // order_no is used to fetch Alipay parameters for 2 or WeChat parameters for
                    // 3. Any other value does nothing.
                    if (pay_type == 1) {
                        blancePay(index.id);
                    }
                    if (pay_type == 2) {
                        BaseQuestStart.getAiliPay(that, index.order_no);
                    }
                    if (pay_type == 3) {
                        BaseQuestStart.getWexinPay(that, index.order_no);
                    }
                }
                break;
            case 150:
                // On success, the invitation info is refreshed, the server's data text is shown
                // and the share screen opens. On failure, the server's msg is shown. The password
                // dialog is dismissed in both cases.
                if (data.status == 1) {
                    BaseQuestStart.getInvite(this, Config.getLoginInfo().getMember_id());
                    UIUtils.shortM(data.data.toString());
                    BaseQuestStart.getInvite(this, Config.getLoginInfo().getMember_id());
                    CommonIntent.startShareHaibao(that);
                } else {
                    UIUtils.shortM(data.msg);
                }
                if (dialog != null) {
                    dialog.dismiss();
                }

                break;
        }
        switch (requestCode) {
            case 256:
                if (data.status == 1) {
                    PayInfo index = (PayInfo) data.Data();
                    aliPayLogic.startAliPay(index.info);
                }
                break;
            case 257:
                if (data.status == 1) {
                    PayWexinInfo index = (PayWexinInfo) data.Data();
                    // Copies the WeChat prepay fields into a JSON object and maps packageX to the
                    // key "package". If a put throws, the stack trace is printed, and startWxPay
                    // still receives the keys added before the failure.
                    JSONObject json = new JSONObject();
                    try {
                        json.put("appid", index.info.appid);
                        json.put("partnerid", index.info.partnerid);
                        json.put("prepayid", index.info.prepayid);
                        json.put("noncestr", index.info.noncestr);
                        json.put("timestamp", index.info.timestamp);
                        json.put("package", index.info.packageX);
                        json.put("sign", index.info.sign);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    wxPayLogic.startWxPay(json);
                }
                break;
        }
    }

    private void setPage(InviteBean.InviteInfo inviteInfo) {
        is_pay = inviteInfo.is_pay;
        url = inviteInfo.url;
        // With has_invite_num 2 and no_invite_num 3, the lines read "您已投资2家" and "还可以邀请3家".
        tvText1.setText("您已投资" + inviteInfo.has_invite_num + "家");
        tvText2.setText("还可以邀请" + inviteInfo.no_invite_num + "家");
        tvText3.setText("每人最多可以投资" + inviteInfo.invite_num + "家合营店，请珍惜每一次邀请机会");

    }

    @Override
    public boolean handleMessage(Message msg) {
        Log.e("tj", "handleMessage: " + msg.what + "      " + msg.obj);
        switch (msg.what) {
            case 1901:
                // A result equal to "9000" triggers a refresh and the share screen, here after a
                // 500 ms delay posted on the title bar. Any other value shows a payment-failed
                // toast. The 1801 branch below does the same thing without the delay.
                if (msg.obj.equals("9000")) {
                    titleBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BaseQuestStart.getInvite(that, Config.getLoginInfo().getMember_id());
                            CommonIntent.startShareHaibao(that);
                        }
                    }, 500);

                } else {
                    ToastUtils.shortToast("支付失败");
                }
                break;
            case 1801:
                if (msg.obj.equals("9000")) {
                    BaseQuestStart.getInvite(that, Config.getLoginInfo().getMember_id());
                    CommonIntent.startShareHaibao(that);
                } else {
                    ToastUtils.shortToast("支付失败");
                }
                break;
        }
        // Returning false also lets the Handler's own handleMessage run, and that method does
        // nothing for the plain Handler built in onCreate.
        return false;
    }
}
