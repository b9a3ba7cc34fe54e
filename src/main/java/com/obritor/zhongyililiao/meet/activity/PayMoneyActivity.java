/*
 * Lets the user enter a bill total, optionally apply a voucher, and send a payment request, then
 * opens the payment screen with the order data the server returns. The intent's "type" extra picks
 * shop payment (0) or rest-order payment (1). Type 1 relabels the second field, fills it with
 * all_money, locks it and hides the voucher row. The voucher picker reports back through EventBus,
 * which updates voucher, vouchers_id and the shown net amount. The server reply arrives in
 * nofityUpdate, keyed by request code.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.meet.bean.DoctorPayInfo;
import com.obritor.zhongyililiao.meet.bean.RestPayInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayMoneyActivity extends LBaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_choose_vouchers)
    TextView tvChooseVouchers;
    @BindView(R.id.layout_real_money)
    LinearLayout layoutRealMoney;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.edit_total_money)
    EditText editTotalMoney;
    @BindView(R.id.edit_not_join)
    EditText editNotJoin;
    @BindView(R.id.layout_money)
    LinearLayout layoutMoney;
    @BindView(R.id.layout_not_join)
    LinearLayout layoutNotJoin;
    @BindView(R.id.tv_not_join_text)
    TextView tvNotJoinText;
    @BindView(R.id.layout_vouchers)
    LinearLayout layoutVouchers;
    @BindView(R.id.tv_vouchers_money)
    TextView tvVouchersMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    private int shop_id;
    private int type;
    private String order_id;
    private float money_discount;
    private String all_money;
    /**
     * Stays empty until a voucher event supplies an id; it is passed to the voucher picker and
     * sent with the shop payment request.
     */
    private String vouchers_id = "";
    /**
     * Value parsed from the voucher event's content; it is subtracted from the typed total
     * wherever the net amount is shown.
     */
    private float voucher;
    private float realMoney;
    DoctorPayInfo doctorPayInfo;
    RestPayInfo restPayInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_money);
        // Registering is what lets eventBusMethod receive the voucher picker's MessageEvents.
        EventBus.getDefault().register(that);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Each int extra falls back to the field's current value, so a missing "type" leaves
            // it at 0 and the screen takes the shop payment path.
            shop_id = intent.getIntExtra("shop_id", shop_id);
            //0 代表店铺支付，1 代表休息
            type = intent.getIntExtra("type", type);
            order_id = intent.getStringExtra("order_id");
            all_money = intent.getStringExtra("all_money");
        }
        if (type == 1) {
            titleBar.setTitle("我的订单");
            tvNotJoinText.setText("定金金额");
            editNotJoin.setText(all_money);
            editNotJoin.setEnabled(false);
            layoutVouchers.setVisibility(View.GONE);
            tvPayMoney.setText("立即付款");
        }
        editTotalMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The net amount is the total minus the voucher, floored at zero. With a voucher
                // of 20, typing 50 shows "￥30.0", and typing 15 gives -5, which shows "￥0.00". The
                // text is parsed with 0f as the fallback.
                if (Utils.valueOf(s.toString(), 0f) - voucher <= 0) {
                    tvRealMoney.setText("￥0.00");
                } else {
                    tvRealMoney.setText("￥" + (Utils.valueOf(s.toString(), 0f) - voucher));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Gives the bordered container the focused background while the field has focus and
        // restores the other one when focus leaves; the second field gets the same treatment
        // below.
        editTotalMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    layoutMoney.setBackgroundResource(R.drawable.shape_login_bg);
                } else {
                    layoutMoney.setBackgroundResource(R.drawable.shape_login_bg2);
                }
            }
        });
        editNotJoin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    layoutNotJoin.setBackgroundResource(R.drawable.shape_login_bg);
                } else {
                    layoutNotJoin.setBackgroundResource(R.drawable.shape_login_bg2);
                }
            }
        });
    }

    @OnClick({R.id.tv_vouchers_money, R.id.tv_choose_vouchers, R.id.tv_pay_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //使用代金卷
            case R.id.tv_vouchers_money:
                // Both voucher views open the same picker with the shop id and the current voucher
                // id, and the choice comes back as a MessageEvent.
                CommonIntent.startUseVouchersActivity(that, shop_id, vouchers_id);
                break;
            //使用代金卷
            case R.id.tv_choose_vouchers:
                CommonIntent.startUseVouchersActivity(that, shop_id, vouchers_id);
                break;
            //立即支付
            case R.id.tv_pay_money:
                // Only the total is checked; the second field may be empty and is then sent as an
                // empty string.
                if (TextUtils.isEmpty(editTotalMoney.getText().toString())) {
                    ToastUtils.showToast("请填写总金额");
                    return;
                }
                UIUtils.showLoadDialog(that);
                if (type == 0) {
                    // The shop request sends the raw text of both fields plus vouchers_id, so the
                    // voucher is not subtracted on this side.
                    BaseQuestStart.getShopPay(that, editTotalMoney.getText().toString(), editNotJoin.getText().toString(), vouchers_id,
                            shop_id, Config.getLoginInfo().getMember_id());
                }
                //休息
                if (type == 1) {
                    // The rest request sends the order id and the total only, leaving out the
                    // second field and any voucher.
                    BaseQuestStart.getRestPay(that, order_id, editTotalMoney.getText().toString(), Config.getLoginInfo().getMember_id());
                }
                break;
        }
    }

    @Override
    public void nofityUpdate(int questCode, BaseBean baseBean) {
        //店铺支付
        if (questCode == 67) {
            // A status above zero counts as success; Data() is cast to the bean for this request,
            // and its amounts, title, order number and order id are handed to the payment screen.
            if (baseBean.status > 0) {
                doctorPayInfo = (DoctorPayInfo) baseBean.Data();
                CommonIntent.startAllPayActivity(that, 1, doctorPayInfo.getMoney_real(),
                        doctorPayInfo.getUser_money(), doctorPayInfo.getDeal_title(), doctorPayInfo.getOrder_no(),
                        doctorPayInfo.getOrder_id());

            } else {
                ToastUtils.showToast(baseBean.msg);
            }
        }
        //休息预约付款
        if (questCode == 134) {
            if (baseBean.status > 0) {
                restPayInfo = (RestPayInfo) baseBean.Data();
                // Unlike the shop branch, the order id passed on is the one received in the
                // intent, not one taken from the reply.
                CommonIntent.startAllPayActivity(that, 4, restPayInfo.getMoney_real(),
                        restPayInfo.getUser_money(), restPayInfo.getDeal_title(), restPayInfo.getOrder_no(),
                        order_id);
            } else {
                ToastUtils.showToast(baseBean.msg);
            }
        }
        // Every reply, handled above or not, is passed on to the base class afterwards.
        super.nofityUpdate(questCode, baseBean);
    }

    @Subscribe
    public void eventBusMethod(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            // Stores the chosen voucher and shows its amount in place of the chooser label. It
            // then shows the net row and recomputes the net amount the same way as the text
            // watcher, because that watcher runs only when the total's text changes.
            case "vouchers_money":
                tvVouchersMoney.setText("￥" + messageEvent.getContent());
                voucher = Utils.valueOf(messageEvent.getContent(), 0f);
                vouchers_id = messageEvent.getId();
                tvChooseVouchers.setVisibility(View.GONE);
                tvVouchersMoney.setVisibility(View.VISIBLE);
                layoutRealMoney.setVisibility(View.VISIBLE);
                if (Utils.valueOf(editTotalMoney.getText().toString(), 0f) - voucher <= 0) {
                    tvRealMoney.setText("￥0.00");
                } else {
                    tvRealMoney.setText("￥" + (Utils.valueOf(editTotalMoney.getText().toString(), 0f) - voucher));
                }
                break;
            case "not_use_vouchers_money":
                // The id carried by this event replaces the stored one, and the chooser label
                // comes back in place of the amount and net rows.
                vouchers_id = messageEvent.getId();
                tvChooseVouchers.setVisibility(View.VISIBLE);
                tvVouchersMoney.setVisibility(View.GONE);
                layoutRealMoney.setVisibility(View.GONE);
                break;
        }
    }
}
