package com.obritor.zhongyililiao.common.model;

import java.util.List;

/**
 * One province of the area tree read by WheelAreaPicker (assets/area.json):
 * {"id","title","child":[city {"id","title","child":[district {"id","title"}]}]}.
 * The ids are the server's area ids.
 */
public class AreaEntity {
    private String id;
    private String title;
    private List<ChildBeanX> child;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ChildBeanX> getChild() {
        return child;
    }

    /** A city. */
    public static class ChildBeanX {
        private String id;
        private String title;
        private List<ChildBean> child;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /** A district. */
        public static class ChildBean {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
