/*
 * A caption followed by a nested RecyclerView. The grid stays empty until setSopCarFootData
 * supplies a layout manager and an adapter.
 */
package com.obritor.zhongyililiao.commonui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obritor.zhongyililiao.commonui.adapter.ShoppingCarFootAdapter;
import com.obritor.zhongyililiao.commonui.model.GoodBean;
import com.obritor.zhongyililiao.commonui.utils.CommonUtil;

import java.util.List;

/**
 * Footer of the shopping cart: a "猜你喜欢" caption over a two-column grid of goods.
 */
public class ShopCarFootView extends LinearLayout {

    private final RecyclerView recyclerView;

    public ShopCarFootView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        TextView caption = new TextView(context);
        int pad = CommonUtil.dip2px(context, 15);
        caption.setPadding(pad, pad, pad, pad);
        caption.setText("猜你喜欢");
        caption.setTextColor(Color.parseColor("#333333"));
        caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(caption);
        recyclerView = new RecyclerView(context);
        // Disabled nested scrolling and wrap_content height let the grid grow to full size inside
        // the cart's scrolling list.
        recyclerView.setNestedScrollingEnabled(false);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSopCarFootData(Context context, List<GoodBean> data) {
        // Each call installs a new two-column layout manager and a new adapter, so the old rows
        // are replaced rather than added to.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(new ShoppingCarFootAdapter(data));
    }
}
