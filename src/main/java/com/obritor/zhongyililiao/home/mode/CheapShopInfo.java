/*
 * Holds one page of the special-offer reply: banners for the carousel and offer rows. Both lists
 * are null when their key is absent, and the fields have no setters.
 */
package com.obritor.zhongyililiao.home.mode;

import java.util.List;

/**
 * 特价专区：轮播图 + 特价服务列表（分页）。
 */
public class CheapShopInfo {

    private List<BannerBean> banner;
    private List<ListBean> list;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Same four fields as NewShopInfo.BannerBean but a separate type, so lists of one cannot be
     * passed where the other is expected.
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
     * Each row names a service within a shop; money and original_price stay as text, so compare
     * them only after parsing.
     */
    public static class ListBean {
        private String shop_id;
        private String server_id;
        private String server_title;
        private String shop_title;
        private String icon;
        private String money;
        private String original_price;

        public String getShop_id() {
            return shop_id;
        }

        public String getServer_id() {
            return server_id;
        }

        public String getServer_title() {
            return server_title;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getIcon() {
            return icon;
        }

        public String getMoney() {
            return money;
        }

        public String getOriginal_price() {
            return original_price;
        }
    }
}
