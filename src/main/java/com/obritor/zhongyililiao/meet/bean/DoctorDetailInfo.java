/*
 * Models the technician detail response: profile, booking and follow flags, counters, serving
 * hours, text sections, education and work history, the owning shop and a comment summary. Every
 * class here implements Serializable, so the whole object and its nested beans can be serialized
 * together. A nested type that dropped Serializable would break that. The comment summary's
 * ListBean is the row type that DoctorCommentDetailAdapter binds.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 技师详情。
 */
public class DoctorDetailInfo implements Serializable {

    /**
     * Profile fields are plain strings as received, and no default is filled in here.
     */
    private String avatar;
    private String title;
    private String level_txt;
    /**
     * ShopInfoBean.category_lable below reuses this same CategoryLableBean, so technician and shop
     * labels share one shape and one status rule.
     */
    private List<CategoryLableBean> category_lable;
    // 0 不可预约
    private int is_apply;
    // 1 已关注
    private int is_attention;
    /**
     * at_num, f_num and z_num are counts kept as strings, so they show as received but must be
     * parsed before any arithmetic.
     */
    private String at_num;
    private String f_num;
    private String z_num;
    /**
     * One string per entry, in the order received.
     */
    private List<String> serve_hours;
    private String content;
    private String introduce;
    private String advantage;
    /**
     * Education and work entries share a shape: a title and a time string.
     */
    private List<EducationBean> education;
    private List<WorkBean> work;
    /**
     * Nested shop summary. Its shop_id being null, rather than a code, is what marks a technician
     * with no shop.
     */
    private ShopInfoBean shop_info;
    /**
     * Holds the summary shown on the technician page: total count, overall score and the first
     * comment rows.
     */
    private CommentListBean comment_list;

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getLevel_txt() {
        return level_txt;
    }

    public List<CategoryLableBean> getCategory_lable() {
        return category_lable;
    }

    public int getIs_apply() {
        return is_apply;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public String getAt_num() {
        return at_num;
    }

    public String getF_num() {
        return f_num;
    }

    public String getZ_num() {
        return z_num;
    }

    public List<String> getServe_hours() {
        return serve_hours;
    }

    public String getContent() {
        return content;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getAdvantage() {
        return advantage;
    }

    public List<EducationBean> getEducation() {
        return education;
    }

    public List<WorkBean> getWork() {
        return work;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public CommentListBean getComment_list() {
        return comment_list;
    }

    /**
     * 标签；status "2" 显示认证标志。
     */
    public static class CategoryLableBean implements Serializable {

        /**
         * The status is a string, so the "2" check must compare with equals rather than ==.
         */
        private String title;
        private String status;

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * 教育经历。
     */
    public static class EducationBean implements Serializable {

        /**
         * The time is kept as text, and nothing here parses or orders entries by it.
         */
        private String title;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * 工作经历。
     */
    public static class WorkBean implements Serializable {

        private String title;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }
    }

    /**
     * 所属商家。
     */
    public static class ShopInfoBean implements Serializable {

        // null 表示未入驻商家
        private String shop_id;
        /**
         * The shop's icon, title, address and phone are display strings only.
         */
        private String icon;
        private String title;
        private String address;
        private String tel;
        /**
         * Same CategoryLableBean as the technician's own labels.
         */
        private List<CategoryLableBean> category_lable;

        /**
         * Unlike MeetInfo.ListBean, which marks the same case with "0", a check here must test for
         * null.
         */
        public String getShop_id() {
            return shop_id;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getTel() {
            return tel;
        }

        public List<CategoryLableBean> getCategory_lable() {
            return category_lable;
        }
    }

    /**
     * 技师评论摘要。
     */
    public static class CommentListBean implements Serializable {

        /**
         * The count and overall score are strings, even though the row scores are strings too, so
         * nothing here is numeric.
         */
        private String count;
        private String all_score;
        /**
         * Label tallies in the same shape as CommentDetailInfo's, redeclared here as a
         * Serializable type.
         */
        private List<CommentLableBean> comment_lable;
        private List<ListBean> list;

        public String getCount() {
            return count;
        }

        public String getAll_score() {
            return all_score;
        }

        public List<CommentLableBean> getComment_lable() {
            return comment_lable;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 评论标签：标题与条数。
         */
        public static class CommentLableBean implements Serializable {

            /**
             * The same three string fields as CommentDetailInfo.CommentLableBean.
             */
            private String lable_id;
            private String title;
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
        public static class ListBean implements Serializable {

            /**
             * A Serializable copy of CommentDetailInfo.ListBean without comment_type, since every
             * row here is a technician comment. This is the item type that
             * DoctorCommentDetailAdapter binds.
             */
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

            public List<String> getImage() {
                return image;
            }

            public String getReplay() {
                return replay;
            }
        }
    }
}
