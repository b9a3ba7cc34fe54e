package com.obritor.zhongyililiao.mine.bean;

import java.util.List;

/**
 * One order of the member (request 19). status_txt holds the status text (button 0) and the action
 * tags (button 1) such as 去付款, 退款, 评价, 支付剩余金额.
 */
public class MineOrderInfo {

    private String order_id;
    private String order_no;
    private String shop_id;
    private String title;
    private String price;
    private String pay_num;
    private String icon;
    private List<StatusTxtBean> status_txt;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPay_num() {
        return pay_num;
    }

    public String getIcon() {
        return icon;
    }

    public List<StatusTxtBean> getStatus_txt() {
        return status_txt;
    }

    public static class StatusTxtBean {

        private int button;
        private String title;

        public int getButton() {
            return button;
        }

        public String getTitle() {
            return title;
        }
    }
}
