/*
 * Immutable holder built with the constructor; all five values are plain strings, and type selects
 * how url is read.
 */
package com.obritor.zhongyililiao.home.mode;

/**
 * 轮播图一项（客户端自建，不经 Gson）。type "2" 商家详情（url 为商家 id），"3" 资讯（url 为网址），
 * "4" 商家列表（url 为分类 id）。
 */
public class Banner {

    private String banner;
    private String id;
    private String type;
    private String url;
    private String title;

    /**
     * Arguments follow field order; since each is a String, swapping two still compiles but
     * misroutes the banner.
     */
    public Banner(String banner, String id, String type, String url, String title) {
        this.banner = banner;
        this.id = id;
        this.type = type;
        this.url = url;
        this.title = title;
    }

    public String getBanner() {
        return banner;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
