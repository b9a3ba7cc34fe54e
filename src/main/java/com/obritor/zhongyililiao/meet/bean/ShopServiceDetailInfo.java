/*
 * Holds one page of a shop's service items. The item class repeats
 * ShopDoctorServiceInfo.ShopServerBean field for field but is a separate type, so code written for
 * one cannot take the other.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

/**
 * 商家服务项目（分页）。
 */
public class ShopServiceDetailInfo {

    /**
     * Stays null when not filled, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 服务项目一项。
     */
    public static class ListBean {

        private String id;
        private String title;
        private String icon;
        private String money;
        private String original_price;
        // 分钟
        private String serve_time;
        // 1 为优惠服务，显示划线原价
        private int shop_serve;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getMoney() {
            return money;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getServe_time() {
            return serve_time;
        }

        /**
         * An unset flag reads 0, so the original price is not struck through.
         */
        public int getShop_serve() {
            return shop_serve;
        }
    }
}
