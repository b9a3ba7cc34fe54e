/*
 * Holds one voucher offered at checkout. id tells the vouchers apart, while money, use_time and
 * use_tiaojian are kept as text.
 */
package com.obritor.zhongyililiao.meet.bean;

/**
 * 下单时可用的抵用券（一项）。
 */
public class UseVouchersInfo {

    private String id;
    private String shop_title;
    private String money;
    private String use_time;
    private String use_tiaojian;

    public String getId() {
        return id;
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
