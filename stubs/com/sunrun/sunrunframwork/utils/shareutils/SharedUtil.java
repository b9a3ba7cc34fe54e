// Stand-in for com.sunrun.sunrunframwork.utils.shareutils.SharedUtil: a small working replacement
// written from the app's calls, not the library's code.
package com.sunrun.sunrunframwork.utils.shareutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SharedUtil {

    /**
     * Path of a PNG of the app's launcher icon under the files dir (written on first use): the
     * fallback share image. Null if the icon cannot be written.
     */
    public static String ic_luncher(Context context) {
        File file = new File(context.getFilesDir(), "ic_launcher_share.png");
        if (file.isFile()) {
            return file.getAbsolutePath();
        }
        Drawable icon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
        int w = Math.max(1, icon.getIntrinsicWidth());
        int h = Math.max(1, icon.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, w, h);
        icon.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
