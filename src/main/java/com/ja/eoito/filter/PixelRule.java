package com.ja.eoito.filter;

import android.graphics.Bitmap;

/**
 * A colour rule applied to each pixel on its own, giving a new bitmap.
 */
interface PixelRule {
    int apply(int color);

    static Bitmap applyTo(Bitmap bitmap, PixelRule rule) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = rule.apply(pixels[i]);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
