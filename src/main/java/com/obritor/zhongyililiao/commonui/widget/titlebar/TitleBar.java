/*
 * A FrameLayout holding three TextViews: back on the left, a single-line title in the centre, and
 * a right-hand action that is hidden until given text. The constructor builds all three and then
 * applies any XML text and title. onMeasure fixes the bar's height unless the parent sets one
 * exactly.
 */
package com.obritor.zhongyililiao.commonui.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.commonui.utils.CommonUtil;

/**
 * Title bar of the commonui screens: back on the left, title in the middle, an optional text
 * action on the right. Children are built in code. In XML (as for common.widget.titlebar.TitleBar),
 * android:title gives the title and android:text the right-hand text.
 */
public class TitleBar extends FrameLayout {

    private final TextView tvLeft;
    private final TextView tvTitle;
    private final TextView tvRight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A background from XML is kept; only a bar without one gets title_bar_bg.
        if (getBackground() == null) {
            setBackgroundResource(R.color.title_bar_bg);
        }
        // The 48 dp minimum is also the height used for wrap_content in onMeasure.
        setMinimumHeight(CommonUtil.dip2px(context, 48));
        int pad = CommonUtil.dip2px(context, 12);

        tvLeft = newText(context, 16);
        tvLeft.setText("返回");
        tvLeft.setPadding(pad, 0, pad, 0);
        addView(tvLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        tvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed is called only when the context is itself an Activity; in any
                // other context, the tap does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });

        tvTitle = newText(context, 18);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The 64 dp side margins stop a long title from running under the back and right texts;
        // setEllipsize then cuts it with an ellipsis.
        titleParams.leftMargin = titleParams.rightMargin = CommonUtil.dip2px(context, 64);
        addView(tvTitle, titleParams);

        tvRight = newText(context, 16);
        tvRight.setPadding(pad, 0, pad, 0);
        // The right text starts out GONE, so it takes no space until setRightText is given a
        // non-empty value.
        tvRight.setVisibility(GONE);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        if (attrs != null) {
            // ascending attr ids, as obtainStyledAttributes needs (text 0x0101014f < title 0x010101e1)
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.title});
            // The indices follow the order of the attribute array, so index 0 is text and index 1
            // is title.
            CharSequence right = a.getText(0);
            CharSequence title = a.getText(1);
            // The TypedArray is recycled before its values are used, but they were already copied
            // into locals.
            a.recycle();
            if (title != null) tvTitle.setText(title);
            // This goes through setRightText so that a non-empty value also makes the view
            // visible.
            if (right != null) setRightText(right.toString());
        }
    }

    private static TextView newText(Context context, int sp) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gets the standard bar height
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Both wrap_content (AT_MOST) and UNSPECIFIED are turned into an exact 48 dp, so the
            // bar never takes its height from its children.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        // A null or empty text hides the view again with GONE, so the bar keeps no space for it.
        tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightAction(OnClickListener listener) {
        // The listener stays on the view even while it is hidden; it only receives taps once
        // setRightText has made it visible.
        tvRight.setOnClickListener(listener);
    }
}
