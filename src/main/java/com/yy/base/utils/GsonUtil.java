/*
 * One shared Gson instance handles both directions. Parse failures become null, while
 * GsonToString(null) gives the text "null".
 */
package com.yy.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtil {
    private static final Gson gson = new Gson();

    /**
     * 空文本或无法解析的文本返回 null
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        if (StringUtil.isBlank(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }
}
