/*
 * Builds a bottom sheet whose share rows sit side by side in one horizontal strip, with a cancel
 * row below. Each tap dismisses the sheet first, then passes the tapped view and its visible text
 * to the listener, so the callback receives exactly the label shown.
 */
package com.obritor.zhongyililiao.dialog.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet with one row of share targets and 取消. A tap reports the target's label. Shown on
 * construction.
 */
public class CustomShareViewDialog extends BottomSheetDialog {

    /**
     * Set only through the setter, which callers reach after the constructor has already shown the
     * sheet; until then it is null and taps just dismiss.
     */
    private OnShareStartClickListener listener;

    public CustomShareViewDialog(Activity activity) {
        super(activity);
        LinearLayout targets = new LinearLayout(activity);
        targets.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(targets);
        for (String label : new String[]{"微信", "朋友圈", "QQ", "QQ空间"}) {
            addRow(targets, label, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) listener.shareStartClick(v, ((TextView) v).getText().toString());
                }
            });
        }
        addCancelRow();
        showSheet();
    }

    public void setOnShareStartClickListener(OnShareStartClickListener listener) {
        this.listener = listener;
    }

    public interface OnShareStartClickListener {
        void shareStartClick(View view, String itemText);
    }
}
