/*
 * Holds one page of albums for a shop or technician. Each item gives an id, a cover path, a title
 * and a picture count, all as text.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

/**
 * 商家 / 技师相册（分页）。
 */
public class ShopPhotoInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String photo_id;
        private String path;
        private String title;
        private String image_num;

        public String getPhoto_id() {
            return photo_id;
        }

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The count is text, so parse it before using it as a number.
         */
        public String getImage_num() {
            return image_num;
        }
    }
}
