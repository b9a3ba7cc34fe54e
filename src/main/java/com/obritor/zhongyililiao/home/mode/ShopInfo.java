/*
 * One shop suggestion: a read-only id and nickname, with no setters or logic.
 */
package com.obritor.zhongyililiao.home.mode;

/**
 * 邀请医生时按关键字联想出的商家（一项）。
 */
public class ShopInfo {

    private String shop_id;
    private String nickname;

    public String getShop_id() {
        return shop_id;
    }

    public String getNickname() {
        return nickname;
    }
}
