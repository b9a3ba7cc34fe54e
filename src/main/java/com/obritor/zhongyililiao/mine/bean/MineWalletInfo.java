package com.obritor.zhongyililiao.mine.bean;

import java.util.List;

/**
 * Wallet records with the balance (request 50).
 */
public class MineWalletInfo {

    private String all_money;
    private List<ListBean> list;

    public String getAll_money() {
        return all_money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String left_title;
        private String right_remark;
        private String money;
        /**
         * Colour of the amount: 0 gray, 1 green, 2 red.
         */
        private int color;

        public String getLeft_title() {
            return left_title;
        }

        public String getRight_remark() {
            return right_remark;
        }

        public String getMoney() {
            return money;
        }

        public int getColor() {
            return color;
        }
    }
}
