/*
 * Shows each string as a product name in an item_search_recycler_list row.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;

import java.util.List;

public class SearchTypeTwoAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public SearchTypeTwoAdapter(@Nullable List<String> data) {
        super(R.layout.item_search_recycler_list,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // iv_delete becomes a child click target, so its taps reach the adapter's child-click
        // callback separately from a tap on the row.
        holder.setText(R.id.tv_product_name,item)
                .addOnClickListener(R.id.iv_delete);
    }
}
