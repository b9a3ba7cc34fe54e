/*
 * Single-field reply whose id stays a string, null when absent.
 */
package com.obritor.zhongyililiao.home.mode;

/**
 * 按定位城市名查到的城市 id（get_area_index）。
 */
public class CityIdInfo {

    private String id;

    public String getId() {
        return id;
    }
}
