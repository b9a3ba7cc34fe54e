/*
 * Holds the home header reply as five independent lists: activity entries, scrolling dynamics,
 * banners, news and category pages. Each list is null if its key is missing, and the nested types
 * have no setters, so all data comes from deserialization.
 */
package com.obritor.zhongyililiao.home.mode;

import java.util.List;

/**
 * 首页头部数据。
 */
public class HomeTopDataInfo {

    private List<ActivitiesBean> activities;
    private List<DynamicBean> dynamic;
    private List<BannerBean> banner;
    private List<NewsBean> news;
    private List<CategoryBean> category;

    /**
     * Each getter returns the parsed list itself, so changes made by callers affect this object.
     */
    public List<ActivitiesBean> getActivities() {
        return activities;
    }

    public List<DynamicBean> getDynamic() {
        return dynamic;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    /**
     * 首页四个活动入口。
     */
    public static class ActivitiesBean {

        private String icon;
        private String title;
        private String remark;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * 动态滚动条一条。
     */
    public static class DynamicBean {

        private String nickname;
        private String title;

        public String getNickname() {
            return nickname;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Unlike NewShopInfo.BannerBean this carries title, giving the same five fields as the
     * client-built Banner, so one can be copied into the other field by field.
     */
    public static class BannerBean {

        private String banner;
        private String id;
        private String type;
        private String url;
        private String title;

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

        public String getTitle() {
            return title;
        }
    }

    /**
     * 健康资讯轮播一条。
     */
    public static class NewsBean {

        private String url;
        private String cover;
        private String title;

        public String getUrl() {
            return url;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * 康 / 健 / 医 / 检 四个分类页之一。
     */
    public static class CategoryBean {

        /**
         * A category page holds only its grid entries; no title or name of the page is parsed
         * here.
         */
        private List<CategoryBeanChild> child;

        public List<CategoryBeanChild> getChild() {
            return child;
        }
    }

    /**
     * 分类格子一项；id 为商家列表的 category_id。
     */
    public static class CategoryBeanChild {

        private String id;
        private String title;
        private String icon;
        // 1 为热门
        private int is_hot;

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
         * An int here, so test with == 1, while AllProjectInfo's SecondBean keeps the same flag as
         * the String "1".
         */
        public int getIs_hot() {
            return is_hot;
        }
    }
}
