/*
 * Shows each string as a selectable type row and draws a divider line under every row except the
 * last.
 */
package com.obritor.zhongyililiao.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.R;

import java.util.List;

public class ManyStyleChooseAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    public ManyStyleChooseAdapter(List<String> data) {
        super(R.layout.item_select_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The divider is hidden only when this row's position equals the last data index, so with
        // three items rows 0 and 1 show it and row 2 does not.
        helper.setText(R.id.tv_select_type , item)
                .setVisible(R.id.divide_line , (helper.getLayoutPosition() != mData.size()-1));
    }

}
