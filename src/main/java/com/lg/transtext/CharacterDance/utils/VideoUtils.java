/*
 * Reads one preview frame from a video Uri; the finally block releases the retriever on every
 * path.
 */
package com.lg.transtext.CharacterDance.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;

public class VideoUtils {

    /**
     * 视频第一帧；读不到时返回 null
     */
    public static Bitmap getBitmapByUri(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            // getFrameAtTime(0) returns a sync frame at or near the start, or null. setDataSource
            // throws IllegalArgumentException for a Uri it cannot open, which the catch turns into
            // null.
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }
}
