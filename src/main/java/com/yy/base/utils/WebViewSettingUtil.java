/*
 * Makes a WebView decode pages as UTF-8 and scale wide page content to fit the screen width.
 */
package com.yy.base.utils;

import android.webkit.WebSettings;

public class WebViewSettingUtil {

    /**
     * 协议页：按页面宽度显示，UTF-8
     */
    public static void setWebViewSetting(WebSettings settings) {
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
