package com.obritor.zhongyililiao.home.mode;

/**
 * 搜索商家结果（一项），与新店推荐的商家一行同一结构。
 */
public class SearchShopInfo extends NewShopInfo.ListBean {
}
