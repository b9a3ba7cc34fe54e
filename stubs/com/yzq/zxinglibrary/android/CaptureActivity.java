// Stand-in for yuzhiqiang1993 zxing 2.2.x (com.yzq.zxinglibrary): a small working replacement written
// from the app's calls, not the library's code.
// There is no camera here: the screen lets the user pick one of the device's pictures (with the picker
// stand-in, inside the app) and decodes the QR code in it with zxing core. Views are built in code.
// Declare it in the manifest.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CaptureActivity extends Activity {
    private static final int REQUEST_IMAGE = 10;
    /** Pictures are scaled down to about this many pixels on the long side before decoding. */
    private static final int MAX_SIDE = 1600;
    /** Smallest copy tried when a code is not found. */
    private static final int MIN_SIDE = 64;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZxingConfig config = (ZxingConfig) getIntent().getSerializableExtra(Constant.INTENT_ZXING_CONFIG);
        if (config == null) {
            config = new ZxingConfig();
        }
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        TextView tip = new TextView(this);
        tip.setGravity(Gravity.CENTER);
        tip.setText(config.isShowAlbum() ? "无法使用相机，请从相册选择二维码图片" : "无法使用相机");
        root.addView(tip);
        if (config.isShowAlbum()) {
            Button album = new Button(this);
            album.setText("从相册选择");
            album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Boxing.of(new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG))
                            .withIntent(CaptureActivity.this, BoxingActivity.class)
                            .start(CaptureActivity.this, REQUEST_IMAGE);
                }
            });
            root.addView(album);
        }
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        root.addView(cancel);
        setContentView(root);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<BaseMedia> picked = Boxing.getResult(data);
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || picked == null || picked.isEmpty()) {
            return;
        }
        String text = decode(Uri.fromFile(new File(picked.get(0).getPath())));
        if (text == null) {
            Toast.makeText(this, "未识别到二维码，换张图片试试", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        result.putExtra(Constant.CODED_CONTENT, text);
        setResult(RESULT_OK, result);
        finish();
    }

    /** The text of the code in the picture, or null if it can't be read or holds no code. */
    private String decode(Uri uri) {
        Bitmap bmp = loadBitmap(uri);
        // zxing can miss codes drawn with very large modules, so smaller copies are tried too.
        while (bmp != null) {
            String text = decode(bmp);
            int w = bmp.getWidth() / 2;
            int h = bmp.getHeight() / 2;
            if (text != null || Math.min(w, h) < MIN_SIDE) {
                return text;
            }
            bmp = Bitmap.createScaledBitmap(bmp, w, h, true);
        }
        return null;
    }

    private static String decode(Bitmap bmp) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result r = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
            return r.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private Bitmap loadBitmap(Uri uri) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, opts);
            }
            int sample = 1;
            while (Math.max(opts.outWidth, opts.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, opts);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
