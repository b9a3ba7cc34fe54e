package com.obritor.zhongyililiao.mine.bean;

/**
 * Latest app version and its download address (request 132).
 */
public class VersionInfo {

    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
