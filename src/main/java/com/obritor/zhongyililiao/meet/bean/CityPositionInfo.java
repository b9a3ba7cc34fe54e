/*
 * Holds the city-picker data: a flat list of hot cities and a list of titled groups, each holding
 * its own cities with id and title. The fields are only read through getters, and nothing here
 * sets them.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

/**
 * 城市选择：热门城市 + 分组城市列表。
 */
public class CityPositionInfo {

    private List<HotAreaBean> hot_area;
    /**
     * Groups in the order received, each with its cities in ListBeanX.list.
     */
    private List<ListBeanX> list;

    public List<HotAreaBean> getHot_area() {
        return hot_area;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    /**
     * 热门城市。
     */
    public static class HotAreaBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * 一组城市。
     */
    public static class ListBeanX {

        // 分组标题（如首字母）
        private String title;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 城市。
         */
        public static class ListBean {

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
