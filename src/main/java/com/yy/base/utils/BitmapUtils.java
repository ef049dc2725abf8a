/*
 * Two ways to bound picture size: a power-of-two sample while decoding a file, or an exact
 * proportional scale of a bitmap already in memory.
 */
package com.yy.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
    private static final int MAX_SIDE = 1280;

    /**
     * 按边长不超过 1280 的比例采样解码图片
     */
    public static Bitmap getImageCompress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Example: 4000x3000 tries 4000, then 2000, then 1000, so sampleSize is 4 and about
        // 1000x750 is decoded. An unreadable file leaves outWidth at -1, so the loop stops at once
        // and decodeFile returns null.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 按比例缩小到最长边不超过 maxSide；本就不超过时原样返回
     */
    public static Bitmap scaleDown(Bitmap bitmap, int maxSide) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= maxSide) {
            return bitmap;
        }
        // Multiplying before dividing keeps precision: 2000x1000 with maxSide 1280 becomes
        // 1280x640.
        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * maxSide / side,
                bitmap.getHeight() * maxSide / side, true);
    }
}
