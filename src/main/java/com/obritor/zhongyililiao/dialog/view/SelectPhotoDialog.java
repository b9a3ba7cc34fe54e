/*
 * Shows two tappable rows and a cancel row; each row dismisses the sheet and calls its own
 * listener method, the first row selectItemOne and the second selectItemTwo. The rows are kept so
 * their labels can be replaced after the sheet is already visible.
 */
package com.obritor.zhongyililiao.dialog.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Bottom sheet with two picture sources and 取消; callers label the two items. Shown on
 * construction.
 */
public class SelectPhotoDialog extends BottomSheetDialog {

    /**
     * Starts as 拍照; setPhotoAlbumsText overwrites it, while taps still go to selectItemOne.
     */
    private final TextView itemOne;
    /**
     * Starts as 从相册获取; setSelectTakeText overwrites it, while taps still go to selectItemTwo.
     */
    private final TextView itemTwo;
    private OnSelectItemClickListener listener;

    public SelectPhotoDialog(Context context) {
        super(context);
        itemOne = addRow(content, "拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.selectItemOne(v);
            }
        });
        itemTwo = addRow(content, "从相册获取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.selectItemTwo(v);
            }
        });
        addCancelRow();
        showSheet();
    }

    /** Label of the first item. */
    public void setPhotoAlbumsText(String text) {
        itemOne.setText(text);
    }

    /** Label of the second item. */
    public void setSelectTakeText(String text) {
        itemTwo.setText(text);
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnSelectItemClickListener {
        void selectItemOne(View view);

        void selectItemTwo(View view);
    }
}
