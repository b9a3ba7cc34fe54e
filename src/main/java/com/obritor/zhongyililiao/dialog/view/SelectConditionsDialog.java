/*
 * Puts a horizontal bar of cancel, title and confirm above a NumberPicker whose values are the
 * list's indexes and whose labels are its strings. Confirm dismisses and reports the picker's
 * current value; cancel only dismisses, so the listener never hears of it.
 */
package com.obritor.zhongyililiao.dialog.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom sheet with a title, a wheel over the given options and 取消 / 确定. 确定 reports the index of
 * the option on the wheel. Shown on construction.
 */
public class SelectConditionsDialog extends BottomSheetDialog {

    private final TextView tvTitle;
    /**
     * Read by the confirm handler only when tapped, which is after the constructor below has
     * assigned it.
     */
    private final NumberPicker wheel;
    private OnWheelViewClickListener listener;

    public SelectConditionsDialog(Context context, List<String> list) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(bar);
        addRow(bar, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // No click handler, so this middle cell is a plain label that setTitle can change later.
        tvTitle = addRow(bar, "请选择", null);
        tvTitle.setTextColor(Color.parseColor("#999999"));
        addRow(bar, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onClick(v, wheel.getValue());
            }
        });

        wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        // The range 0..size-1 maps each value to a list index: for a three-item list the maximum
        // is 2, and stopping on the third label reports 2.
        wheel.setMaxValue(list.size() - 1);
        wheel.setDisplayedValues(list.toArray(new String[0]));
        wheel.setWrapSelectorWheel(false);
        // Blocks focus on the picker's inner text field, so the value changes only by scrolling
        // and not by typing.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        content.addView(wheel, params);
        showSheet();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnWheelViewClickListener(OnWheelViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnWheelViewClickListener {
        void onClick(View view, int selectedIndex);
    }
}
