package com.obritor.zhongyililiao.mine.bean;

/**
 * The raffle page offered after a recharge (request 102).
 */
public class MineRaffleInfo {

    private String url;

    public String getUrl() {
        return url;
    }
}
