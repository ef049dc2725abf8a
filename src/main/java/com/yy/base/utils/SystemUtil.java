/*
 * Reads this app's own package data; a missing package gives "" instead of an exception.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SystemUtil {

    /**
     * 版本名，如 1.0.3
     */
    public static String getAppVersion(Context context) {
        try {
            // versionName comes from the manifest and is null when the manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 渠道：清单中 CHANNEL 的值
     */
    public static String getAppChannelData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The default "" is returned when there is no meta-data, no CHANNEL entry, or an entry
            // not stored as a string, such as a purely numeric value.
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
