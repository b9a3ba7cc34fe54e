/*
 * Holds the service shown on the order page. serve_time and server_time differ by one letter but
 * carry minutes and a count description. shop_serve decides whether original_price appears struck
 * through beside price.
 */
package com.obritor.zhongyililiao.meet.bean;

/**
 * 下单页的服务信息。
 */
public class ServerInfo {

    private String icon;
    private String title;
    // 分钟
    private String serve_time;
    // 服务次数说明
    private String server_time;
    // 1 显示划线原价
    private int shop_serve;
    private String original_price;
    /**
     * The current price, as a string. No parsing happens here.
     */
    private String price;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getServe_time() {
        return serve_time;
    }

    public String getServer_time() {
        return server_time;
    }

    public int getShop_serve() {
        return shop_serve;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getPrice() {
        return price;
    }
}
