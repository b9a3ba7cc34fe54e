package com.obritor.zhongyililiao.mine.bean;

import java.util.List;

/**
 * What is shared (requests 119, 145). For 145 shareUrls also lists the posters, one per page.
 */
public class ShareInfo {

    private String title;
    private String content;
    private String url;
    private String icon;
    private List<ShareUrl> shareUrls;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<ShareUrl> getShareUrls() {
        return shareUrls;
    }

    /**
     * One poster: its share link, and in icon the image shown in the pager. Fields are read
     * directly.
     */
    public static class ShareUrl {

        public String title;
        public String content;
        public String share_url;
        public String icon;
    }
}
