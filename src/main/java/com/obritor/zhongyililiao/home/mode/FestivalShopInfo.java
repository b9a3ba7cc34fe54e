package com.obritor.zhongyililiao.home.mode;

/**
 * 节日专场：轮播图 + 商家列表（分页），与新店推荐同一结构。
 */
public class FestivalShopInfo extends NewShopInfo {
}
