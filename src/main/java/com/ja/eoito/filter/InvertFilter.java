package com.ja.eoito.filter;

import android.graphics.Bitmap;

/**
 * 反转：每个颜色分量取 255 减原值，透明度不变
 */
public class InvertFilter {

    public static Bitmap chageToInvert(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = pixels[i] ^ 0x00ffffff;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
