/*
 * Builds two kinds of selection UI: a wheel dialog over a list of strings and a date/time picker.
 * The picker factory fixes the selectable range from now to 30 years ahead and uses a mode code to
 * pick which of the year, month, day, hour, minute and second columns show. It also swaps in a
 * custom layout whose finish and cancel buttons drive the picker. Both factories wrap the caller's
 * listener so a null one is tolerated, and the picker is shown before it is returned.
 */
package com.obritor.zhongyililiao.commonui.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.dialog.view.SelectConditionsDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 公共帮助类
 */

public final class SelectHelperUtils {
    private static Context mContext;
    private static SelectHelperUtils instance;
    /**年月日*/
    public static final int SHOW_Y_M_D = 0x400;
    /**年月日时分*/
    public static final int SHOW_Y_M_D_H_M = SHOW_Y_M_D + 1;
    /**显示所有*/
    public static final int SHOW_ALL = SHOW_Y_M_D + 2;

    /**
     * Synchronized lazy creation; the factories themselves are static and need no instance.
     */
    public static synchronized SelectHelperUtils getInstance() {
        if (instance == null) {
            instance = new SelectHelperUtils();
        }
        return instance;
    }

    public static SelectConditionsDialog selectMoreTypeDialog(Context context, List<String> listItems, String title,
                                                              final SelectConditionsDialog.OnWheelViewClickListener onWheelViewClick) {
        SelectConditionsDialog conditionsDialog = new SelectConditionsDialog(context, listItems);
        // A null or empty title leaves the dialog's own title, and the wheel position is passed
        // through unchanged.
        if (!TextUtils.isEmpty(title)) {
            conditionsDialog.setTitle(title);
        }
        conditionsDialog.setOnWheelViewClickListener(new SelectConditionsDialog.OnWheelViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (onWheelViewClick != null) {
                    onWheelViewClick.onClick(view, position);
                }
            }
        });
        return conditionsDialog;

    }

    /**
     * 自定义时间
     *
     * @param context
     * @param note
     * @return
     */
    public static TimePickerView selectTimePickerView(Context context, String note, final TimePickerView.OnTimeSelectListener onTimeSelectListener) {
       // Defaults to SHOW_Y_M_D, a date-only picker.
       return selectTimePickerView(context, note,SHOW_Y_M_D, onTimeSelectListener);
    }

    public static TimePickerView selectTimePickerView(Context context, String note, int showDate, final TimePickerView.OnTimeSelectListener onTimeSelectListener) {
        final TimePickerView.Builder builder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (onTimeSelectListener != null) {
                    onTimeSelectListener.onTimeSelect(date, v);
                }
            }
        });
        // Both bounds are computed in GMT+08:00 at call time, so nothing earlier than now can be
        // chosen.
        builder.setRangDate(startCalendar(), endCalendar());
        //是否只在中间选中项显示标签
        builder.isCenterLabel(false);
        //显示的时间:年月日时分秒
        if(showDate == SHOW_Y_M_D){
            builder.setType(new boolean[]{true, true, true, false, false, false});
        }else if(showDate == SHOW_Y_M_D_H_M){
            builder.setType(new boolean[]{true, true, true, true, true, false});
        }else{
            builder.setType(new boolean[]{true, true, true, true, true, true});
        }
        builder.setDividerColor(Color.BLACK);
        // Title size 15 is set only together with a title.
        if (!TextUtils.isEmpty(note)) {
            builder.setTitleText(note);
            builder.setTitleSize(15);
        }
        // The click handlers are created before the picker exists, so they read it from this
        // one-slot array, which is filled just after build() and before show().
        final TimePickerView[] pickerHolder = new TimePickerView[1];
        builder.setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the selected date to the wrapped OnTimeSelectListener,
                        // and the picker then closes.
                        pickerHolder[0].returnData();
                        pickerHolder[0].dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pickerHolder[0].dismiss();
                    }
                });
            }
        });
        final TimePickerView timePickerView = builder.build();
        pickerHolder[0] = timePickerView;
        timePickerView.show();
        return timePickerView;
    }

    /**
     * 设置起始时间
     */
    private static Calendar startCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        // Setting year through minute to their own current values leaves seconds and milliseconds
        // untouched, so the result is simply now in GMT+08:00.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        return calendar;
    }

    private static Calendar endCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        // Adds 30 years, which is never a multiple of 4 years, so a Feb 29 start lands in a
        // non-leap year and rolls over to Mar 1, since Calendar is lenient by default.
        calendar.set(calendar.get(Calendar.YEAR) + 30, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        return calendar;
    }

    public interface OnCityPickerViewListener {
        void selectCityText(String cityText);
    }

}
