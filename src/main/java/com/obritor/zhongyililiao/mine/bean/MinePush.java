/*
 * Holds the total reward in all_money and the list of brought-in members. Each member has an icon,
 * nickname, time and money, all as text.
 */
package com.obritor.zhongyililiao.mine.bean;

import java.util.List;

/**
 * Members the user brought in, with the reward for each (request 133).
 */
public class MinePush {

    /**
     * Taken as sent, not computed from list, and kept as text.
     */
    private String all_money;
    private List<ListBean> list;

    public String getAll_money() {
        return all_money;
    }

    /**
     * Stays null when not filled, so check it before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String icon;
        private String nickname;
        private String time;
        private String money;

        public String getIcon() {
            return icon;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }
    }
}
