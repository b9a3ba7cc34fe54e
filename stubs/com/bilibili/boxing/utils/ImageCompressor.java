// Stand-in for Boxing 1.0.x (com.bilibili.boxing): a small working replacement written from the app's
// calls, not the library's code.
package com.bilibili.boxing.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a scaled-down JPEG copy of an image into the boxing cache directory. */
public class ImageCompressor {
    private static final int MAX_SIDE = 1920;
    private final Context context;

    public ImageCompressor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** @return the compressed file, or null if the image could not be read or written. */
    public File compress(File src, long maxSize) {
        String dir = BoxingFileHelper.getCacheDir(context);
        if (dir.isEmpty()) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getAbsolutePath(), opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(opts.outWidth, opts.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bmp = BitmapFactory.decodeFile(src.getAbsolutePath(), opts);
        if (bmp == null) {
            return null;
        }
        File out = new File(dir, "compress_" + src.getName().hashCode() + "_" + src.length() + ".jpg");
        // Lower the quality step by step until the file fits.
        for (int quality = 90; quality >= 30; quality -= 20) {
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            } catch (IOException e) {
                bmp.recycle();
                return null;
            }
            if (out.length() <= maxSize) {
                break;
            }
        }
        bmp.recycle();
        return out;
    }
}
