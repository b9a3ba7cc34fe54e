/*
 * A padded vertical layout with one caption, used as the list header of the balance screen.
 */
package com.obritor.zhongyililiao.commonui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obritor.zhongyililiao.commonui.utils.CommonUtil;

/**
 * List header of the balance screen: the caption above the balance records.
 */
public class MyBalanceHeaderView extends LinearLayout {

    public MyBalanceHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // With a density of 2.0, dip2px(15) gives 15×2+0.5 = 30.5, truncated to 30 px.
        int pad = CommonUtil.dip2px(context, 15);
        setPadding(pad, pad, pad, pad);
        TextView caption = new TextView(context);
        caption.setText("余额明细");
        caption.setTextColor(Color.parseColor("#333333"));
        caption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        addView(caption);
    }
}
