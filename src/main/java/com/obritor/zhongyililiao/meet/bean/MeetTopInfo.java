/*
 * Models the four filter panels of the booking page: a three-level project tree, district-to-area
 * pairs, a flat sort list and grouped discount options. Only the leaf options (SecondBean,
 * CirclesBean, DistanceBean, DiscountBean) carry an id, a checked flag and a setter. Group levels
 * are just titles with child lists. Selection state therefore lives in these objects. Fresh
 * instances start with checked false unless the data supplies it, so a reload loses earlier picks
 * unless they are copied over.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

/**
 * 约TA 页的四个筛选弹窗数据。
 */
public class MeetTopInfo {

    private List<ProjectListBean> project_list;
    private List<LocalityBean> locality;
    private List<DistanceBean> distance;
    private List<ScreeningBean> screening;

    public List<ProjectListBean> getProject_list() {
        return project_list;
    }

    public List<LocalityBean> getLocality() {
        return locality;
    }

    public List<DistanceBean> getDistance() {
        return distance;
    }

    public List<ScreeningBean> getScreening() {
        return screening;
    }

    /**
     * 项目筛选：大类 → 子类 → 项目。
     */
    public static class ProjectListBean {

        private String title;
        /**
         * The middle level: titled subgroups with no id, each holding the selectable projects.
         */
        private List<ChildBean> child;

        public String getTitle() {
            return title;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {

            private String title;
            /**
             * The third level is the only one in the project tree with ids, so a chosen project is
             * identified here.
             */
            private List<SecondBean> second;

            public String getTitle() {
                return title;
            }

            public List<SecondBean> getSecond() {
                return second;
            }

            public static class SecondBean {

                private String id;
                private String title;
                // 客户端选中状态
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
                 * Flips only this object's flag. Clearing sibling options for a single choice is
                 * left to the caller.
                 */
                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }

    /**
     * 区域 → 商圈。
     */
    public static class LocalityBean {

        private String title;
        /**
         * Areas under this district. Only they carry ids and selection.
         */
        private List<CirclesBean> circles;

        public String getTitle() {
            return title;
        }

        public List<CirclesBean> getCircles() {
            return circles;
        }

        public static class CirclesBean {

            private String id;
            private String title;
            // 客户端选中状态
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
             * Changes only this area. Other areas and districts keep their flags.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }

    /**
     * 排序选项。
     */
    public static class DistanceBean {

        private String id;
        private String title;
        // 客户端选中状态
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
         * Sorting is a flat list, so if only one option should be checked, the caller must clear
         * the rest.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * 筛选分组。
     */
    public static class ScreeningBean {

        private String title;
        /**
         * Options under this group title. Each is checked on its own.
         */
        private List<DiscountBean> discount;

        public String getTitle() {
            return title;
        }

        public List<DiscountBean> getDiscount() {
            return discount;
        }

        public static class DiscountBean {

            private String id;
            private String title;
            // 客户端选中状态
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
             * Sets this option alone and touches nothing else in the group.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
