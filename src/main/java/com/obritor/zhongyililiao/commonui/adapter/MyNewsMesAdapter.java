/*
 * Shows each string as the tv_message_title text of an item_my_news_message row, using the list
 * passed to the constructor as the row source.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;

import java.util.List;

public class MyNewsMesAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public MyNewsMesAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_news_message, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_message_title,item);
    }
}
