/*
 * Holds one voucher of the member. Unlike UseVouchersInfo, it carries shop_id instead of an id,
 * with the same text fields.
 */
package com.obritor.zhongyililiao.mine.bean;

/**
 * One voucher of the member (request 18).
 */
public class MineVouchersInfo {

    private String shop_id;
    private String shop_title;
    /**
     * The amount is text, so parse it before any arithmetic.
     */
    private String money;
    private String use_time;
    private String use_tiaojian;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getMoney() {
        return money;
    }

    public String getUse_time() {
        return use_time;
    }

    public String getUse_tiaojian() {
        return use_tiaojian;
    }
}
