// Stand-in for Android-PickerView 3.2.x (com.bigkoo.pickerview): a small working replacement written from
// the app's calls, not the library's code. A bottom Dialog with one NumberPicker per shown field.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Dialog dialog;
    private final NumberPicker[] pickers = new NumberPicker[6];
    /** Values of all six fields; hidden fields keep the initial value. Month is 0-based. */
    private final int[] values = new int[6];

    private TimePickerView(Builder b) {
        listener = b.listener;
        start = b.startDate;
        end = b.endDate;
        Context ctx = b.context;

        Calendar init = clamp(Calendar.getInstance());
        for (int i = 0; i < 6; i++) {
            values[i] = init.get(FIELDS[i]);
        }

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        // As in 3.x, a custom layout counts only if it was set before build().
        if (b.layoutRes != 0 && b.customListener != null) {
            View custom = LayoutInflater.from(ctx).inflate(b.layoutRes, root, false);
            root.addView(custom);
            b.customListener.customLayout(custom);
        } else {
            root.addView(titleBar(ctx, b));
        }

        LinearLayout wheels = new LinearLayout(ctx);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (b.type != null && i < b.type.length && !b.type[i]) {
                continue;
            }
            final int idx = i;
            NumberPicker p = new NumberPicker(ctx);
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            p.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    values[idx] = idx == 1 ? newVal - 1 : newVal;
                    if (idx <= 1) {
                        updateRanges();
                    }
                }
            });
            pickers[i] = p;
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView label = new TextView(ctx);
            label.setText(LABELS[i]);
            wheels.addView(label);
        }
        updateRanges();
        root.addView(wheels);

        // This stub always shows the picker in a Dialog, whereas the library by default adds the
        // picker view to the activity's decor view and uses a dialog only when one is asked for.
        dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window w = dialog.getWindow();
        if (w != null) {
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View titleBar(Context ctx, Builder b) {
        LinearLayout bar = new LinearLayout(ctx);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = new TextView(ctx);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = new TextView(ctx);
        title.setGravity(Gravity.CENTER);
        if (b.titleText != null) {
            title.setText(b.titleText);
        }
        if (b.titleSize > 0) {
            title.setTextSize(b.titleSize);
        }
        TextView submit = new TextView(ctx);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    /** Keeps each wheel's range valid for the chosen year and month, and the values inside it. */
    private void updateRanges() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], 1);
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (values[2] > maxDay) {
            values[2] = maxDay;
        }
        int minYear = start != null ? toLocal(start).get(Calendar.YEAR) : 1900;
        int maxYear = end != null ? toLocal(end).get(Calendar.YEAR) : 2100;
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, maxDay}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker p = pickers[i];
            if (p == null) {
                continue;
            }
            p.setMinValue(ranges[i][0]);
            p.setMaxValue(ranges[i][1]);
            p.setValue(i == 1 ? values[i] + 1 : values[i]);
        }
    }

    private static Calendar toLocal(Calendar c) {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(c.getTimeInMillis());
        return local;
    }

    private Calendar clamp(Calendar c) {
        if (start != null && c.getTimeInMillis() < start.getTimeInMillis()) {
            c.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && c.getTimeInMillis() > end.getTimeInMillis()) {
            c.setTimeInMillis(end.getTimeInMillis());
        }
        return c;
    }

    /** Sends the chosen time (kept inside the range) to the listener. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        if (listener != null) {
            // This stub always passes null as the view, whereas the library passes the view that
            // was clicked to confirm.
            listener.onTimeSelect(clamp(c).getTime(), null);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar startDate;
        private Calendar endDate;
        private boolean[] type;
        private String titleText;
        private int titleSize;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** year, month, day, hour, minute, second */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /** Labels always sit beside their wheel here, so this has no visible effect. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        /** The platform NumberPicker has no public divider colour, so this has no effect. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        /** Takes effect only when set before build(), as in 3.x. */
        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
