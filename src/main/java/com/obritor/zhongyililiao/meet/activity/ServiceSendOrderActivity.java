/*
 * Builds an order screen for one shop service. It reads a shop id and service id from the
 * launching Intent, requests the service details, and fills the price views once a type 81 result
 * reaches nofityUpdate. The +/- buttons change the quantity held in num, and voucher events posted
 * on EventBus set voucher and vouchers_id; both paths recompute the shown total as num times price
 * minus voucher, showing zero when that is negative. Tapping pay checks the phone field, shows a
 * loading dialog and sends the order request; a successful type 82 result opens the payment screen
 * with the returned order data.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.meet.bean.ServerInfo;
import com.obritor.zhongyililiao.meet.bean.ShopServerPayInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.TextColorUtils;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ServiceSendOrderActivity extends LBaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_server_name)
    TextView tvServerName;
    @BindView(R.id.tv_server_time)
    TextView tvServerTime;
    @BindView(R.id.tv_original_money)
    TextView tvOriginalMoney;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_choose_vouchers)
    TextView tvChooseVouchers;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_server_times)
    TextView tvServerTimes;
    @BindView(R.id.activity_login_four)
    LinearLayout activityLoginFour;
    private int shop_id;
    private String server_id;
    private ServerInfo serverInfo;
    private ShopServerPayInfo shopServerPayInfo;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_no_vouchers_price)
    TextView tvNoVouchersPrice;
    @BindView(R.id.tv_real_total_price)
    TextView tvRealTotalPrice;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    /**
     * Quantity ordered, kept equal to the text in tvNum; the decrement handler never lowers it
     * below 1.
     */
    private int num = 1;
    /**
     * Id of the chosen voucher, sent with the pay request; empty until a voucher event sets it.
     */
    private String vouchers_id="";
    /**
     * Amount subtracted from every total; zero until a voucher event arrives, and reset to 0 when
     * the voucher is cleared.
     */
    private float voucher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_send_order);
        ButterKnife.bind(this);
        // Registration has to happen before the voucher screen posts its MessageEvent, otherwise
        // eventBusMethod would never receive the chosen voucher.
        EventBus.getDefault().register(that);
        // Seeds num from the layout's initial quantity text so the counter and the field start
        // equal; non-numeric text would throw NumberFormatException here.
        num=Integer.parseInt(tvNum.getText().toString());
        Intent intent = getIntent();
        if (intent!=null){
            // A missing extra gives shop_id 0 and server_id null, and both are still passed to the
            // detail request below.
            shop_id=intent.getIntExtra("shop_id",0);
            server_id = intent.getStringExtra("server_id");
        }
        // Prefills the contact phone from the logged-in account, so the empty check on pay usually
        // passes without typing.
        editPhone.setText(Config.getLoginInfo().getMobile());
        BaseQuestStart.getShopServiceDetailInfoPay(that,shop_id, server_id);
    }

    @Override
    public void nofityUpdate(int type, BaseBean bean) {
        // status > 0 is treated as success; a failed type 81 result leaves serverInfo null, which
        // keeps the +/- handlers from doing anything.
        if (type == 81 && bean.status > 0) {
             serverInfo= (ServerInfo) bean.Data();
            setView();

        }
        if (type == 82) {
            if (bean.status > 0) {
                shopServerPayInfo = (ShopServerPayInfo) bean.Data();
                // The 2 and the five order values are forwarded as the server returned them;
                // nothing is recomputed locally.
                CommonIntent.startAllPayActivity(that,2,shopServerPayInfo.getMoney_real(),shopServerPayInfo.getUser_money(),
                         shopServerPayInfo.getDeal_title(),shopServerPayInfo.getOrder_no(),shopServerPayInfo.getOrder_id());
            } else {
                ToastUtils.showToast(bean.msg);
            }
        }
        // Base handling runs after the screen-specific branches, for every type.
        super.nofityUpdate(type, bean);
    }

    private void setView(){
        Glide.with(that).load(serverInfo.getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into(ivPhoto);

        tvServerName.setText(serverInfo.getTitle());
        tvServerTime.setText(serverInfo.getServe_time()+"分钟");
        tvServerTimes.setText(serverInfo.getServer_time());
        // Only when getShop_serve() is 1 is the original price shown and struck through, with a
        // discount icon drawn right of the name; otherwise that view keeps its layout visibility.
        if (serverInfo.getShop_serve()==1){
            tvOriginalMoney.setVisibility(View.VISIBLE);
            tvOriginalMoney.setText("￥"+serverInfo.getOriginal_price());
            tvOriginalMoney.getPaint().setStrikeThruText(true);//设置中划线
            TextColorUtils.setCompoundDrawables(tvServerName,0,0,R.drawable.list_icon_discount_nor,0);
        }
        tvRealMoney.setText("￥"+serverInfo.getPrice());
        // Both totals start as num times price because no voucher applies yet; for example num 1
        // and price "25" show ￥25.0元, since float concatenation adds ".0".
        tvNoVouchersPrice.setText("￥"+num*Utils.valueOf(serverInfo.getPrice(),1.0f)+"元");
        tvRealTotalPrice.setText("￥"+num*Utils.valueOf(serverInfo.getPrice(),1.0f)+"元");
    }

    @OnClick({R.id.iv_del, R.id.iv_add, R.id.tv_choose_vouchers, R.id.tv_pay_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                // The serverInfo check makes a tap before the details load do nothing, and num>1
                // keeps the quantity at least 1.
                if (num>1 && serverInfo!=null){
                    tvNum.setText(""+(num-1));
                    num--;
                    tvNoVouchersPrice.setText("￥"+num*Utils.valueOf(serverInfo.getPrice(),1.0f)+"元");
                    // Example: price 30, num dropping from 3 to 2 and voucher 10 give 60-10 =
                    // 50.0; a voucher larger than the subtotal shows ￥0.00元 instead of a negative
                    // total.
                    float delTotal=num*Utils.valueOf(serverInfo.getPrice(),1.0f)-voucher;
                    tvRealTotalPrice.setText(delTotal<0?"￥0.00元":"￥"+delTotal+"元");
                }
                break;
            case R.id.iv_add:
                if (serverInfo==null){
                    break;
                }
                // Quantity has no upper limit; each tap adds one and refreshes both totals.
                tvNum.setText(""+(num+1));
                num++;
                tvNoVouchersPrice.setText("￥"+num*Utils.valueOf(serverInfo.getPrice(),1.0f)+"元");
                float addTotal=num*Utils.valueOf(serverInfo.getPrice(),1.0f)-voucher;
                tvRealTotalPrice.setText(addTotal<0?"￥0.00元":"￥"+addTotal+"元");
                break;
            case R.id.tv_choose_vouchers:
                // Passes the current vouchers_id so the voucher screen knows the current
                // selection; its result comes back through eventBusMethod.
                CommonIntent.startUseVouchersActivity(that,shop_id,vouchers_id);
                break;
            case R.id.tv_pay_money:
                // Only emptiness is checked; any non-empty text is sent as the phone number.
                if (TextUtils.isEmpty(editPhone.getText().toString())){
                    ToastUtils.showToast("请填写电话号码");
                    return;
                }
                UIUtils.showLoadDialog(that);
                // Sends server_id, phone, vouchers_id, the member id and num; only the voucher's
                // id goes out, not its amount.
                BaseQuestStart.getShopServerPay(that,server_id, editPhone.getText().toString(),vouchers_id, Config.getLoginInfo().getMember_id(),num);
                break;
        }
    }
    /**
     * Handles the two voucher event types by their type string; any other type is ignored.
     */
    @Subscribe
    public void eventBusMethod(MessageEvent msg) {
        switch (msg.getType()){
            case "vouchers_money":
                tvChooseVouchers.setText("￥"+msg.getContent()+"元");
                voucher=Utils.valueOf(msg.getContent(),0.0f);
                vouchers_id=msg.getId();
                // Uses the same clamp as the +/- handlers: a voucher above num times price shows
                // ￥0.00元. This case reads serverInfo, so it relies on the details having loaded.
                if ((num*Utils.valueOf(serverInfo.getPrice(),1.0f)-voucher)<0){
                    tvRealTotalPrice.setText("￥0.00元");
                }else {
                    tvRealTotalPrice.setText("￥"+(num*Utils.valueOf(serverInfo.getPrice(),1.0f)-voucher)+"元");
                }
                break;
            case "not_use_vouchers_money":
                tvChooseVouchers.setText("请选择优惠券");
                // The event's id replaces vouchers_id, so the next pay request carries whatever id
                // the clearing event supplies.
                vouchers_id=msg.getId();
                voucher=0;
                // voucher is 0 here, so the total equals the undiscounted subtotal and needs no
                // clamp.
                tvRealTotalPrice.setText("￥"+(num*Utils.valueOf(serverInfo.getPrice(),1.0f)-voucher)+"元");
                break;
        }
    }
}
