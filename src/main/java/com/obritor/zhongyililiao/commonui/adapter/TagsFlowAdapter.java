/*
 * Turns each tag string into a TextView inflated from item_select_tag_flowlayout, for a flow
 * layout; the stored context is used only for inflation.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obritor.zhongyililiao.commonui.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagsFlowAdapter extends TagAdapter<String> {

    private Context mContext;

    public TagsFlowAdapter(@Nullable List<String> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // Inflating with a null parent means the root's layout_* attributes from the XML are not
        // applied. A fresh TextView is created for every tag on each getView call.
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_select_tag_flowlayout,
                null, false);
        tv.setText(s);
        return tv;
    }
}
