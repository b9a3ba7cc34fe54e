/*
 * Binds each income entry into the same item_earning_sell row used for earnings, filling the
 * cover, title, time and amount.
 */
package com.obritor.zhongyililiao.erqi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.boxing.GlideMediaLoader;
import com.obritor.zhongyililiao.erqi.model.ShopInComeBean;

public class IncomeAdapter extends BaseQuickAdapter<ShopInComeBean.ListBean, BaseViewHolder> {
    public IncomeAdapter() {
        super(R.layout.item_earning_sell);
    }
    @Override
    protected void convert(BaseViewHolder helper, ShopInComeBean.ListBean item) {
        GlideMediaLoader.loadAvatar(mContext,helper.getView(R.id.ivShopImg),item.getCover());
        // tvCount belongs to the shared layout and has no value in this bean, so it is hidden on
        // every bind.
        helper.setText(R.id.tvShopName,item.getTitle())
                .setText(R.id.tvTime,item.getTime())
                .setVisible(R.id.tvCount,false)
                .setText(R.id.tvMoney,"+"+item.getMoney()+"元");
    }
}
