package com.obritor.zhongyililiao.mine.bean;

/**
 * Which third-party accounts are bound to the member (request 113): 1 bound, 0 not bound.
 */
public class BindAccount {

    private int qq_open_id;
    private int wx_open_id;

    public int getQq_open_id() {
        return qq_open_id;
    }

    public int getWx_open_id() {
        return wx_open_id;
    }
}
