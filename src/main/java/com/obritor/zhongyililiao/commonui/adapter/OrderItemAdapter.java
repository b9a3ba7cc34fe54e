/*
 * Outer order list adapter whose rows each hold an inner child list. On every bind, convert passes
 * the stored group listener to the row's holder and replaces its inner data. The child count of a
 * row can therefore differ each time it is rebound.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.commonui.R;

import java.util.Arrays;

public class OrderItemAdapter extends BaseQuickAdapter<String, OrderItemViewHolder> {

    /**
     * Stays null until setGroupItemClickListener is called. Rows bound before that call receive
     * null.
     */
    private OnGroupItemClickListener mGroupItemClickListener;

    public OrderItemAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(OrderItemViewHolder holder, String item) {
        holder.setGroupItemClickListener(mGroupItemClickListener);
        // placeholder child rows: a random count between 1 and 5
        holder.getAdapter().setNewData(Arrays.asList(new String[(int) (Math.random() * 5 + 1)]));
    }

    public void setGroupItemClickListener(OnGroupItemClickListener groupItemClickListener) {
        mGroupItemClickListener = groupItemClickListener;
    }


    /**
     * Callback that takes a group position and a child position. Holders receive it through
     * setGroupItemClickListener in convert.
     */
    public interface OnGroupItemClickListener {
        void onGroupItemClick(int groupPosition, int childPosition);
    }
}
