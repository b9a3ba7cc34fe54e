/*
 * Holds three lists for an order review: services, shops and technicians. Each item class has only
 * an id and a title. They are still separate types, so code for one list cannot take another's
 * items.
 */
package com.obritor.zhongyililiao.mine.bean;

import java.util.List;

/**
 * What an order's review covers (request 88): its services, shop and technicians, each with the
 * tag items rated 好/中/差.
 */
public class OrderPriseInfo {

    /**
     * Each list stays null when not filled, so check it before iterating.
     */
    private List<ShowServerBean> show_server;
    private List<ShowShopBean> show_shop;
    private List<ShowTherapistBean> show_therapist;

    public List<ShowServerBean> getShow_server() {
        return show_server;
    }

    public List<ShowShopBean> getShow_shop() {
        return show_shop;
    }

    public List<ShowTherapistBean> getShow_therapist() {
        return show_therapist;
    }

    public static class ShowServerBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class ShowShopBean {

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
     * This has the same two fields as the service and shop items, read the same way.
     */
    public static class ShowTherapistBean {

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
