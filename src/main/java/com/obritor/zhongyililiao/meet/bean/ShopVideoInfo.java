/*
 * Holds one page of videos for a shop or technician. Each item pairs a cover picture in path with
 * the playable file in video_path.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

/**
 * 商家 / 技师视频（分页）。
 */
public class ShopVideoInfo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        // 封面图
        private String path;
        private String title;
        // 浏览次数
        private String view;
        private String video_path;

        public String getId() {
            return id;
        }

        public String getPath() {
            return path;
        }

        public String getTitle() {
            return title;
        }

        public String getView() {
            return view;
        }

        /**
         * Play this address, not path, which is only the cover image.
         */
        public String getVideo_path() {
            return video_path;
        }
    }
}
