/*
 * Binds each ShopInComeBean list entry to a row: the cover image in a round view, the title, the
 * time, and the amount shown as a credit.
 */
package com.obritor.zhongyililiao.mine.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.erqi.model.ShopInComeBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterRewardAdapter extends BaseQuickAdapter<ShopInComeBean.ListBean, BaseViewHolder> {

    private Context context;

    public RegisterRewardAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInComeBean.ListBean item) {
        // If the cover cannot be loaded, the default avatar drawable is shown instead. dontAnimate
        // skips Glide's transition into the round image view.
        Glide.with(context).load(item.getCover()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((CircleImageView) helper.getView(R.id.iv_user_photo));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getTime());
        // The plus sign and 元 wrap the raw value, so a money value of 8 shows as +8元.
        helper.setText(R.id.tv_money, "+" + item.getMoney() + "元");
    }
}
