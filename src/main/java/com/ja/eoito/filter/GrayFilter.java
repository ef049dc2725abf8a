/*
 * Greys each pixel through PixelRule, keeping alpha; pure red gives 0.299 × 255 = 76.2, truncated
 * to 76 in every channel.
 */
package com.ja.eoito.filter;

import android.graphics.Bitmap;

/**
 * 灰度：每个像素取亮度 0.299R + 0.587G + 0.114B，透明度不变
 */
public class GrayFilter {

    public static Bitmap changeToGray(Bitmap bitmap) {
        return PixelRule.applyTo(bitmap, color -> {
            int gray = (int) (0.299 * ((color >> 16) & 0xff) + 0.587 * ((color >> 8) & 0xff) + 0.114 * (color & 0xff));
            return (color & 0xff000000) | (gray << 16) | (gray << 8) | gray;
        });
    }
}
