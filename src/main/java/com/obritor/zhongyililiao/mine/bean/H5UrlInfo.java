package com.obritor.zhongyililiao.mine.bean;

/**
 * Address of a web page the app shows in a WebView (requests 36, 116, 146).
 */
public class H5UrlInfo {

    private String url;

    public String getUrl() {
        return url;
    }
}
