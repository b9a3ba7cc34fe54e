/*
 * Shows the vouchers a user can apply, each with shop title, amount, usage time, condition text
 * and a checkbox. Clicking a checkbox posts a vouchers_money event with the voucher id and amount,
 * then finishes the hosting Activity, so the Context given to the constructor must be an Activity.
 * The id passed in at construction decides which row appears checked.
 */
package com.obritor.zhongyililiao.meet.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.meet.bean.UseVouchersInfo;

import org.greenrobot.eventbus.EventBus;

public class UseVouchersAdapter extends BaseQuickAdapter<UseVouchersInfo, BaseViewHolder> {

    private Context context;
    /**
     * Id of the voucher already chosen; it is compared with equals against every row on each bind,
     * so it must be non-null, and a value matching no item leaves all rows unchecked.
     */
    private String vouchers_id;

    public UseVouchersAdapter(Context context, @LayoutRes int layoutResId, String vouchers_id) {
        super(layoutResId);
        this.context = context;
        this.vouchers_id = vouchers_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, final UseVouchersInfo item) {
        helper.setText(R.id.tv_vouchers_title, item.getShop_title());
        helper.setText(R.id.tv_vouchers_money, item.getMoney());
        helper.setText(R.id.tv_use_date, item.getUse_time());
        helper.setText(R.id.tv_use_conditions, item.getUse_tiaojian());
        CheckBox cb = helper.getView(R.id.cb_choose_service);
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent e = new MessageEvent();
                e.setType("vouchers_money");
                e.setId(item.getId());
                e.setContent(item.getMoney());
                EventBus.getDefault().post(e);
                ((Activity) context).finish();
            }
        });
        // Only the matching row is checked here; every other row is unchecked.
        if (vouchers_id.equals(item.getId())) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
    }
}
