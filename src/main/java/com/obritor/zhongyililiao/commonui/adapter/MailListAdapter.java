/*
 * Binds each string to the tv_userName text of an item_mall_list row; the rows register no child
 * click targets.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.commonui.R;

import java.util.List;

public class MailListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public MailListAdapter(@Nullable List<String> data) {
        super(R.layout.item_mall_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_userName,item);
    }
}
