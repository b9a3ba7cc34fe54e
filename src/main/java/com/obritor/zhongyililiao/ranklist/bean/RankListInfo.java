/*
 * Holds one ranking response: the ranked shop rows in list and, in category_list, the category
 * trees behind the header dropdowns. Each row keeps the server's fields except position, a
 * client-side index that setPosition fills after parsing. The category trees nest three levels
 * deep and, as in the nearby filters, only the SecondBean leaves carry an id and a checked flag
 * that can be changed.
 */
package com.obritor.zhongyililiao.ranklist.bean;

import java.util.List;

/**
 * The shop ranking (request 33): the ranked shops and the four category trees of the header
 * dropdowns.
 */
public class RankListInfo {

    private List<ListBean> list;
    private List<CategoryListBean> category_list;

    public List<ListBean> getList() {
        return list;
    }

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public static class ListBean {

        private String shop_id;
        private String nickname;
        private String f_num;
        /**
         * Which star bar shows (1-3); num is its rating.
         */
        private int level;
        private float num;
        /**
         * Each label's status decides its badge, as in the nearby list rows.
         */
        private List<CategoryLableBean> category_lable;
        /**
         * Rank index in the list, set by the client.
         */
        private transient int position;

        public String getShop_id() {
            return shop_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getF_num() {
            return f_num;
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

        public int getPosition() {
            return position;
        }

        /**
         * The transient modifier keeps position out of Java serialization, and it reads 0 until
         * this is called, so an unset row looks like the first one.
         */
        public void setPosition(int position) {
            this.position = position;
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

    /**
     * One dropdown's tree; title names its top node and child holds the middle level.
     */
    public static class CategoryListBean {

        private String title;
        private List<ChildBean> child;

        public String getTitle() {
            return title;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * A middle node without an id, so a dropdown choice always lands on one of its SecondBean
         * leaves.
         */
        public static class ChildBean {

            private String title;
            private List<SecondBean> second;

            public String getTitle() {
                return title;
            }

            public List<SecondBean> getSecond() {
                return second;
            }

            public static class SecondBean {

                /**
                 * Sent as category_id.
                 */
                private String id;
                private String title;
                private boolean checked;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public boolean isChecked() {
                    return checked;
                }

                /**
                 * Stores only this flag; unchecking the sibling leaves is up to the caller.
                 */
                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }
}
