/*
 * Page wrapper holding a String count, an int page total and a list of field-less ListBean
 * entries.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

public class ShopServiceInfo {

    private String count;
    private int pages;
    private List<ListBean> list;

    public static class ListBean {
    }
}
