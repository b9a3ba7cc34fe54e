/*
 * Plain data holder for a payment record with an id, title, total and real amounts, member,
 * seller, payment state, order number and user_money, each reached through a getter and setter.
 * Unlike the other pay classes here it carries its own id field and a seller_id instead of
 * shop_id.
 */
package com.obritor.zhongyililiao.meet.bean;

public class RestPayInfo {

    private String id;
    private String deal_title;
    /**
     * Amounts are Strings; parse them before comparing or adding.
     */
    private String money_total;
    private String money_real;
    private String member_id;
    /**
     * seller_id and is_pay are ints and read 0 when unset, while member_id stays a String, so ids
     * here mix types.
     */
    private int seller_id;
    private int is_pay;
    private String order_no;
    private String user_money;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeal_title() {
        return deal_title;
    }

    public void setDeal_title(String deal_title) {
        this.deal_title = deal_title;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getMoney_real() {
        return money_real;
    }

    public void setMoney_real(String money_real) {
        this.money_real = money_real;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }
}
