/*
 * Binds vouchers for one list whose state is fixed by the constructor's type: 0 is available, 1 is
 * used, and 2 is expired. Only available vouchers get an active button, and its click posts an
 * intent_shop MessageEvent with the voucher's shop id on the default EventBus. Title, amount,
 * usage date and conditions are bound the same way for every type.
 */
package com.obritor.zhongyililiao.mine.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.mine.bean.MineVouchersInfo;

import org.greenrobot.eventbus.EventBus;

public class MineVouchersAdapter extends BaseQuickAdapter<MineVouchersInfo, BaseViewHolder> {
    private Context context;
    /**
     * Set only in the constructor and never changed, so one adapter shows vouchers in a single
     * state.
     */
    private int type;

    public MineVouchersAdapter(Context context, @LayoutRes int layoutResId, int type) {
        super(layoutResId);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MineVouchersInfo item) {
        if (type == 0) {
            helper.setText(R.id.btn_can_use, "立即使用");
            helper.getView(R.id.btn_can_use).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageEvent messageEvent = new MessageEvent();
                    // Each click builds a new event from the row's own item, so a recycled row
                    // posts the shop id it currently shows.
                    messageEvent.setId(item.getShop_id());
                    messageEvent.setType("intent_shop");
                    EventBus.getDefault().post(messageEvent);
                }
            });

            helper.setBackgroundRes(R.id.btn_can_use,R.drawable.voucher_btn_availablebg_nor);
        }
        // Used and expired vouchers share the unavailable background and get no click listener.
        // Any other type leaves the button's text and background as the layout or the last bind
        // left them.
        if (type == 1) {
            helper.setText(R.id.btn_can_use, "已使用");
            helper.setBackgroundRes(R.id.btn_can_use,R.drawable.voucher_btn_unavailable_nor);
        }
        if (type == 2) {
            helper.setText(R.id.btn_can_use, "已过期");
            helper.setBackgroundRes(R.id.btn_can_use,R.drawable.voucher_btn_unavailable_nor);
        }
        helper.setText(R.id.tv_vouchers_title, item.getShop_title());
        helper.setText(R.id.tv_vouchers_money, item.getMoney());
        helper.setText(R.id.tv_use_date, item.getUse_time());
        helper.setText(R.id.tv_use_conditions, item.getUse_tiaojian());
    }
}
