package com.obritor.zhongyililiao.nearby.bean;

import java.util.List;

/**
 * One shop row of the nearby list (request 32).
 */
public class NearbyInfo {

    private String shop_id;
    private String nickname;
    private String icon;
    /**
     * Float text, e.g. "4.5": shown and parsed for the stars.
     */
    private String score;
    /**
     * Business district; null hides it.
     */
    private String business_id_txt;
    private String distance;
    private String f_num;
    /**
     * Badge: 1 new, 2 discount, 3 festival.
     */
    private int shop_type;
    /**
     * Which star bar shows (1-3); num is its rating.
     */
    private int level;
    private float num;
    private List<CategoryLableBean> category_lable;

    public String getShop_id() {
        return shop_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }

    public String getScore() {
        return score;
    }

    public String getBusiness_id_txt() {
        return business_id_txt;
    }

    public String getDistance() {
        return distance;
    }

    public String getF_num() {
        return f_num;
    }

    public int getShop_type() {
        return shop_type;
    }

    public int getLevel() {
        return level;
    }

    public float getNum() {
        return num;
    }

    public List<CategoryLableBean> getCategory_lable() {
        return category_lable;
    }

    public static class CategoryLableBean {

        private String title;
        /**
         * "2" shows the approved badge.
         */
        private String status;

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }
    }
}
