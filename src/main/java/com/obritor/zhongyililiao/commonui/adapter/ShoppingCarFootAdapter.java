/*
 * Fills item_guess_you_favorite_product rows with each GoodBean's goodName and goodPrice strings.
 * It uses the same two view ids as the cart rows but a different row layout.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.model.GoodBean;

import java.util.List;

public class ShoppingCarFootAdapter extends BaseQuickAdapter<GoodBean,BaseViewHolder> {

    public ShoppingCarFootAdapter(@Nullable List<GoodBean> data) {
        super(R.layout.item_guess_you_favorite_product, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodBean item) {
        holder.setText(R.id.tv_good_name,item.goodName)
                .setText(R.id.tv_good_price,item.goodPrice);
    }
}
