/*
 * Shows one shop photo per grid cell, loaded by path and cropped to fill the view. A PictureShow
 * is built with the adapter's context when the adapter is created.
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
import com.obritor.zhongyililiao.meet.bean.ShopPhotoDetailInfo;
import com.sunrun.sunrunframwork.uiutils.PictureShow;

//店照片详情 item
public class ShopPhotoDetailAdapter extends BaseQuickAdapter<ShopPhotoDetailInfo.ListBean, BaseViewHolder> {
    private Context context;
    private PictureShow pictureShow;

    public ShopPhotoDetailAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
        pictureShow= new PictureShow(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopPhotoDetailInfo.ListBean item) {
        // Only the image is bound; the row has no text or click handling set here.
        Glide.with(context).load(item.getPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into((ImageView) helper.getView(R.id.iv_shop_photo_detail));
    }
}
