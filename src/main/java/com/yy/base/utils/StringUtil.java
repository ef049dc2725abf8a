/*
 * trim removes leading and trailing characters up to and including the space character, so a
 * string of only tabs and newlines counts as blank.
 */
package com.yy.base.utils;

public class StringUtil {

    /**
     * null、空串或只有空白字符
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
