/*
 * Lists a shop's vouchers with amount, usage time and a claim button whose label and background
 * follow the item's is_receive value. When the user is logged out, a tap opens the login screen
 * through the Context cast to Activity. When the user is logged in, a tap posts a
 * get_shop_vouchers event with the voucher id for a subscriber to handle.
 */
package com.obritor.zhongyililiao.meet.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.meet.bean.ShopDetailInfo;

import org.greenrobot.eventbus.EventBus;

public class ShopVouchersAdapter extends BaseQuickAdapter<ShopDetailInfo.ShopVoucherBean, BaseViewHolder> {

    private Context context;

    public ShopVouchersAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopDetailInfo.ShopVoucherBean item) {
        helper.setText(R.id.tv_vouchers_money, item.getMoney());
        helper.setText(R.id.tv_use_date, item.getUse_time());
        helper.getView(R.id.btn_get_vouchers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs on each tap, not at bind time, so a login made after the
                // list was drawn takes effect without a rebind.
                if (!Config.getLoginInfo().isValid()) {
                    CommonIntent.startLoginActivity((Activity) context);
                } else {
                    MessageEvent e = new MessageEvent();
                    e.setType("get_shop_vouchers");
                    e.setId(item.getId());
                    EventBus.getDefault().post(e);
                }
            }
        });
        // Only 0 and 1 change the button; any other is_receive value leaves whatever text and
        // background the recycled view last had.
        if (item.getIs_receive() == 0) {
            helper.setText(R.id.btn_get_vouchers, "领取");
            helper.setBackgroundRes(R.id.btn_get_vouchers, R.drawable.voucher_btn_availablebg_nor);
        }
        if (item.getIs_receive() == 1) {
            helper.setText(R.id.btn_get_vouchers, "已领取");
            helper.setBackgroundRes(R.id.btn_get_vouchers, R.drawable.voucher_btn_unavailable_nor);
        }
    }
}
