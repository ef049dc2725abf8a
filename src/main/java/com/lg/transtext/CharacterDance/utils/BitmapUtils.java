/*
 * Decodes a picture at full size from its Uri and closes the stream afterwards. A
 * FileNotFoundException from openInputStream is an IOException, so it ends up in the catch.
 */
package com.lg.transtext.CharacterDance.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * 读取所选图片；读不到时返回 null
     */
    public static Bitmap getBitmapByPicUri(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
