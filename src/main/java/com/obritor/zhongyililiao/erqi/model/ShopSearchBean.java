/*
 * Holds a search reply: a total count as text and the matching rows, filled only by
 * deserialization since there are no setters.
 */
package com.obritor.zhongyililiao.erqi.model;

import java.util.List;

/**
 * Promoted shops found by a search (reply 151).
 */
public class ShopSearchBean {

    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Same shape as ShopInComeBean's rows except has_invite_num in place of add_time; the two
     * types are unrelated, so neither can stand in for the other.
     */
    public static class ListBean {
        private String shop_id;
        private String cover;
        private String title;
        private String time;
        private String has_invite_num;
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

        public String getHas_invite_num() {
            return has_invite_num;
        }

        public String getMoney() {
            return money;
        }
    }
}
