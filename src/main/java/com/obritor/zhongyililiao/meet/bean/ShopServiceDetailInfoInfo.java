/*
 * Holds one service's detail page: icon, title, duration, original price, HTML introduction,
 * rating and comment count, plus a first page of comments. The comments sit one level down, in
 * comment_list.list, so readers go through two getters and must check each for null. Every value
 * is text except the shop_serve flag.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

/**
 * 服务详情。
 */
public class ShopServiceDetailInfoInfo {

    private String icon;
    private String title;
    // 分钟
    private String serve_time;
    private String original_price;
    // 1 显示划线原价
    private int shop_serve;
    // 服务介绍（HTML）
    private String info;
    /**
     * Rating and count are text, so parse them before any numeric use.
     */
    private String score;
    private String comment_num;
    /**
     * This wraps the list in an object rather than holding it directly, so a null wrapper and a
     * null list are separate cases.
     */
    private CommentListBean comment_list;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getServe_time() {
        return serve_time;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getShop_serve() {
        return shop_serve;
    }

    /**
     * Returns markup, not plain text, so show it through an HTML renderer or the tags will appear
     * literally.
     */
    public String getInfo() {
        return info;
    }

    public String getScore() {
        return score;
    }

    public String getComment_num() {
        return comment_num;
    }

    public CommentListBean getComment_list() {
        return comment_list;
    }

    /**
     * 服务评论（前几条）。
     */
    public static class CommentListBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 评论一条。
         */
        public static class ListBean {

            private String avatar;
            private String nickname;
            private String member_level;
            private String score;
            private String add_time;
            private String content;
            // 评论图片地址
            private List<String> image;
            // 商家回复，null 时不显示
            private String replay;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMember_level() {
                return member_level;
            }

            public String getScore() {
                return score;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getContent() {
                return content;
            }

            /**
             * Null when the field was not filled, so check it before sizing a picture grid.
             */
            public List<String> getImage() {
                return image;
            }

            public String getReplay() {
                return replay;
            }
        }
    }
}
