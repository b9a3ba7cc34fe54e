/*
 * Builds bottom-docked dialogs for picking a shop's area, opening days, opening hours, working
 * state or address, and reports each pick to one of two listeners. Single choices (area, state,
 * address) go to OnselectValListener as a text plus a position. The area comes from the area
 * wheel; state and address come from showList. Ranges (days, hours) go through showRange, which
 * puts two column lists side by side and hands both texts and both positions to MyListener. The
 * column lists are WheelAreaPicker.ColumnAdapter instances, and each column's selected index
 * decides what a range reports.
 */
package com.obritor.zhongyililiao.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obritor.zhongyililiao.common.model.AreaEntity;
import com.obritor.zhongyililiao.common.widget.wheel.WheelAreaPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Bottom choosers for the shop forms. The listeners may be set after show...; they are read
 * when the user confirms a choice.
 */
public class ChooserHelper {
    /**
     * Index 0 is 周一, and showWeekChooser adds 1, so these map to day numbers 1..7.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /** The area picker of the last showAreaChooser; read it in the listener. */
    public WheelAreaPicker areaPicker;
    private OnselectValListener onselectValListener;
    private MyListener myListener;

    /**
     * Receives a single choice as its text and list position, or "" with -1 when showList had
     * nothing to offer; the area chooser passes 0.
     */
    public interface OnselectValListener {
        void onSelectValListener(String value, int position);
    }

    /** A picked range: its texts, and its positions. */
    public interface MyListener {
        void getData(String start, String end);

        void getDataInt(int start, int end);
    }

    public void setOnselectValListener(OnselectValListener listener) {
        this.onselectValListener = listener;
    }

    public void setMyListener(MyListener listener) {
        this.myListener = listener;
    }

