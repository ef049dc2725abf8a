/*
 * Wraps one private Android SharedPreferences file named txprop in a lazily created singleton. It
 * offers typed getters and setters keyed either by an SpKey constant or by a raw string. init must
 * be called with a Context before any other method, because it creates the preferences and editor
 * fields that every read and write uses, and those fields are null until then. Each write goes
 * through the single stored editor and is committed immediately.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PropertiesUtil {

    private Context context;

    public Context getContext() {
        return context;
    }

    /**
     * Each constant carries the string that is actually used as the preference key, which getText
     * returns. Renaming a constant therefore keeps the stored data, while changing its text does
     * not.
     */
    public enum SpKey {
        configData("configData"),
        LOCATION_PATH("locationPath"),
        WORK_PATH("workPath"),
        SHOW_LOGIN("showLogin"),
        TEENAGER_TIME("teenagerTime"),
        TEENAGER_PASSWORD("teenagerPassword"),
        isFirst("isFirst"),
        SHOW_MAKE_FRIEND_TIP("showMakeFriendTip");

        public String text;

        SpKey(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    private static final String fileName = "txprop";
    private static PropertiesUtil INSTANCE;

    public void clear() {
        // Removes every key in the txprop file, including keys written through raw strings, not
        // just the SpKey entries.
        editor.clear();
        editor.commit();
    }

    public void init(Context context) {
        this.context = context;
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // One editor is kept and reused for all writes. commit writes synchronously, and its
        // boolean result is never checked here.
        editor = sp.edit();
    }

    public static PropertiesUtil getInstance() {
        // The instance is created on first call without a Context, so init must still be called on
        // it.
        if (INSTANCE == null) {
            INSTANCE = new PropertiesUtil();
        }
        return INSTANCE;
    }

    private PropertiesUtil() {
    }

    public void remove(SpKey key) {
        editor.remove(key.getText());
        editor.commit();
    }

    public void setString(SpKey key, String value) {
        editor.putString(key.getText(), value);
        editor.commit();
    }

    public String getString(SpKey key, String defaultValue) {
        return sp.getString(key.getText(), defaultValue);
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(SpKey key, int defaultValue) {
        return sp.getInt(key.getText(), defaultValue);
    }

    public void setLong(SpKey key, long value) {
        editor.putLong(key.getText(), value);
        editor.commit();
    }

    public long getLong(SpKey key, long defaultValue) {
        return sp.getLong(key.getText(), defaultValue);
    }

    public void setLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void setBoolean(SpKey key, boolean value) {
        editor.putBoolean(key.getText(), value);
        editor.commit();
    }

    public boolean getBoolean(SpKey key, boolean defaultValue) {
        return sp.getBoolean(key.getText(), defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }
}
