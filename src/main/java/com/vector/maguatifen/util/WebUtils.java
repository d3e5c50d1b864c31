/*
 * Applies the app's shared WebView settings: scripts, DOM storage and file access.
 */
package com.vector.maguatifen.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 通用设置；WebViewClient 等由调用方随后设置。
 */
public final class WebUtils {

    private WebUtils() {
    }

    public static void setting(WebView webView) {
        WebSettings settings = webView.getSettings();
        // 页面脚本（如 showWebView）需要 JavaScript
        settings.setJavaScriptEnabled(true);
        // Gives page scripts localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        // 加载 file:///android_asset/ 下的页面
        settings.setAllowFileAccess(true);
    }
}
