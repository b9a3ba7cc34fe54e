/*
 * Each order group row owns a nested list of text rows. A child click is turned into the group's
 * current position plus the child's index and passed to the listener set on the holder. Callers
 * fill the child rows through getAdapter().
 */
package com.obritor.zhongyililiao.commonui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obritor.zhongyililiao.commonui.R;

/**
 * Holder of an order group row (item_order / item_order_detail). Its RecyclerView recyclerView
 * lists the child rows; a child click reports (group position, child position).
 */
public class OrderItemViewHolder extends BaseViewHolder {

    /**
     * The holder creates this adapter once, and it is reused whenever the row is rebound.
     */
    private final BaseQuickAdapter<String, BaseViewHolder> adapter;
    private OrderItemAdapter.OnGroupItemClickListener groupItemClickListener;

    public OrderItemViewHolder(View view) {
        super(view);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                if (groupItemClickListener != null) {
                    // getLayoutPosition() is read at click time, so the group index stays correct
                    // after rows above are inserted or removed.
                    groupItemClickListener.onGroupItemClick(getLayoutPosition(), position);
                }
            }
        });
        RecyclerView childList = (RecyclerView) view.findViewById(R.id.recyclerView);
        childList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Without this, the inner list would take scroll gestures meant for the outer list.
        childList.setNestedScrollingEnabled(false);
        childList.setAdapter(adapter);
    }

    public void setGroupItemClickListener(OrderItemAdapter.OnGroupItemClickListener groupItemClickListener) {
        this.groupItemClickListener = groupItemClickListener;
    }

    public BaseQuickAdapter<String, BaseViewHolder> getAdapter() {
        return adapter;
    }
}
