/*
 * Holds one income reply as parsed from JSON: overall figures and a list of rows. The fields have
 * no setters, so only reflective deserialization fills them, and a key missing from the reply
 * leaves its field null.
 */
package com.obritor.zhongyililiao.erqi.model;

import java.util.List;

/**
 * Shop income totals and rows (replies 152, 153, 409).
 */
public class ShopInComeBean {

    /**
     * Amounts and counts stay as the server's text; parse them before doing arithmetic, and expect
     * null when a key is absent.
     */
    private String all_money;
    private String hy_money;
    private String jm_money;
    private String ls_money;
    private String all_num;
    private List<ListBean> list;

    public String getAll_money() {
        return all_money;
    }

    public String getHy_money() {
        return hy_money;
    }

    public String getJm_money() {
        return jm_money;
    }

    public String getLs_money() {
        return ls_money;
    }

    public String getAll_num() {
        return all_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row: shop identity, cover and title, two time strings and the row's money, all as text.
     */
    public static class ListBean {
        private String shop_id;
        private String cover;
        private String title;
        private String time;
        private String add_time;
        private String money;

        public String getShop_id() {
            return shop_id;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
