/*
 * Binds each MinePush list entry to a row: the icon loaded by Glide into a round image, the
 * nickname, the time, and the amount shown as a credit.
 */
package com.obritor.zhongyililiao.mine.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.mine.bean.MinePush;

import de.hdodenhof.circleimageview.CircleImageView;

public class MinePushAdapter extends BaseQuickAdapter<MinePush.ListBean, BaseViewHolder> {
    private Context context;

    public MinePushAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MinePush.ListBean item) {
        // A missing or failed icon falls back to the default avatar drawable, and
        // DiskCacheStrategy.ALL keeps both the source and the cropped image on disk.
        Glide.with(context).load(item.getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((CircleImageView) helper.getView(R.id.iv_user_photo));
        helper.setText(R.id.tv_title, item.getNickname());
        helper.setText(R.id.tv_time,item.getTime());
        // The plus sign and 元 are added around the raw value, so a money value of 12.5 shows as
        // +12.5元.
        helper.setText(R.id.tv_money,"+"+item.getMoney()+"元");
    }
}
