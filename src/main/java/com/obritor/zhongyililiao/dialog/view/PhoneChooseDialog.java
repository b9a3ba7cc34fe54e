package com.obritor.zhongyililiao.dialog.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Bottom sheet offering to call a phone number (opens the dialer with it), or 取消. Shown on
 * construction.
 */
public class PhoneChooseDialog extends BottomSheetDialog {

    public PhoneChooseDialog(final Activity activity, final String tel) {
        super(activity);
        addRow(content, "呼叫 " + tel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
            }
        });
        addCancelRow();
        showSheet();
    }
}
