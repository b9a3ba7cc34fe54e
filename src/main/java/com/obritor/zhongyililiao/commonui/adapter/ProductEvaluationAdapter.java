/*
 * Lists GoodBean items in item_product_evluation rows, showing each item's goodName field in
 * tv_good_name and no other GoodBean field.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.model.GoodBean;

import java.util.List;

public class ProductEvaluationAdapter extends BaseQuickAdapter<GoodBean,BaseViewHolder> {
    public ProductEvaluationAdapter(@Nullable List<GoodBean> data) {
        super(R.layout.item_product_evluation, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodBean item) {
        holder.setText(R.id.tv_good_name,item.goodName);
    }
}
