/*
 * Models one page of a shop's technicians. Each row carries id, icon, nickname, level, score, a
 * z_num count and skill labels, and is the item type that DoctorListAdapter binds. That adapter
 * parses score for its rating bar and compares each label's status with "2" to show the approval
 * mark.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

/**
 * 商家的技师列表（分页）。
 */
public class DoctorListInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 技师一行。
     */
    public static class ListBean {

        private String therapist_id;
        private String icon;
        private String nickname;
        private String member_level;
        /**
         * Parsed with Float.parseFloat in DoctorListAdapter, so it must hold a number such as
         * "4.5".
         */
        private String score;
        private String z_num;
        /**
         * Titles and statuses are read by the same index in the adapter, so their order is the
         * display order.
         */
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

        public List<CategoryLableBean> getCategory_lable() {
            return category_lable;
        }

        /**
         * 标签；status "2" 显示认证标志。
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