    /** Province / city / district; reports "省 市 区" (area may be missing). */
    public void showAreaChooser(Activity activity, TextView textView) {
        LinearLayout box = AlertDialogUtil.box(activity);
        Dialog dialog = AlertDialogUtil.dialog(activity, box, Gravity.BOTTOM);
        box.addView(AlertDialogUtil.title(activity, "选择地区"));
        final WheelAreaPicker picker = new WheelAreaPicker(activity);
        areaPicker = picker;
        box.addView(picker);
        box.addView(AlertDialogUtil.twoButtons(activity, dialog, "取消", null, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object province = picker.getProvince();
                Object city = picker.getCity();
                // Without a province or a city nothing is reported, and the listener itself is
                // checked here, on confirm, not when the dialog is built.
                if (province == null || city == null || onselectValListener == null) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                // The casts expect the picker to return AreaEntity for the province and its nested
                // ChildBeanX / ChildBean types for city and area, giving e.g. 广东省 广州市 天河区, or 广东省
                // 广州市 when there is no area.
                sb.append(((AreaEntity) province).getTitle()).append(' ')
                        .append(((AreaEntity.ChildBeanX) city).getTitle());
                Object area = picker.getArea();
                if (area != null) {
                    sb.append(' ').append(((AreaEntity.ChildBeanX.ChildBean) area).getTitle());
                }
                onselectValListener.onSelectValListener(sb.toString(), 0);
            }
        }));
        dialog.show();
    }

    /** Opening days 周一..周日, from and to; positions are day numbers 1 (周一) .. 7 (周日). */
    public void showWeekChooser(Activity activity, TextView textView) {
        // Starts on indexes 0 and 4 (周一 至 周五); base 1 turns a pick of 周三..周六 (indexes 2 and 5)
        // into getDataInt(3, 6).
        showRange(activity, "营业日", Arrays.asList(WEEK), 0, 4, 1);
    }

    /** Opening hours HH:mm in half hours, from and to; positions are indexes in that list. */
    public void showTimeChooser(Activity activity, TextView textView) {
        List<String> times = new ArrayList<>();
        for (int i = 0; i < 48; i++) {
            // Entry i is hour i / 2 and minute (i % 2) * 30, so i = 19 gives "09:30" and i = 47
            // gives "23:30"; Locale.US keeps the digits ASCII.
            times.add(String.format(Locale.US, "%02d:%02d", i / 2, i % 2 * 30));
        }
        // Preselects 09:00 (index 18) to 18:00 (index 36); base 0 reports the raw indexes.
        showRange(activity, "营业时间", times, 18, 36, 0);
    }

    /** 正在营业 (0) or 休息 (1). */
    public void showIsWorkChooser(Activity activity, TextView textView) {
        showList(activity, "营业状态", Arrays.asList("正在营业", "休息"));
    }

    /** One of the shop addresses; with none, 确定 reports "". */
    public void showShopAdress(Activity activity, List<String> titles) {
        // A null list is treated as empty, which takes showList's "暂无可选项" branch.
        showList(activity, "选择店铺地址", titles == null ? new ArrayList<String>() : titles);
    }

    private void showList(Activity activity, String title, final List<String> items) {
        LinearLayout box = AlertDialogUtil.box(activity);
        final Dialog dialog = AlertDialogUtil.dialog(activity, box, Gravity.BOTTOM);
        box.addView(AlertDialogUtil.title(activity, title));
        // With no items there is nothing to tap, so the confirm button reports an empty value with
        // position -1.
        if (items.isEmpty()) {
            box.addView(AlertDialogUtil.message(activity, "暂无可选项"));
            box.addView(AlertDialogUtil.twoButtons(activity, dialog, "取消", null, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onselectValListener != null) {
                        onselectValListener.onSelectValListener("", -1);
                    }
                }
            }));
        } else {
            WheelAreaPicker.ColumnAdapter column = new WheelAreaPicker.ColumnAdapter(activity);
            column.setItems(items);
            ListView list = column.newListView();
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A tap both closes the dialog and reports the choice, so this branch needs
                    // only a 取消 button, not a confirm button.
                    dialog.dismiss();
                    if (onselectValListener != null) {
                        onselectValListener.onSelectValListener(items.get(position), position);
                    }
                }
            });
            box.addView(list, listParams(activity, items.size()));
            box.addView(AlertDialogUtil.button(activity, "取消", false, dialog, null));
        }
        dialog.show();
    }

    /** Two columns (from, to); positions reported are list positions + base. */
    private void showRange(Activity activity, String title, final List<String> items, int from, int to, final int base) {
        LinearLayout box = AlertDialogUtil.box(activity);
        Dialog dialog = AlertDialogUtil.dialog(activity, box, Gravity.BOTTOM);
        box.addView(AlertDialogUtil.title(activity, title));
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Each column keeps its own selection; the separator between the columns only wraps its
        // text, so the two weighted columns split the rest of the width.
        final WheelAreaPicker.ColumnAdapter start = column(activity, row, items, from);
        TextView sep = AlertDialogUtil.message(activity, "至");
        sep.setGravity(Gravity.CENTER);
        row.addView(sep, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final WheelAreaPicker.ColumnAdapter end = column(activity, row, items, to);
        box.addView(row);
        box.addView(AlertDialogUtil.twoButtons(activity, dialog, "取消", null, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myListener == null) {
                    return;
                }
                // These are whatever each column last had: its preset from/to index or the last
                // row tapped.
                int s = start.getSelected();
                int e = end.getSelected();
                myListener.getData(items.get(s), items.get(e));
                myListener.getDataInt(s + base, e + base);
            }
        }));
        dialog.show();
    }

    /**
     * Builds one list column, adds it to row and returns its adapter so the confirm handler can
     * read the selection later.
     */
    private static WheelAreaPicker.ColumnAdapter column(Activity activity, LinearLayout row, List<String> items, int selected) {
        final WheelAreaPicker.ColumnAdapter column = new WheelAreaPicker.ColumnAdapter(activity);
        column.setItems(items);
        ListView list = column.newListView();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping only moves the selection; nothing is reported until 确定.
                column.setSelected(position);
            }
        });
        // Width 0 with weight 1 shares the row equally with the other column; the height is fixed
        // at 220dp.
        row.addView(list, new LinearLayout.LayoutParams(0, AlertDialogUtil.dp(activity, 220), 1));
        // The preset index (from or to) stands as the selection until a row is tapped.
        column.setSelected(selected);
        return column;
    }

    private static LinearLayout.LayoutParams listParams(Activity activity, int count) {
        // 46dp per row, capped at six rows: 3 items give 138dp, while 10 items give 276dp and the
        // list scrolls.
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                AlertDialogUtil.dp(activity, 46) * Math.min(count, 6));
    }
}
