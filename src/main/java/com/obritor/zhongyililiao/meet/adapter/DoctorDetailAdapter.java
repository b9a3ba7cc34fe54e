/*
 * Binds one cell of the shop page's technician grid: the technician's icon in a circular avatar
 * and the nickname. BaseQuickAdapter calls convert once for each cell it binds.
 */
package com.obritor.zhongyililiao.meet.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.meet.bean.ShopDetailInfo;

import de.hdodenhof.circleimageview.CircleImageView;

//商家详情 技师格子 item：头像 + 姓名（点击由页面处理）
public class DoctorDetailAdapter extends BaseQuickAdapter<ShopDetailInfo.ShopTherapistBean, BaseViewHolder> {
    private Context context;

    public DoctorDetailAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailInfo.ShopTherapistBean item) {
        // Same Glide chain as the other avatar rows: center-cropped, fully disk-cached, default
        // avatar on error, no animation. The layout view must be a CircleImageView.
        Glide.with(context).load(item.getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((CircleImageView) helper.getView(R.id.iv_user_photo));
        helper.setText(R.id.tv_doctor_name, item.getNickname());
    }
}
