package com.obritor.zhongyililiao.mine.bean;

/**
 * The shop-join introduction (request 97): the picture shown before registering a shop.
 */
public class ShopJoinOneInfo {

    private String image;

    public String getImage() {
        return image;
    }
}
