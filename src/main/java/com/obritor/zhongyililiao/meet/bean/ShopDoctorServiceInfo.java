/*
 * Holds the two lists a technician booking screen offers: the services that can be booked and the
 * technician's skill items. Each list holds nested item objects whose fields are only read through
 * getters. Nothing in these classes sets a field, so a field left unfilled stays null, or 0 for
 * the int flag.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

/**
 * 预约技师时可选的服务与技能。
 */
public class ShopDoctorServiceInfo {

    /**
     * Stays null when not filled, so check it before iterating.
     */
    private List<ShopServerBean> shop_server;
    private List<CategoryStatusBean> category_status;

    public List<ShopServerBean> getShop_server() {
        return shop_server;
    }

    public List<CategoryStatusBean> getCategory_status() {
        return category_status;
    }

    /**
     * 服务项目一项。
     */
    public static class ShopServerBean {

        private String id;
        private String title;
        private String icon;
        /**
         * Price is kept as text, so parse it before any comparison or sum.
         */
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
         * An unset flag reads 0, which is not the discount case.
         */
        public int getShop_serve() {
            return shop_serve;
        }
    }

    /**
     * 技师的技能项目。
     */
    public static class CategoryStatusBean {

        private String id;
        private String title;
        private String cover;
        private String price;
        private String num;
        // "2" 为热门
        private String status;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        /**
         * The value is a String, so compare it with equals against "2", not with ==.
         */
        public String getStatus() {
            return status;
        }
    }
}
