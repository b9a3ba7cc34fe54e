/*
 * Binds each string of the list to the item_title view of one item_simple_text row, so every list
 * entry becomes a single line of text in the adapter's list.
 */
package com.obritor.zhongyililiao.demo.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;

import java.util.List;

public class SimpleTextAdapter extends BaseQuickAdapter<String,BaseViewHolder>{


    public SimpleTextAdapter(@Nullable List<String> data) {
        super(R.layout.item_simple_text,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_title , item);
    }

}
