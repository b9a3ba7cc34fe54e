package com.obritor.zhongyililiao.meet.bean;

/**
 * 搜索联想结果一项。
 */
public class SearchResultInfo {

    private String id;
    // "1" 商家，"2" 服务，"3" 技师，"4" 商家关键字，"5" 技师关键字
    private String type;
    private String title;
    private String price;
    private String shop_id;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getShop_id() {
        return shop_id;
    }
}
