/*
 * Holds the filter tree that the shop-list popups draw from, as four separate lists whose names
 * are the response keys. project_list nests three levels (project, child, second), locality two
 * (district, circles), screening two (group, discount), and distance is flat. Only the leaf
 * classes carry an id and a checked flag. The getters hand out the same lists and objects each
 * time, so a flag set through one reference is seen by every holder of this instance.
 */
package com.obritor.zhongyililiao.nearby.bean;

import java.util.List;

/**
 * The filter tree of the shop lists (requests 55, 118, 137): projects, districts, sort options and
 * screening options. The checked flags are set by the popups, not sent by the server.
 */
public class NearbyTopInfo {

    /**
     * Top of the three-level project tree; like the other three lists it stays null if the
     * response never sets it, since nothing here fills a default.
     */
    private List<ProjectListBean> project_list;
    private List<LocalityBean> locality;
    /**
     * Grouped screening options; each group's discount list holds the leaves that can be chosen.
     */
    private List<ScreeningBean> screening;
    private List<DistanceBean> distance;

    public List<ProjectListBean> getProject_list() {
        return project_list;
    }

    public List<LocalityBean> getLocality() {
        return locality;
    }

    public List<ScreeningBean> getScreening() {
        return screening;
    }

    public List<DistanceBean> getDistance() {
        return distance;
    }

    public static class ProjectListBean {

        private String title;
        private List<ChildBean> child;

        public String getTitle() {
            return title;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * A middle node with no id of its own, so only its SecondBean leaves can be chosen.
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

            /**
             * The selectable leaf: checked starts false and changes only through setChecked.
             */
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
                 * Sets only this leaf; clearing other leaves when one is chosen is left to the
                 * caller.
                 */
                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }

    public static class LocalityBean {

        private String title;
        private List<CirclesBean> circles;

        public String getTitle() {
            return title;
        }

        public List<CirclesBean> getCircles() {
            return circles;
        }

        public static class CirclesBean {

            /**
             * Sent as locality_id.
             */
            private String id;
            private String title;
            /**
             * Named check rather than checked as in the other leaves, so code reaching it must use
             * isCheck and setCheck.
             */
            private boolean check;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    public static class ScreeningBean {

        private String title;
        private List<DiscountBean> discount;

        public String getTitle() {
            return title;
        }

        public List<DiscountBean> getDiscount() {
            return discount;
        }

        public static class DiscountBean {

            /**
             * Sent as discount_id.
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

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }

    /**
     * The only flat list: each distance option is itself a leaf with no children.
     */
    public static class DistanceBean {

        /**
         * Sent as distance_id.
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

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
