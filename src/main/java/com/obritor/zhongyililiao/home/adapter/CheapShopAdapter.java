/*
 * Binds each discounted-shop item into a row: shop photo, service and shop titles, a
 * struck-through original price, and a grab price that opens the order screen when clicked.
 * BaseQuickAdapter calls convert once for each row it binds, using the layout id passed to the
 * constructor.
 */
package com.obritor.zhongyililiao.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.home.mode.CheapShopInfo;

public class CheapShopAdapter extends BaseQuickAdapter<CheapShopInfo.ListBean,BaseViewHolder> {

    private Context context;
    /**
     * context must be an Activity, because the price click casts it. It is also the context Glide
     * loads the photo with.
     */
    public CheapShopAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper,final CheapShopInfo.ListBean item) {

        Glide.with(context).load(item.getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into((ImageView) helper.getView(R.id.iv_shop_photo));
        helper.setText(R.id.tv_server_name,item.getServer_title());
        helper.setText(R.id.tv_shop_title,item.getShop_title());
        TextView tvOriginalPrice= helper.getView(R.id.tv_original_price);
        // The strike-through flag is set on the view's paint on every bind, so every row, recycled
        // or not, shows the original price crossed out.
        tvOriginalPrice.getPaint().setStrikeThruText(true);
        tvOriginalPrice.setText("￥"+item.getOriginal_price());
        helper.setText(R.id.tv_money,"￥"+item.getMoney()+"抢");
        helper.getView(R.id.tv_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shop_id arrives as a string and must parse as a decimal int. Text such as "12a"
                // makes Integer.parseInt throw NumberFormatException when the price is clicked.
                CommonIntent.startServiceSendOrderActivity((Activity) context, Integer.parseInt(item.getShop_id()),item.getServer_id());
            }
        });
    }
}
