/*
 * Wraps an HTML fragment in a full page with a device-width viewport and images capped at screen
 * width, then loads it as UTF-8 text.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.webkit.WebView;

/**
 * 在 WebView 中显示一段 HTML（如商家介绍），图片按屏宽缩放。
 */
public class WebUtils {

    public static void loadHtml(WebView webView, String html) {
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>" + html + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }
}
