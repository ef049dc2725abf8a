/*
 * Flips the low 24 bits of each pixel, keeping alpha; 0x40 becomes 0xBF.
 */
package com.ja.eoito.filter;

import android.graphics.Bitmap;

/**
 * 反转：每个颜色分量取 255 减原值，透明度不变
 */
public class InvertFilter {

    public static Bitmap chageToInvert(Bitmap bitmap) {
        return PixelRule.applyTo(bitmap, color -> color ^ 0x00ffffff);
    }
}
