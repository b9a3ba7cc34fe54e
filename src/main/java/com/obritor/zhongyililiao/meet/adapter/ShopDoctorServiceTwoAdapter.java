/*
 * Lists the techniques a practitioner offers so the user can pick one, showing a cover, title,
 * booking count and hot mark. When type is 2, the row whose numeric id, as a string, equals
 * server_id starts checked. Tapping a checkbox posts a "doctor_tag_id" MessageEvent with the id,
 * title and price, then finishes the Activity passed as context.
 */
package com.obritor.zhongyililiao.meet.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.meet.bean.ShopDoctorServiceInfo;

import org.greenrobot.eventbus.EventBus;

//选择技术 item
public class ShopDoctorServiceTwoAdapter extends BaseQuickAdapter<ShopDoctorServiceInfo.CategoryStatusBean, BaseViewHolder> {
    private Context context;
    private String server_id;
    private int type;

    public ShopDoctorServiceTwoAdapter(Context context, @LayoutRes int layoutResId, String server_id, int type) {
        super(layoutResId);
        this.context = context;
        this.server_id = server_id;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopDoctorServiceInfo.CategoryStatusBean item) {
        Glide.with(context).load(item.getCover()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((ImageView) helper.getView(R.id.iv_skill_photo));
        helper.setText(R.id.tv_skill_title, item.getTitle());
        // The count is joined to a booked suffix, so a count of 12 shows as "12人已预订".
        helper.setText(R.id.tv_skill_order, item.getNum() + "人已预订");
        // The hot icon shows only when the status string is "2".
        helper.setVisible(R.id.iv_hot, item.getStatus().equals("2"));
        CheckBox cb_choose_service = helper.getView(R.id.cb_choose_service);
        if (type == 2) {
            // The id is numeric, so prefixing "" turns 7 into "7" for comparison with the string
            // server_id.
            cb_choose_service.setChecked(("" + item.getId()).equals(server_id));
        }
        cb_choose_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent messageEvent = new MessageEvent();
                // This type string separates technique picks from the service list's
                // "doctor_service_id" events.
                messageEvent.setType("doctor_tag_id");
                messageEvent.setId("" + item.getId());
                messageEvent.setContent(item.getTitle());
                // The numeric price is turned into a string the same way as the id.
                messageEvent.setPrice("" + item.getPrice());
                EventBus.getDefault().post(messageEvent);
                ((Activity) context).finish();
            }
        });


    }
}
