package com.obritor.zhongyililiao.commonui.model;

/**
 * A goods row of the commonui shopping-cart screens: name and price as shown.
 */
public class GoodBean {

    public String goodName;
    public String goodPrice;

    public GoodBean(String goodName, String goodPrice) {
        this.goodName = goodName;
        this.goodPrice = goodPrice;
    }
}
