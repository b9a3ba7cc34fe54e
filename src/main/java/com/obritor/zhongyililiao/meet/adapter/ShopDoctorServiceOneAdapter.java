/*
 * Lists a shop's services so the user can pick one. When type is 1, the checkbox of the service
 * whose id equals server_id starts checked. Tapping any checkbox posts a MessageEvent of type
 * "doctor_service_id" to the default EventBus with the service's id, title and price, then
 * finishes the hosting activity. The constructor's context must therefore be an Activity, and a
 * subscriber elsewhere receives the pick.
 */
package com.obritor.zhongyililiao.meet.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.meet.bean.ShopDoctorServiceInfo;
import com.sunrun.sunrunframwork.uiutils.TextColorUtils;

import org.greenrobot.eventbus.EventBus;

//选择服务 item
public class ShopDoctorServiceOneAdapter extends BaseQuickAdapter<ShopDoctorServiceInfo.ShopServerBean, BaseViewHolder> {
    private Context context;
    /**
     * Id of the service already chosen; it is compared with item ids only when type is 1.
     */
    private String server_id;
    /**
     * The value 1 turns on preselection in this list; the technique list checks for 2 instead.
     */
    private int type;

    public ShopDoctorServiceOneAdapter(Context context, @LayoutRes int layoutResId, String server_id, int type) {
        super(layoutResId);
        this.context = context;
        this.server_id = server_id;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopDoctorServiceInfo.ShopServerBean item) {
        Glide.with(context).load(item.getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((ImageView) helper.getView(R.id.iv_shop_photo));
        helper.setText(R.id.tv_shop_name, item.getTitle());
        // Minutes are appended to the raw serve time, so 60 shows as "60分钟".
        helper.setText(R.id.tv_shop_service_time, item.getServe_time() + "分钟");
        // The original-price view is visible only for discounted services, where shop_serve is 1.
        helper.setVisible(R.id.tv_original_money, item.getShop_serve() == 1);
        //优惠服务：显示原价并加删除线
        if (item.getShop_serve() == 1) {
            // The discount icon goes on the tv_shop_service_title view; the else branch clears all
            // four drawables so a recycled row drops the icon.
            TextColorUtils.setCompoundDrawables((TextView) helper.getView(R.id.tv_shop_service_title), 0, 0, R.drawable.list_icon_discount_nor, 0);
            helper.setText(R.id.tv_original_money, "￥" + item.getOriginal_price());
            ((TextView) helper.getView(R.id.tv_original_money)).getPaint().setStrikeThruText(true);
        } else {
            TextColorUtils.setCompoundDrawables((TextView) helper.getView(R.id.tv_shop_service_title), 0, 0, 0, 0);
        }
        // The selling price always shows with a yuan sign, so a money value of "88" becomes "￥88".
        helper.setText(R.id.tv_real_money, "￥" + item.getMoney());
        CheckBox cb_choose_service = helper.getView(R.id.cb_choose_service);
        if (type == 1) {
            // For any other type, this method leaves the checkbox state as it is.
            cb_choose_service.setChecked(item.getId().equals(server_id));
        }
        cb_choose_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The payload carries the id, title and price as strings, and the type string
                // tells subscribers this is a service pick.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("doctor_service_id");
                messageEvent.setId(item.getId());
                messageEvent.setContent(item.getTitle());
                messageEvent.setPrice(item.getMoney());
                // The event is posted before the activity finishes, and the cast fails unless the
                // context is an Activity.
                EventBus.getDefault().post(messageEvent);
                ((Activity) context).finish();
            }
        });

    }
}
