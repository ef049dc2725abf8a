package com.yy.base.net;

import com.yy.base.utils.SharedPreferencesUtil;

/**
 * The API base URL, kept across launches; "" until one is resolved.
 */
public class UrlValueUtils {

    public static String getApiUrl() {
        return SharedPreferencesUtil.getSPString("ApiUrl", "apiUrl");
    }

    public static void setApiUrl(String url) {
        SharedPreferencesUtil.saveSPString("ApiUrl", "apiUrl", url);
    }
}
