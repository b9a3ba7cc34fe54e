/*
 * Shows one shop photo album per row: a cover image cropped to fill the view, the album title, and
 * the picture count followed by the sheet counter character.
 */
package com.obritor.zhongyililiao.meet.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.meet.bean.ShopPhotoInfo;

//店照片 item
public class ShopPhotoAdapter extends BaseQuickAdapter<ShopPhotoInfo.ListBean, BaseViewHolder> {
    private Context context;

    public ShopPhotoAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopPhotoInfo.ListBean item) {

        // No error drawable is given for this load, unlike the avatar loads.
        Glide.with(context).load(item.getPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into((ImageView) helper.getView(R.id.iv_photo_photo));
        helper.setText(R.id.tv_photo_title, item.getTitle());
        // The count is joined to the counter character, so 12 shows as "12张".
        helper.setText(R.id.tv_photo_num, item.getImage_num() + "张");
    }
}
