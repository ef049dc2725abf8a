/*
 * Each conversion runs on its own new thread. The source is decoded and scaled down, then
 * toCharacters redraws it as black characters on white. The result is saved as a PNG or a looping
 * GIF in a CharacterDance folder on external storage. Progress and onCompelete go through one
 * main-looper Handler, so they arrive in the order they were posted.
 */
package com.lg.transtext.CharacterDance.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.gifencoder.AnimatedGifEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Redraws pictures and video frames as characters, off the main thread. Each CELL x CELL cell of
 * the picture becomes one character chosen by the cell's brightness: dark cells get dense
 * characters, light cells sparse ones. Progress and completion are reported on the main thread.
 */
public class AyscnUtils {
    /**
     * Thirteen characters: index 0 is used for brightness 0 and the trailing space for brightness
     * 255.
     */
    private static final String CHARS = "@#&$%*o!;:,. ";
    private static final int CELL = 8;
    private static final int MAX_SIDE = 1280;
    /**
     * This is both the step between sampled video frames and the GIF delay per frame, so the GIF
     * plays at the video's speed.
     */
    private static final int FRAME_INTERVAL_MS = 100;
    private static AyscnUtils INSTANCE;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized AyscnUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AyscnUtils();
        }
        return INSTANCE;
    }

    /**
     * 图片转字符画，保存为 PNG
     */
    public void startConvertPic(Context context, Uri uri, Progresslistener listener) {
        new Thread(() -> {
            Bitmap source = BitmapUtils.getBitmapByPicUri(context, uri);
            if (source != null) {
                // The other utility is named in full because this package has its own BitmapUtils
                // class.
                Bitmap result = toCharacters(com.yy.base.utils.BitmapUtils.scaleDown(source, MAX_SIDE));
                try (OutputStream out = new FileOutputStream(outFile(".png"))) {
                    result.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Progress 100 is posted even when the PNG write failed. A picture that cannot be
                // decoded skips this step but still gets onCompelete.
                handler.post(() -> listener.onProgress(100));
            }
            // Posted on every path, so this call alone does not tell success from failure.
            handler.post(listener::onCompelete);
        }).start();
    }

    /**
     * 视频逐帧转字符画，保存为 GIF
     */
    public void startConvertVideo(Context context, String path, Progresslistener listener) {
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A missing duration makes parseLong throw NumberFormatException, which is caught
                // below. Example: 2350 ms gives 23 + 1 = 24 frames, taken at 0, 100, ..., 2300 ms.
                int count = (int) (Long.parseLong(duration) / FRAME_INTERVAL_MS) + 1;
                try (OutputStream out = new FileOutputStream(outFile(".gif"))) {
                    AnimatedGifEncoder encoder = new AnimatedGifEncoder();
                    encoder.start(out);
                    // A repeat count of 0 makes the GIF loop forever; the delay is in
                    // milliseconds.
                    encoder.setRepeat(0);
                    encoder.setDelay(FRAME_INTERVAL_MS);
                    for (int i = 0; i < count; i++) {
                        // getFrameAtTime takes microseconds, hence the factor 1000. OPTION_CLOSEST
                        // picks the frame nearest that time, not only key frames.
                        Bitmap frame = retriever.getFrameAtTime(i * FRAME_INTERVAL_MS * 1000L, MediaMetadataRetriever.OPTION_CLOSEST);
                        if (frame != null) {
                            encoder.addFrame(toCharacters(com.yy.base.utils.BitmapUtils.scaleDown(frame, MAX_SIDE / 2)));
                        }
                        // Reaches 100 on the last frame. With 24 frames, i = 11 reports 12 * 100 /
                        // 24 = 50.
                        int progress = (i + 1) * 100 / count;
                        handler.post(() -> listener.onProgress(progress));
                    }
                    // finish writes the GIF trailer; it is skipped if an exception leaves the
                    // loop.
                    encoder.finish();
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (IOException ignored) {
                }
            }
            handler.post(listener::onCompelete);
        }).start();
    }

    private static File outFile(String suffix) {
        File dir = new File(Environment.getExternalStorageDirectory(), "CharacterDance");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + suffix);
    }

    private static Bitmap toCharacters(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(CELL * 1.2f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The min bounds cut edge cells short, so every cell has at least one pixel and count is
        // never 0.
        for (int top = 0; top < height; top += CELL) {
            for (int left = 0; left < width; left += CELL) {
                long sum = 0;
                int count = 0;
                for (int y = top; y < Math.min(top + CELL, height); y++) {
                    for (int x = left; x < Math.min(left + CELL, width); x++) {
                        int color = pixels[y * width + x];
                        // Luma with weights 0.299, 0.587 and 0.114, scaled to integers so it stays
                        // in 0..255; white gives 255.
                        sum += (299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000;
                        count++;
                    }
                }
                int brightness = (int) (sum / count);
                // Maps 0..255 onto indexes 0..12. For brightness 128, 128 * 12 / 255 = 6, which is
                // 'o'.
                char c = CHARS.charAt(brightness * (CHARS.length() - 1) / 255);
                // The character is centred horizontally in the cell, with its baseline on the
                // cell's bottom edge.
                canvas.drawText(String.valueOf(c), left + CELL / 2f, top + CELL, paint);
            }
        }
        return result;
    }

    public interface Progresslistener {
        void onProgress(Integer progress);

        void onCompelete();
    }
}
