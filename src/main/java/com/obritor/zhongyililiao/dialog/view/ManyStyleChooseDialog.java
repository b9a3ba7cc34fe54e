/*
 * Wraps a vertical RecyclerView of strings in a bottom sheet with a cancel row below it. Row taps
 * from the adapter are bridged to the caller's listener: the sheet is dismissed first, then
 * onSimpleItemClick gets the adapter, the row view and the position.
 */
package com.obritor.zhongyililiao.dialog.view;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obritor.zhongyililiao.dialog.adapter.ManyStyleChooseAdapter;

import java.util.List;

/**
 * Bottom sheet listing text options (ManyStyleChooseAdapter). A tap closes it and reports the
 * position to the listener. Shown on construction.
 */
public class ManyStyleChooseDialog extends BottomSheetDialog {

    /**
     * position indexes into list, so list.get(position) is the chosen text; a null listener makes
     * a tap just close the sheet.
     */
    public ManyStyleChooseDialog(Activity activity, List<String> list, final OnItemClickListener listener) {
        super(activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ManyStyleChooseAdapter adapter = new ManyStyleChooseAdapter(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                if (listener != null) listener.onSimpleItemClick(adapter, view, position);
            }
        });
        recyclerView.setAdapter(adapter);
        content.addView(recyclerView);
        addCancelRow();
        showSheet();
    }
}
