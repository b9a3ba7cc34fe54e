/*
 * Outer adapter for order detail rows, each of which holds an inner child list. convert hands the
 * shared group click listener to the row's holder and refills that holder's inner list every time
 * the row is bound.
 */
package com.obritor.zhongyililiao.commonui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.commonui.R;

import java.util.Arrays;

public class OrderDetailsItemAdapter extends BaseQuickAdapter<String, OrderItemViewHolder> {

    /**
     * The listener type is declared in OrderItemAdapter. convert passes along whatever value is
     * stored when a row binds.
     */
    private OrderItemAdapter.OnGroupItemClickListener groupItemClickListener;

    public OrderDetailsItemAdapter() {
        super(R.layout.item_order_detail);
    }

    public void setGroupItemClickListener(OrderItemAdapter.OnGroupItemClickListener groupItemClickListener) {
        this.groupItemClickListener = groupItemClickListener;
    }

    @Override
    protected void convert(OrderItemViewHolder holder, String item) {
        holder.setGroupItemClickListener(groupItemClickListener);
        // placeholder child rows: a random count between 1 and 5
        holder.getAdapter().setNewData(Arrays.asList(new String[(int) (Math.random() * 5 + 1)]));

    }
}
