package com.obritor.zhongyililiao.home.mode;

import com.obritor.zhongyililiao.meet.bean.MeetInfo;

/**
 * 搜索技师结果（分页），与约TA技师列表同一结构。
 */
public class SearchDoctorInfo extends MeetInfo {
}
