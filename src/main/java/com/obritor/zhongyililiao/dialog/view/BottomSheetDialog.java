package com.obritor.zhongyililiao.dialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obritor.zhongyililiao.commonui.utils.CommonUtil;

/**
 * Shared frame of the dialog.view dialogs: a full-width white sheet at the bottom of the screen
 * whose content (a vertical LinearLayout) is built in code.
 */
abstract class BottomSheetDialog extends Dialog {

    protected final LinearLayout content;

    BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
    }

    /** Adds a clickable centred text to parent. */
    protected TextView addRow(LinearLayout parent, String text, View.OnClickListener click) {
        TextView row = new TextView(getContext());
        int pad = dp(15);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.parseColor("#333333"));
        row.setText(text);
        row.setOnClickListener(click);
        // full width in a column, equal shares in a row
        parent.addView(row, parent.getOrientation() == LinearLayout.VERTICAL
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }

    /** A row that only closes the dialog. */
    protected void addCancelRow() {
        addRow(content, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected int dp(float dp) {
        return CommonUtil.dip2px(getContext(), dp);
    }

    /** Sets the built content, places the window at the bottom and shows it. */
    protected void showSheet() {
        setContentView(content);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }
}
