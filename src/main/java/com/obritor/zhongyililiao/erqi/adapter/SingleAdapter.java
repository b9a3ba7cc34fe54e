/*
 * Binds each income entry into the item_earning_sell_single row, filling the cover image, title,
 * add time and a plus-prefixed amount.
 */
package com.obritor.zhongyililiao.erqi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.boxing.GlideMediaLoader;
import com.obritor.zhongyililiao.erqi.model.ShopInComeBean;

public class SingleAdapter extends BaseQuickAdapter<ShopInComeBean.ListBean, BaseViewHolder> {
    public SingleAdapter() {
        super(R.layout.item_earning_sell_single);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopInComeBean.ListBean item) {
        GlideMediaLoader.loadAvatar(mContext, helper.getView(R.id.ivShopImg), item.getCover());
        // This row shows getAdd_time, while IncomeAdapter binds getTime from the same bean type.
        helper.setText(R.id.tvShopName, item.getTitle())
                .setText(R.id.tvTime, item.getAdd_time())
                .setText(R.id.tvMoney, "+" + item.getMoney() + "元");
    }
}
