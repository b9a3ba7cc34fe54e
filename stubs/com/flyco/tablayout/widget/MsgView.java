/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout): a small working replacement written from the
 * app's calls, not the library's code.
 */
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/** Round badge on a tab; hidden (GONE) until shown. setBackgroundColor recolours the round shape. */
public class MsgView extends TextView {

    private final GradientDrawable shape = new GradientDrawable();

    public MsgView(Context context) {
        super(context);
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(0xFFFF0000);
        setBackground(shape);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        setVisibility(GONE);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        invalidate();
    }
}
