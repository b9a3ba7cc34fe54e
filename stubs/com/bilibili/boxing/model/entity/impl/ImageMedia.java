// Stand-in for Boxing 1.0.x (com.bilibili.boxing): a small working replacement written from the app's
// calls, not the library's code.
package com.bilibili.boxing.model.entity.impl;

import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.ImageCompressor;

import java.io.File;

/** A picked image; compress() makes a smaller copy when the file is large. */
public class ImageMedia extends BaseMedia {
    /** Images up to this size are used as they are. */
    public static final long MAX_LIMIT_SIZE = 1024 * 1024L;

    private final String mimeType;
    private String compressPath;

    public ImageMedia(String id, String path, String mimeType) {
        super(id, path);
        this.mimeType = mimeType;
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }

    /** @return true when a compressed copy was made (GIFs are left alone). */
    public boolean compress(ImageCompressor compressor) {
        File file = new File(path);
        if (isGif() || !file.isFile() || file.length() <= MAX_LIMIT_SIZE) {
            return false;
        }
        File out = compressor.compress(file, MAX_LIMIT_SIZE);
        if (out == null) {
            return false;
        }
        compressPath = out.getAbsolutePath();
        return true;
    }

    /** The compressed copy if one exists, else the original path. */
    public String getThumbnailPath() {
        if (compressPath != null && new File(compressPath).isFile()) {
            return compressPath;
        }
        return path;
    }
}
