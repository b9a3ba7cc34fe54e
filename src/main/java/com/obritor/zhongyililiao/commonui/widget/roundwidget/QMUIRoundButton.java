/*
 * Swaps the button's background for a GradientDrawable whose corner radius follows its height,
 * which gives pill-shaped ends.
 */
package com.obritor.zhongyililiao.commonui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.obritor.zhongyililiao.R;

/**
 * Button with fully rounded ends. The fill is the colour given as android:background, else the
 * brand colour.
 */
public class QMUIRoundButton extends Button {

    private final GradientDrawable round = new GradientDrawable();

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable bg = getBackground();
        // A plain colour background is read before it is replaced; any other drawable, such as a
        // selector, gives way to title_bar_bg.
        int color = bg instanceof ColorDrawable ? ((ColorDrawable) bg).getColor()
                : getResources().getColor(R.color.title_bar_bg);
        round.setColor(color);
        setBackground(round);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height makes each end a semicircle, for example a radius of 48 for a height of
        // 96 px.
        round.setCornerRadius(h / 2f);
    }
}
