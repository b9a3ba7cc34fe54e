/*
 * Collects a booking for one therapist at one shop and submits it for payment. The shop and
 * therapist ids arrive as string extras. The chosen service and voucher come back from other
 * screens as EventBus MessageEvents, and these update the shown prices and the values sent with
 * the request. Pressing pay sends the form. A response with code 65 then opens the payment screen
 * with the returned order, or shows the server's message if the status is not positive.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.obritor.zhongyililiao.meet.bean.MeetDoctorPay;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @description 预约技师
 */

public class MeetDoctorActivity extends LBaseActivity {
  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.tv_order_type)
  TextView tvOrderType;
  @BindView(R.id.tv_choose_service)
  TextView tvChooseService;
  @BindView(R.id.iv_right_icon1)
  ImageView ivRightIcon1;
  @BindView(R.id.layout_choose_service)
  RelativeLayout layoutChooseService;
  @BindView(R.id.tv_service_price)
  TextView tvServicePrice;
  @BindView(R.id.edit_name)
  EditText editName;
  @BindView(R.id.edit_phone)
  EditText editPhone;
  @BindView(R.id.iv_right_icon2)
  ImageView ivRightIcon2;
  @BindView(R.id.edit_text)
  EditText editText;
  @BindView(R.id.tv_vouchers_money)
  TextView tvVouchersMoney;
  @BindView(R.id.tv_real_money)
  TextView tvRealMoney;
  @BindView(R.id.btn_pay)
  TextView btnPay;
  @BindView(R.id.layout_choose_vouchers)
  RelativeLayout layoutChooseVouchers;
  @BindView(R.id.iv_right_money1)
  TextView ivRightMoney1;
  @BindView(R.id.iv_right_money)
  TextView ivRightMoney;

  private String shop_id, therapist_id;
  /**
   * Starts empty so a booking made without choosing a voucher still sends a value, just as
   * vouchersMoney starts at 0 for the price math.
   */
  private String vouchers_id = "";
  private String server_id;
  /**
   * Set to 1 or 2 by the event that chose the service and passed both to the service picker and to
   * the order request; it stays 0 until such an event arrives.
   */
  private int type;
  private float realMoney;
  private float vouchersMoney;
  private float serviceMoney;
  private MeetDoctorPay meetDoctorPay;

  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_meet_doctor);
    ButterKnife.bind(this);
    // Registered before any picker can be opened, so the results those screens post reach
    // eventBusMethod.
    EventBus.getDefault().register(that);

    Intent intent = getIntent();
    if (intent != null) {
      shop_id=intent.getStringExtra("shop_id");
      therapist_id=intent.getStringExtra("therapist_id");
    }
  }

  @OnClick({R.id.layout_edit, R.id.layout_choose_service, R.id.btn_pay,R.id.layout_choose_vouchers})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.layout_edit:
        getKeyboard(editText);
        break;
      case R.id.layout_choose_service:
        // Passes the current server_id and type so the picker receives the existing choice; before
        // the first pick these are null and 0.
        CommonIntent.startShopDoctorServiceActivity(that,shop_id,therapist_id,server_id,type);
        break;
      case R.id.btn_pay:
        //立即支付
        UIUtils.showLoadDialog(that);
        // Sends whatever server_id, type and vouchers_id the last events set, together with the
        // current text of the name, phone and note fields.
        BaseQuestStart.getDoctorService(that,server_id,type,editPhone.getText().toString(),
                editName.getText().toString(),vouchers_id, Config.getLoginInfo().getMember_id()
                ,therapist_id,editText.getText().toString());
        break;
      case R.id.layout_choose_vouchers:
        // shop_id arrives as a string extra and is parsed to an int here, so it must hold digits.
        CommonIntent.startUseVouchersActivity(that,Integer.parseInt(shop_id),vouchers_id);
        break;
    }
  }

  @Override
  public void nofityUpdate(int code, BaseBean bean) {
    // On a positive status, the returned order's real amount, user amount, title, number and id
    // are forwarded to the payment screen.
    if(code== 65){
      if(bean.status>0){
        meetDoctorPay= (MeetDoctorPay) bean.Data();
        CommonIntent.startAllPayActivity(that,3,meetDoctorPay.getMoney_real(),
                meetDoctorPay.getUser_money(),meetDoctorPay.getDeal_title(),meetDoctorPay.getOrder_no(),
                meetDoctorPay.getOrder_id());
      }else{
        ToastUtils.showToast(bean.msg);
      }
    }
    super.nofityUpdate(code, bean);
  }

  @Subscribe
  public void eventBusMethod(MessageEvent event) {
    switch (event.getType()){
      // The two service cases differ only in the heading and in type (1 here, 2 for
      // doctor_tag_id). Each parses the price with Utils.valueOf, passing 0 as the fallback, and
      // recomputes the total against the voucher already chosen.
      case "doctor_service_id":
        tvOrderType.setText("订单合计");
        server_id=event.getId();
        tvChooseService.setText(event.getContent());
        tvServicePrice.setText(event.getPrice());
        serviceMoney= Utils.valueOf(event.getPrice(),0.0F);
        // For a price of 100 and a voucher of 30, this shows 70.0. A voucher of 120 gives -20,
        // which is shown as ￥0.00 instead.
        realMoney=serviceMoney-vouchersMoney;
        if(realMoney>0) {
          tvRealMoney.setText(""+realMoney);
        }else{
          tvRealMoney.setText("￥0.00");
        }
        type=1;
        break;
      case "vouchers_money":
        tvVouchersMoney.setText("-"+event.getContent()+"元");
        vouchers_id=event.getId();
        vouchersMoney=Utils.valueOf(event.getContent(),0.0F);
        realMoney=serviceMoney-vouchersMoney;
        if(realMoney>0){
          tvRealMoney.setText(""+realMoney);
        }else{
          tvRealMoney.setText("￥0.00");
        }
        break;
      case "doctor_tag_id":
        tvOrderType.setText("订单缴纳");
        server_id=event.getId();
        tvChooseService.setText(event.getContent());
        tvServicePrice.setText(event.getPrice());
        serviceMoney= Utils.valueOf(event.getPrice(),0.0F);
        realMoney=serviceMoney-vouchersMoney;
        if(realMoney>0) {
          tvRealMoney.setText(""+realMoney);
        }else{
          tvRealMoney.setText("￥0.00");
        }
        type=2;
        break;
      // Clearing the voucher resets the discount to zero, so the total shown is the plain service
      // price.
      case "not_use_vouchers_money":
        tvVouchersMoney.setText("请选择优惠券");
        vouchers_id=event.getId();
        vouchersMoney=0;
        tvRealMoney.setText(""+serviceMoney);
        break;
    }
  }
  /**
   * Makes the note field focusable and focused, then toggles the soft keyboard; because it
   * toggles, tapping the area again while the keyboard is up can hide it.
   */
  private void getKeyboard(EditText edit) {
    edit.setFocusable(true);
    edit.setFocusableInTouchMode(true);
    edit.requestFocus();
    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
  }
}
