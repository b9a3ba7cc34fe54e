/*
 * Plain data holder for a shop service payment, exposing every field through one getter and one
 * setter. It matches MeetDoctorPay's fields minus technician_id, technician_typ and remark, and
 * adds an int type field. pay_num is a String here although it is an int in DoctorPayInfo and
 * MeetDoctorPay, so code sharing logic across these classes has to convert it.
 */
package com.obritor.zhongyililiao.meet.bean;

public class ShopServerPayInfo {

    private String deal_title;
    private String detail_title;
    private int is_voucher;
    private String member_id;
    /**
     * Voucher ids are ints here, as in MeetDoctorPay, but Strings in DoctorPayInfo.
     */
    private int member_voucher_id;
    /**
     * Money fields are Strings; compareTo orders them by character, so "100" sorts before "99".
     */
    private String money_real;
    private String money_total;
    private String order_id;
    private String order_no;
    /**
     * As text, a quantity of "2" needs Integer.parseInt before use in arithmetic, and a missing
     * value is null, not 0.
     */
    private String pay_num;
    private String product_id;
    private String shop_id;
    private int status;
    /**
     * type is a primitive int, so when it is never set it reads 0 and cannot be told from an
     * explicit 0.
     */
    private int type;
    private String user_money;
    private int voucher_id;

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

    public int getMember_voucher_id() {
        return member_voucher_id;
    }

    public void setMember_voucher_id(int member_voucher_id) {
        this.member_voucher_id = member_voucher_id;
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

    public String getPay_num() {
        return pay_num;
    }

    public void setPay_num(String pay_num) {
        this.pay_num = pay_num;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public int getVoucher_id() {
        return voucher_id;
    }

    public void setVoucher_id(int voucher_id) {
        this.voucher_id = voucher_id;
    }
}
