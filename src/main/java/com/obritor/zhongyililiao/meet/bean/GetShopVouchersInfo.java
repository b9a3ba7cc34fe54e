/*
 * Models one page of vouchers a shop offers, each with id, amount, validity text and a received
 * flag. These are the same fields as ShopDetailInfo.ShopVoucherBean, kept in a separate type.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

/**
 * 商家可领取的抵用券（分页）。
 */
public class GetShopVouchersInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String money;
        private String use_time;
        // 1 已领取
        private int is_receive;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getUse_time() {
            return use_time;
        }

        public int getIs_receive() {
            return is_receive;
        }
    }
}
