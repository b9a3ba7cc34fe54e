/*
 * Shows one row per option and a cancel row; a tap dismisses the sheet and hands the row's label
 * string to the listener passed in at construction.
 */
package com.obritor.zhongyililiao.dialog.view;

import android.app.Activity;
import android.view.View;

/**
 * Bottom sheet to pick a gender: 男 / 女 / 保密, or 取消. Shown on construction.
 */
public class SexChooseDialog extends BottomSheetDialog {

    public SexChooseDialog(Activity activity, final OnViewClickListener listener) {
        super(activity);
        // Each pass gets its own final s, so every row's handler reports its own label.
        for (final String s : new String[]{"男", "女", "保密"}) {
            addRow(content, s, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) listener.onItemClick(s);
                }
            });
        }
        addCancelRow();
        showSheet();
    }

    public interface OnViewClickListener {
        void onItemClick(String s);
    }
}
