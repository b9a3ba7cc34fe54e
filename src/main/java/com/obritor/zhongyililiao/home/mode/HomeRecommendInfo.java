/*
 * Holds one recommended shop as parsed: identity, display strings, a type code and labels, plus
 * level and num choosing which rating bar to show and how full it is.
 */
package com.obritor.zhongyililiao.home.mode;

import java.util.List;

/**
 * 首页推荐商家（一项）。
 */
public class HomeRecommendInfo {

    private String shop_id;
    private String nickname;
    private String icon;
    private String score;
    private String business_id_txt;
    private String distance;
    private String f_num;
    // 1 新店，2 特价，3 节日
    private int shop_type;
    private List<CategoryLableBean> category_lable;
    // 1..3 选择显示哪一条评分条
    private int level;
    // 评分条的星数
    private float num;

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

    public List<CategoryLableBean> getCategory_lable() {
        return category_lable;
    }

    public int getLevel() {
        return level;
    }

    /**
     * A float, so half stars such as 3.5 survive parsing.
     */
    public float getNum() {
        return num;
    }

    /**
     * 标签；status 为 2 时显示认证标志。
     */
    public static class CategoryLableBean {

        private String title;
        /**
         * An int here, so compare with == 2; NewShopInfo.ListBean.CategoryLableBean holds the same
         * flag as a String.
         */
        private int status;

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }
    }
}
