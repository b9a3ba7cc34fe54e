/*
 * Models one top-level category of a three-level tree: a title, its child groups, and in each
 * group the selectable entries. Only the innermost SecondBean is writable, through its checked
 * flag.
 */
package com.obritor.zhongyililiao.home.mode;

import java.util.List;

/**
 * 全部项目分类（一项）：大类 → 子类 → 技能。
 */
public class AllProjectInfo {

    private String title;
    private List<ChildBean> child;

    public String getTitle() {
        return title;
    }

    public List<ChildBean> getChild() {
        return child;
    }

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

            private String id;
            private String title;
            private String icon;
            // "1" 为热门
            private String is_hot;
            // 客户端勾选状态，随 session 一起存取
            private boolean checked;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            /**
             * is_hot is a String here, so test it with "1".equals(...);
             * HomeTopDataInfo.CategoryBeanChild keeps the same flag as an int.
             */
            public String getIs_hot() {
                return is_hot;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * The only place the tree changes; after parsing, the flag holds Java's default false
             * until this is called.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
