/*
 * Lists category name strings and highlights one row. The row whose layout position equals
 * position gets the backgroud_color background, and every other row gets white.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.commonui.R;

import java.util.List;

public class CategreyOneAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * Index of the highlighted row, compared with each holder's layout position during convert.
     */
    int position;

    public CategreyOneAdapter(@Nullable List<String> data,int position) {
        super(R.layout.item_categrey_one, data);
        this.position = position;
    }

    public void setPosition(int position){
        this.position = position;
        // Rebinds every row, so the old highlighted row is repainted white and the new one is
        // colored. For example, moving from 0 to 2 repaints both rows.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView textView = holder.getView(R.id.tv_cate_grey_one);
        textView.setText(item);
        if(position == holder.getLayoutPosition()){
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.backgroud_color));
        }else {
            textView.setBackgroundColor(mContext.getResources().getColor(com.obritor.zhongyililiao.R.color.white));
        }
    }
}
