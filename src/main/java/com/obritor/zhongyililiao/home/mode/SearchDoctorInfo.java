package com.obritor.zhongyililiao.home.mode;

import java.util.List;

/**
 * 搜索技师结果（分页）。
 */
public class SearchDoctorInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String therapist_id;
        private String icon;
        private String nickname;
        private String member_level;
        private String score;
        private String z_num;
        // "0" 表示未入驻商家
        private String shop_id;
        private String shop_title;
        private String distance;
        private List<CategoryLableBean> category_lable;

        public String getTherapist_id() {
            return therapist_id;
        }

        public String getIcon() {
            return icon;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMember_level() {
            return member_level;
        }

        public String getScore() {
            return score;
        }

        public String getZ_num() {
            return z_num;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getDistance() {
            return distance;
        }

        public List<CategoryLableBean> getCategory_lable() {
            return category_lable;
        }

        /**
         * 标签；status 为 2 时显示认证标志。
         */
        public static class CategoryLableBean {

            private String title;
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
