/*
 * Holds one saved search row with the same five fields as HotSearchInfo. It is fixed once made:
 * there are no setters, and the only constructor takes every field.
 */
package com.obritor.zhongyililiao.meet.bean;

/**
 * 搜索历史一项（读自本地 SQLite 表 search，不经 Gson）。
 */
public class SearchHistoryInfo {

    private String id;
    private String price;
    private String shop_id;
    private String title;
    private String type;

    /**
     * The argument order is id, price, shop_id, title, type. All are strings, so a swapped pair
     * still compiles.
     */
    public SearchHistoryInfo(String id, String price, String shop_id, String title, String type) {
        this.id = id;
        this.price = price;
        this.shop_id = shop_id;
        this.title = title;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
