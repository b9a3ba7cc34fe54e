/*
 * Plain record with one getter and setter per field. It holds order identifiers, a deal title, two
 * amounts, member and seller ids and a payment flag.
 */
package com.obritor.zhongyililiao.mine.bean;

public class MineRechargeInfo {

    private String order_no;
    private String id;
    private String deal_title;
    /**
     * Both amounts are kept as text, so any difference between total and real is left for callers
     * to compute.
     */
    private String money_total;
    private String money_real;
    private String member_id;
    /**
     * Unlike the String fields, seller_id and is_pay are ints, so when never set they read as 0
     * rather than null.
     */
    private int seller_id;
    private int is_pay;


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
}
