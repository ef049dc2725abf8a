/*
 * Applies the sepia matrix through PixelRule, keeping alpha and truncating before capping each
 * channel at 255; white gives R 344 and G 306, both capped to 255, and B 238.
 */
package com.ja.eoito.filter;

import android.graphics.Bitmap;

/**
 * 怀旧：棕褐色调
 * R = 0.393R + 0.769G + 0.189B，G = 0.349R + 0.686G + 0.168B，B = 0.272R + 0.534G + 0.131B，超过 255 取 255
 */
public class OldFilter {

    public static Bitmap changeToOld(Bitmap bitmap) {
        return PixelRule.applyTo(bitmap, color -> {
            int r = (color >> 16) & 0xff;
            int g = (color >> 8) & 0xff;
            int b = color & 0xff;
            int newR = Math.min(255, (int) (0.393 * r + 0.769 * g + 0.189 * b));
            int newG = Math.min(255, (int) (0.349 * r + 0.686 * g + 0.168 * b));
            int newB = Math.min(255, (int) (0.272 * r + 0.534 * g + 0.131 * b));
            return (color & 0xff000000) | (newR << 16) | (newG << 8) | newB;
        });
    }
}
