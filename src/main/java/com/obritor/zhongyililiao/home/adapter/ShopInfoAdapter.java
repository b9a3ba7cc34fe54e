/*
 * Fills each list row with only the shop's nickname. The stored context is not read by the binding
 * code.
 */
package com.obritor.zhongyililiao.home.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.home.mode.ShopInfo;

public class ShopInfoAdapter extends BaseQuickAdapter<ShopInfo, BaseViewHolder> {
    private Context context;

    public ShopInfoAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfo item) {
        // Only the name view is bound, so other views in the row layout keep their layout-defined
        // content.
        helper.setText(R.id.tv_shop_name, item.getNickname());
    }
}
