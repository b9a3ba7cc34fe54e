/*
 * Shows each string of the list as given in the tv_money text of an item_my_balance row, with no
 * number formatting applied here.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;

import java.util.List;

public class MyBalanceAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public MyBalanceAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_balance,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_money,item);
    }
}
