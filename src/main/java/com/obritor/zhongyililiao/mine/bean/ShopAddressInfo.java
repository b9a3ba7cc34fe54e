package com.obritor.zhongyililiao.mine.bean;

/**
 * One business district of an area (request 131).
 */
public class ShopAddressInfo {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
