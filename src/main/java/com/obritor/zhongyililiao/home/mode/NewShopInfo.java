/*
 * Holds one page of a shop listing: carousel banners and shop rows. FestivalShopInfo extends it
 * without adding fields, so both replies parse into the same structure and share these nested
 * types.
 */
package com.obritor.zhongyililiao.home.mode;

import java.util.List;

/**
 * 新店推荐 / 特色频道：轮播图 + 商家列表（分页）。
 */
public class NewShopInfo {

    private List<BannerBean> banner;
    private List<ListBean> list;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Four fields only; the client-side Banner also needs a title, which this type does not carry.
     */
    public static class BannerBean {

        private String banner;
        private String id;
        private String type;
        private String url;

        public String getBanner() {
            return banner;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Same fields as HomeRecommendInfo apart from level and num, yet a separate class; code that
     * shows both kinds of row must read each type.
     */
    public static class ListBean {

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

        /**
         * Plain int codes as in the field comment; an absent key parses to 0, which matches none
         * of them.
         */
        public int getShop_type() {
            return shop_type;
        }

        public List<CategoryLableBean> getCategory_lable() {
            return category_lable;
        }

        /**
         * 标签；status 为 2 时显示认证标志。
         */
        public static class CategoryLableBean {

            private String title;
            /**
             * A String here, so test with "2".equals(status); HomeRecommendInfo's label type holds
             * the same flag as an int.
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
}
