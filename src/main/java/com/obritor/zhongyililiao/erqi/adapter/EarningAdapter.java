/*
 * Binds each earning entry into the item_earning_sell row: the cover loads through
 * GlideMediaLoader.loadAvatar, and the title, time, invite count and amount go into the row's text
 * views.
 */
package com.obritor.zhongyililiao.erqi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.boxing.GlideMediaLoader;
import com.obritor.zhongyililiao.erqi.model.ShopSearchBean;

public class EarningAdapter extends BaseQuickAdapter<ShopSearchBean.ListBean, BaseViewHolder> {
    public EarningAdapter() {
        super(R.layout.item_earning_sell);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopSearchBean.ListBean item) {
        GlideMediaLoader.loadAvatar(mContext, helper.getView(R.id.ivShopImg), item.getCover());
        // The amount gets a leading plus and a trailing currency character, so a money value of
        // 12.5 reads +12.5元.
        helper.setText(R.id.tvShopName, item.getTitle())
                .setText(R.id.tvTime, item.getTime())
                .setText(R.id.tvCount, "裂变数量：" + item.getHas_invite_num())
                .setText(R.id.tvMoney, "+" + item.getMoney() + "元");
    }
}
