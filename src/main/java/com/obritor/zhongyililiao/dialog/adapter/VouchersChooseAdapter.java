/*
 * Fills each coupon row with its amount and usage time, and turns the row's button into a claim
 * action whose label and background follow the coupon's received flag. Pressing the button posts a
 * MessageEvent of type get_shop_vouchers carrying that coupon's id on the default EventBus, then
 * closes the dialog given at construction. Any subscriber matching on that type string receives
 * the chosen id.
 */
package com.obritor.zhongyililiao.dialog.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.dialog.view.VouchersChooseDialog;
import com.obritor.zhongyililiao.meet.bean.GetShopVouchersInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券选择适配器
 */
public class VouchersChooseAdapter extends BaseQuickAdapter<GetShopVouchersInfo.ListBean, BaseViewHolder> {
    /**
     * The dialog that hosts this list; it is dismissed after each button press, so it must not be
     * null once a row is clicked.
     */
    private VouchersChooseDialog vouchersChooseDialog;

    public VouchersChooseAdapter(List<GetShopVouchersInfo.ListBean> data,VouchersChooseDialog vouchersChooseDialog) {
        super(R.layout.item_select_vouchers, data);
        this.vouchersChooseDialog = vouchersChooseDialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetShopVouchersInfo.ListBean item) {
        helper.setText(R.id.tv_vouchers_money,
                item.getMoney());
        helper.setText(R.id.tv_use_date,
                item.getUse_time());
        helper.getView(R.id.btn_get_vouchers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //eventbus 发送选择的优惠券数据
                MessageEvent messageEvent = new MessageEvent();
                // Subscribers tell this event apart by the type string, so it must match exactly
                // on the receiving side.
                messageEvent.setType("get_shop_vouchers");
                messageEvent.setId(item.getId());
                EventBus.getDefault().post(messageEvent);
                vouchersChooseDialog.dismiss();

            }
        });

        // Only flag values 0 and 1 change the button; any other value leaves the text and
        // background the reused view last had.
        if (item.getIs_receive()==0){
            helper.setText(R.id.btn_get_vouchers,"领取");
            helper.setBackgroundRes(R.id.btn_get_vouchers,R.drawable.voucher_btn_availablebg_nor);
        }
        if (item.getIs_receive()==1){
            helper.setText(R.id.btn_get_vouchers,"已领取");
            helper.setBackgroundRes(R.id.btn_get_vouchers,R.drawable.voucher_btn_unavailable_nor);
        }
    }

}
