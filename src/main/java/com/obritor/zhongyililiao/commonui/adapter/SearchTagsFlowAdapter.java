/*
 * Turns each search tag string into a TextView inflated from item_search_type_two, for display
 * inside a flow layout.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obritor.zhongyililiao.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchTagsFlowAdapter extends TagAdapter<String> {

    private Context mContext;

    public SearchTagsFlowAdapter(List<String> datas,Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflating with a null parent means the root's layout_* attributes from the XML are not
        // applied. Each call also creates a new view instead of reusing one.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_type_two,
                null, false);
        tv.setText(s);
        return tv;
    }
}
