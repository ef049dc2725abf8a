package com.ja.eoito.filter;

import android.graphics.Bitmap;

/**
 * 灰度：每个像素取亮度 0.299R + 0.587G + 0.114B，透明度不变
 */
public class GrayFilter {

    public static Bitmap changeToGray(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            int gray = (int) (0.299 * ((color >> 16) & 0xff) + 0.587 * ((color >> 8) & 0xff) + 0.114 * (color & 0xff));
            pixels[i] = (color & 0xff000000) | (gray << 16) | (gray << 8) | gray;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
