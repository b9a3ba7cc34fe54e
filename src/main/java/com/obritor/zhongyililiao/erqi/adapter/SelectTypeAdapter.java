/*
 * Shows a list of SelectBean titles and colours the row whose id equals the chosen id apart from
 * the rest. setType picks one of two colour schemes, and setSelted changes the choice and redraws
 * every row.
 */
package com.obritor.zhongyililiao.erqi.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.erqi.model.SelectBean;

public class SelectTypeAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
    /**
     * When this is 1, the chosen row uses text_color_666 and the others white; any other value
     * uses color_ff5a00 for the chosen row and text_color_999 for the rest.
     */
    private int type;
    /**
     * This defaults to 0, so an item with id 0 shows as chosen until setSelted is called.
     */
    private int id;

    public SelectTypeAdapter() {
        super(R.layout.item_select_type_text);
    }


    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        helper.setText(R.id.tvText, item.getTitle());
        if (type == 1) {
            if (item.getId() == id) {
                helper.setTextColor(R.id.tvText, mContext.getResources().getColor(R.color.text_color_666));
            } else {
                helper.setTextColor(R.id.tvText, mContext.getResources().getColor(R.color.white));
            }
        } else {
            if (item.getId() == id) {
                helper.setTextColor(R.id.tvText, mContext.getResources().getColor(R.color.color_ff5a00));
            } else {
                helper.setTextColor(R.id.tvText, mContext.getResources().getColor(R.color.text_color_999));
            }
        }

    }

    /**
     * This does not redraw, so the new scheme applies only to rows bound after the call.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setSelted(int id) {
        this.id = id;
        notifyDataSetChanged();
    }
}
