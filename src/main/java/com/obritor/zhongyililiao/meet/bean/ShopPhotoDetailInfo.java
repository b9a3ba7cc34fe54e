/*
 * Holds one page of pictures from an album, and each item carries only its image path.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

/**
 * 相册内的图片（分页）。
 */
public class ShopPhotoDetailInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String path;

        public String getPath() {
            return path;
        }
    }
}
