/*
 * Binds cart goods to item_shoppingcar rows, setting goodName and goodPrice. Price is shown
 * exactly as the stored string, for example "12.68", with no formatting or total computed here.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.model.GoodBean;

import java.util.List;

public class ShoppingCarAdapter extends BaseQuickAdapter<GoodBean,BaseViewHolder> {

    public ShoppingCarAdapter(@Nullable List<GoodBean> data) {
        super(R.layout.item_shoppingcar, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodBean item) {
        holder.setText(R.id.tv_good_name,item.goodName)
                .setText(R.id.tv_good_price,item.goodPrice);
    }
}
