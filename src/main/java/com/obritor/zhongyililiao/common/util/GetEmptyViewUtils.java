package com.obritor.zhongyililiao.common.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Gives a list adapter its "nothing here" view: a picture above a line of text. */
public class GetEmptyViewUtils {

    /**
     * Sets the adapter's empty view (shown while the adapter holds no items).
     *
     * @param show false leaves the adapter as it is
     */
    public static void bindEmptyView(Context context, BaseQuickAdapter adapter, @DrawableRes int img, String text, boolean show) {
        if (!show) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        int pad = (int) (40 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(0, pad, 0, pad);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(img);
        layout.addView(imageView);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(0xff999999);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, pad / 4, 0, 0);
        layout.addView(textView);
        adapter.setEmptyView(layout);
    }
}
