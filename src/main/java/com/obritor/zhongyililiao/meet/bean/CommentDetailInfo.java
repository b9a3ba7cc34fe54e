/*
 * Models a paged comment response: label tallies plus the page's comment rows.
 * ShopDetailInfo.CommentListBean extends this class unchanged, so the shop page's comment summary
 * has exactly these fields. DoctorDetailInfo keeps its own Serializable copies of the label and
 * row types instead.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

/**
 * 评论列表（分页），店铺 / 技师 / 服务共用。
 */
public class CommentDetailInfo {

    private List<CommentLableBean> comment_lable;
    private List<ListBean> list;

    public List<CommentLableBean> getComment_lable() {
        return comment_lable;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 评论标签：标题与条数。
     */
    public static class CommentLableBean {

        private String lable_id;
        private String title;
        /**
         * The count is a string, so anyone who shows or sums it must format or parse it.
         */
        private String num;

        public String getLable_id() {
            return lable_id;
        }

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }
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
        // 1 店铺，2 服务，3 技师
        private int comment_type;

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

        public List<String> getImage() {
            return image;
        }

        public String getReplay() {
            return replay;
        }

        public int getComment_type() {
            return comment_type;
        }
    }
}
