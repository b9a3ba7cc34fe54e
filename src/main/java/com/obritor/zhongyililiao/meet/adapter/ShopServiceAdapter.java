/*
 * Binds each service on the shop detail page: icon, title, duration in minutes and the selling
 * price. When shop_serve is 1, a discount icon appears beside the title and the original price
 * shows in a struck-through view. Any other value removes the icon and hides the original price.
 */
package com.obritor.zhongyililiao.meet.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.meet.bean.ShopDetailInfo;
import com.sunrun.sunrunframwork.uiutils.TextColorUtils;

//服务 item
public class ShopServiceAdapter extends BaseQuickAdapter<ShopDetailInfo.ShopServerBean, BaseViewHolder> {
    private Context context;

    public ShopServiceAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailInfo.ShopServerBean item) {
        // If the icon URL fails to load, the default avatar drawable stands in.
        Glide.with(context).load(item.getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((ImageView) helper.getView(R.id.iv_shop_service_photo));
        helper.setText(R.id.tv_shop_service_title, item.getTitle());
        helper.setText(R.id.tv_shop_service_time, item.getServe_time() + "分钟");
        // Only shop_serve equal to 1 counts as discounted; the other values all hide the original
        // price.
        helper.setVisible(R.id.tv_original_money, item.getShop_serve() == 1);
        //优惠服务：显示原价并加删除线
        if (item.getShop_serve() == 1) {
            // The else branch clears all four drawables, so a recycled row never keeps an earlier
            // discount icon.
            TextColorUtils.setCompoundDrawables((TextView) helper.getView(R.id.tv_shop_service_title), 0, 0, R.drawable.list_icon_discount_nor, 0);
            helper.setText(R.id.tv_original_money, "￥" + item.getOriginal_price());
            ((TextView) helper.getView(R.id.tv_original_money)).getPaint().setStrikeThruText(true);
        } else {
            TextColorUtils.setCompoundDrawables((TextView) helper.getView(R.id.tv_shop_service_title), 0, 0, 0, 0);
        }
        // The selling price shows with a yuan sign, so "120" becomes "￥120".
        helper.setText(R.id.tv_real_money, "￥" + item.getMoney());

    }
}
