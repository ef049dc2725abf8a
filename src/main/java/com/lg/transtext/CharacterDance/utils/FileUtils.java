/*
 * Gives a file path for a picked Uri, or null.
 */
package com.lg.transtext.CharacterDance.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtils {

    /**
     * 文件路径：file: 取其路径，content: 取媒体库的 DATA 列
     */
    public static String getPathByUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A null cursor is allowed in try-with-resources, which then skips close. Every scheme
        // other than file, not only content, goes through this query.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
