/*
 * Binds each followed shop or doctor to a list row, and the adapter-wide type flag picks the look:
 * 0 shows a square shop photo, and 1 shows a round user photo plus a member-level tag. The cancel
 * button does not change any data itself. It posts a MessageEvent on the default EventBus with the
 * item's source id and a type string that says whether a shop or a doctor is being unfollowed.
 * Name and added time are bound the same way in both modes.
 */
package com.obritor.zhongyililiao.mine.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.mine.bean.MineAttentionInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class MineAttentionAdapter extends BaseQuickAdapter<MineAttentionInfo, BaseViewHolder> {
    private Context context;
    //0店铺  1医生
    private int type;

    public int getType() {
        return type;
    }

    /**
     * Only stores the flag and does not refresh the list, so rows already bound keep their old
     * look until they are rebound; set it before data is shown.
     */
    public void setType(int type) {
        this.type = type;
    }

    public MineAttentionAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MineAttentionInfo item) {
        // Visibility is set for both modes on every bind. A type other than 0 or 1 hides both
        // photos and the level tag, loads no image and sets no click listener.
        helper.setVisible(R.id.iv_shop_photo, type == 0);
        helper.setVisible(R.id.iv_user_photo, type == 1);
        helper.setVisible(R.id.tv_level, type == 1);
        if (type == 0) {
            Glide.with(context).load(item.getAvatar()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((ImageView) helper.getView(R.id.iv_shop_photo));
            // The listener is replaced on every bind, so a recycled row always posts the id of the
            // item it now shows.
            helper.getView(R.id.tv_cancel_attention).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType("cancel_attention_shop");
                    messageEvent.setId(item.getSoruce_id());
                    EventBus.getDefault().post(messageEvent);
                }
            });
        }
        if (type == 1) {
            Glide.with(context).load(item.getAvatar()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((CircleImageView) helper.getView(R.id.iv_user_photo));
            helper.getView(R.id.tv_cancel_attention).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setType("cancel_attention_doctor");
                    messageEvent.setId(item.getSoruce_id());
                    EventBus.getDefault().post(messageEvent);
                }
            });
            // The level is wrapped in corner brackets, so a level of "VIP" shows as 【VIP】.
            helper.setText(R.id.tv_level,"【"+item.getMember_level() + "】");
        }
         helper.setText(R.id.tv_shop_name, item.getNickname());
         helper.setText(R.id.tv_use_date, item.getAdd_time());
    }
}
