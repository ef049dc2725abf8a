/*
 * Works in two passes over one pixel copy: first every pixel gets a band from 0 to LEVELS - 1,
 * then each output pixel is built from its window clipped at the edges. Output goes to a separate
 * array, so later pixels still read the original colours. The input bitmap is only read, and a new
 * ARGB_8888 bitmap of the same size is returned.
 */
package com.ja.eoito.filter;

import android.graphics.Bitmap;

import java.util.Arrays;

/**
 * 油画：每个像素取周围 (2 * RADIUS + 1) 见方内出现最多的亮度档，输出这一档像素的平均颜色
 */
public class OilFilter {
    private static final int RADIUS = 2;
    private static final int LEVELS = 20;

    public static Bitmap changeToOil(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] levels = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            int intensity = (((color >> 16) & 0xff) + ((color >> 8) & 0xff) + (color & 0xff)) / 3;
            // Average intensity scaled to bands 0 to 19: 255 maps to 19, and 128 maps to 128 × 19
            // / 255 = 9.
            levels[i] = intensity * (LEVELS - 1) / 255;
        }
        int[] result = new int[pixels.length];
        // Allocated once and cleared per pixel; a bucket sum is at most 25 × 255, well within int.
        int[] count = new int[LEVELS];
        int[] sumR = new int[LEVELS];
        int[] sumG = new int[LEVELS];
        int[] sumB = new int[LEVELS];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                Arrays.fill(count, 0);
                Arrays.fill(sumR, 0);
                Arrays.fill(sumG, 0);
                Arrays.fill(sumB, 0);
                // Clipping shrinks the window at the edges: a corner pixel sees 3 × 3 = 9 pixels,
                // not 25.
                for (int ny = Math.max(0, y - RADIUS); ny <= Math.min(height - 1, y + RADIUS); ny++) {
                    for (int nx = Math.max(0, x - RADIUS); nx <= Math.min(width - 1, x + RADIUS); nx++) {
                        int index = ny * width + nx;
                        int level = levels[index];
                        count[level]++;
                        sumR[level] += (pixels[index] >> 16) & 0xff;
                        sumG[level] += (pixels[index] >> 8) & 0xff;
                        sumB[level] += pixels[index] & 0xff;
                    }
                }
                // Strict > keeps the lowest band on ties. The centre pixel is always counted, so
                // the winning band has a count of at least 1 and the divisions below never divide
                // by zero.
                int max = 0;
                for (int level = 1; level < LEVELS; level++) {
                    if (count[level] > count[max]) {
                        max = level;
                    }
                }
                // Only the centre pixel's alpha is kept; neighbour alpha plays no part in the
                // averages.
                result[y * width + x] = (pixels[y * width + x] & 0xff000000)
                        | ((sumR[max] / count[max]) << 16) | ((sumG[max] / count[max]) << 8) | (sumB[max] / count[max]);
            }
        }
        return Bitmap.createBitmap(result, width, height, Bitmap.Config.ARGB_8888);
    }
}
