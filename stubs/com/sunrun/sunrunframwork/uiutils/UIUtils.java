// Stand-in for com.sunrun.sunrunframwork.uiutils.UIUtils: a small working replacement written
// from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.uiutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UIUtils {
    private static Dialog loadDialog;
    private static Activity loadOwner;

    public static void showLoadDialog(Context context) {
        showLoadDialog(context, "加载中...");
    }

    /**
     * One global modal loading dialog (an open one is replaced). It is closed when the pending
     * requests end (NetRequest), by cancelLoadDialog, or when its activity is destroyed.
     */
    public static void showLoadDialog(Context context, String msg) {
        cancelLoadDialog();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        Activity activity = (Activity) context;
        float density = activity.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, pad / 2, 0, 0);
        text.setText(msg);
        text.setVisibility(msg == null || msg.isEmpty() ? View.GONE : View.VISIBLE);
        box.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        loadDialog = dialog;
        loadOwner = activity;
    }

    /** Null-safe dismiss of the loading dialog. */
    public static void cancelLoadDialog() {
        Dialog d = loadDialog;
        Activity owner = loadOwner;
        loadDialog = null;
        loadOwner = null;
        // A dialog of an already destroyed activity has no window left to dismiss.
        if (d != null && d.isShowing() && !owner.isDestroyed()) {
            d.dismiss();
        }
    }

    /** Closes the loading dialog if owner opened it (called from BaseActivity.onDestroy). */
    public static void cancelLoadDialog(Activity owner) {
        if (loadOwner == owner && loadDialog != null) {
            Dialog d = loadDialog;
            loadDialog = null;
            loadOwner = null;
            if (d.isShowing()) {
                d.dismiss();
            }
        }
    }

    public static void shortM(String msg) {
        ToastUtils.show(msg, Toast.LENGTH_SHORT);
    }

    public static void longM(String msg) {
        ToastUtils.show(msg, Toast.LENGTH_LONG);
    }

    /** Sets the view's layout width and height in px. */
    public static void setViewWH(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    /** Writes the bitmap as JPEG to path; true on success. */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
