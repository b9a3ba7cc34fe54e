package com.obritor.zhongyililiao.meet.bean;

/**
 * 搜索联想结果一项，与热门搜索一项同一结构。
 */
public class SearchResultInfo extends HotSearchInfo {
}
