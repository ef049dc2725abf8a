/*
 * Each call fetches the named file in private mode from BaseApplication.getINSTANCE(). Writes use
 * commit, which stores to disk before returning, so they block the calling thread.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

/**
 * Values by file name and key; an absent value reads as 0, "" or false.
 */
public class SharedPreferencesUtil {

    private static SharedPreferences sp(String fileName) {
        return BaseApplication.getINSTANCE().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void saveSPLong(String fileName, String key, long value) {
        sp(fileName).edit().putLong(key, value).commit();
    }

    public static long getSPLong(String fileName, String key) {
        // If the key holds a value of another type, the getter throws ClassCastException.
        return sp(fileName).getLong(key, 0);
    }

    public static void saveSPString(String fileName, String key, String value) {
        sp(fileName).edit().putString(key, value).commit();
    }

    public static String getSPString(String fileName, String key) {
        // A key saved with a null value is removed, so it also reads back as "".
        return sp(fileName).getString(key, "");
    }

    public static void saveSPBoolean(String fileName, String key, boolean value) {
        sp(fileName).edit().putBoolean(key, value).commit();
    }

    public static boolean getSPBoolean(String fileName, String key) {
        return sp(fileName).getBoolean(key, false);
    }
}
