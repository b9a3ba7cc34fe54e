/*
 * Plain data holder for a doctor payment order: every field has a matching getter and setter and
 * no method computes anything. Unset String fields stay null and unset int fields stay 0.
 */
package com.obritor.zhongyililiao.meet.bean;

public class DoctorPayInfo {

    private String deal_title;
    private String detail_title;
    private int is_voucher;
    private String member_id;
    /**
     * Both voucher ids are Strings here, whereas MeetDoctorPay and ShopServerPayInfo hold the
     * same-named fields as int, so values cannot be copied between these classes without
     * conversion.
     */
    private String member_voucher_id;
    /**
     * Money fields are text, so compareTo orders them by character, not by value; for example "9"
     * sorts after "10", and any arithmetic needs parsing first.
     */
    private String money_discount;
    private String money_real;
    private String money_total;
    private String order_id;
    private String order_no;
    /**
     * pay_num, is_voucher and status are primitives, so a missing value reads as 0 rather than
     * null and cannot be told apart from an explicit 0.
     */
    private int pay_num;
    private String shop_id;
    private int status;
    private String user_money;
    private String voucher_id;

    public String getDeal_title() {
        return deal_title;
    }

    public void setDeal_title(String deal_title) {
        this.deal_title = deal_title;
    }

    public String getDetail_title() {
        return detail_title;
    }

    public void setDetail_title(String detail_title) {
        this.detail_title = detail_title;
    }

    public int getIs_voucher() {
        return is_voucher;
    }

    public void setIs_voucher(int is_voucher) {
        this.is_voucher = is_voucher;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_voucher_id() {
        return member_voucher_id;
    }

    public void setMember_voucher_id(String member_voucher_id) {
        this.member_voucher_id = member_voucher_id;
    }

    public String getMoney_discount() {
        return money_discount;
    }

    public void setMoney_discount(String money_discount) {
        this.money_discount = money_discount;
    }

    public String getMoney_real() {
        return money_real;
    }

    public void setMoney_real(String money_real) {
        this.money_real = money_real;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getPay_num() {
        return pay_num;
    }

    public void setPay_num(int pay_num) {
        this.pay_num = pay_num;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getVoucher_id() {
        return voucher_id;
    }

    public void setVoucher_id(String voucher_id) {
        this.voucher_id = voucher_id;
    }
}
