package com.obritor.zhongyililiao.common.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obritor.zhongyililiao.R;

import java.util.Arrays;

/**
 * The bar at the top of a screen: "返回" on the left (finishes the activity unless a left action
 * is set), the title in the middle, an optional text and/or icon on the right.
 * It builds its own children. Layout attributes (framework names, no app attrs needed):
 * android:title = title, android:text = right-hand text, android:drawableRight = right-hand icon,
 * android:navigationIcon="@null" = no back view (tab pages).
 */
public class TitleBar extends RelativeLayout {
    private static final int[] ATTRS;

    static {
        int[] a = {android.R.attr.title, android.R.attr.text, android.R.attr.drawableRight,
                android.R.attr.navigationIcon};
        Arrays.sort(a);
        ATTRS = a;
    }

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            setBackgroundResource(R.color.title_bar_bg);
        }
        setMinimumHeight(dp(48));
        int pad = dp(12);

        leftView = new TextView(context);
        leftView.setText("返回");
        leftView.setTextColor(0xffffffff);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftView, lp);
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        titleView = new TextView(context);
        titleView.setTextColor(0xffffffff);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        titleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(titleView, lp);

        rightView = new TextView(context);
        rightView.setTextColor(0xffffffff);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setPadding(pad, pad, pad, pad);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(rightView, lp);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            CharSequence title = a.getText(index(android.R.attr.title));
            CharSequence right = a.getText(index(android.R.attr.text));
            Drawable icon = a.getDrawable(index(android.R.attr.drawableRight));
            boolean noBack = hasAttribute(attrs, android.R.attr.navigationIcon)
                    && a.getResourceId(index(android.R.attr.navigationIcon), 0) == 0;
            a.recycle();
            if (title != null) {
                titleView.setText(title);
            }
            if (right != null) {
                rightView.setText(right);
            }
            if (icon != null) {
                rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
            }
            if (noBack) {
                leftView.setVisibility(GONE);
            }
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** Replaces the default back behaviour of the left view. */
    public void setLeftAction(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setRightText(String text) {
        rightView.setText(text);
        rightView.setVisibility(VISIBLE);
    }

    public void setRightAction(OnClickListener listener) {
        rightView.setOnClickListener(listener);
        rightView.setVisibility(VISIBLE);
    }

    /** Whether the layout names attr at all (an "@null" value reads as no value otherwise). */
    private static boolean hasAttribute(AttributeSet attrs, int attr) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == attr) {
                return true;
            }
        }
        return false;
    }

    private static int index(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
