/*
 * Models the shop detail response: shop info, vouchers, services, technicians and a comment
 * summary. ShopTherapistBean is the item type that DoctorDetailAdapter binds into the technician
 * grid. CommentListBean adds nothing to CommentDetailInfo, so the summary has its label tallies
 * and comment rows. Unlike DoctorDetailInfo, nothing here implements Serializable. Several nested
 * types repeat shapes modelled elsewhere as separate classes, so a change to one response field
 * must be made in each copy.
 */
package com.obritor.zhongyililiao.meet.bean;

import java.util.List;

/**
 * 商家详情。
 */
public class ShopDetailInfo {

    private ShopInfoBean shop_info;
    /**
     * Vouchers in the same shape as GetShopVouchersInfo.ListBean, but a separate type.
     */
    private List<ShopVoucherBean> shop_voucher;
    private List<ShopServerBean> shop_server;
    private List<ShopTherapistBean> shop_therapist;
    /**
     * Typed as the empty subclass below, so it reads exactly like a CommentDetailInfo page.
     */
    private CommentListBean comment_list;

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public List<ShopVoucherBean> getShop_voucher() {
        return shop_voucher;
    }

    public List<ShopServerBean> getShop_server() {
        return shop_server;
    }

    public List<ShopTherapistBean> getShop_therapist() {
        return shop_therapist;
    }

    public CommentListBean getComment_list() {
        return comment_list;
    }

    /**
     * 商家信息。
     */
    public static class ShopInfoBean {

        // 商家图片地址
        private List<String> banner;
        /**
         * The logo, title and addresses are display strings as received.
         */
        private String logo;
        private String title;
        /**
         * The score stays a string, while level and num below are the only numeric fields in this
         * bean.
         */
        private String score;
        private List<CategoryLableBean> category_lable;
        private String address;
        private String detail_address;
        private String tel;
        private String at_num;
        private String f_num;
        private String z_num;
        // 商家介绍（HTML）
        private String info;
        // 1 已关注
        private int is_attention;
        private List<String> business_hours;
        /**
         * A string count, like the three counters above.
         */
        private String comment_num;
        // "0" 不支持买单
        private String is_maidan;
        private int level;
        /**
         * A float parsed by the data layer, unlike score. A missing value leaves it at 0.0.
         */
        private float num;

        public List<String> getBanner() {
            return banner;
        }

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }

        public List<CategoryLableBean> getCategory_lable() {
            return category_lable;
        }

        public String getAddress() {
            return address;
        }

        public String getDetail_address() {
            return detail_address;
        }

        public String getTel() {
            return tel;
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

        public String getInfo() {
            return info;
        }

        public int getIs_attention() {
            return is_attention;
        }

        public List<String> getBusiness_hours() {
            return business_hours;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getIs_maidan() {
            return is_maidan;
        }

        public int getLevel() {
            return level;
        }

        public float getNum() {
            return num;
        }

        /**
         * 标签；status "2" 显示认证标志。
         */
        public static class CategoryLableBean {

            /**
             * Its own copy of the label shape, separate from the technician beans'
             * CategoryLableBean.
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
    }

    /**
     * 抵用券。
     */
    public static class ShopVoucherBean {

        /**
         * The same four fields as GetShopVouchersInfo.ListBean.
         */
        private String id;
        private String money;
        private String use_time;
        // 1 已领取
        private int is_receive;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getUse_time() {
            return use_time;
        }

        public int getIs_receive() {
            return is_receive;
        }
    }

    /**
     * 服务项目一项。
     */
    public static class ShopServerBean {

        private String id;
        private String title;
        private String icon;
        /**
         * The amount is named money here where ServerInfo uses price.
         */
        private String money;
        private String original_price;
        // 分钟
        private String serve_time;
        // 1 为优惠服务，显示划线原价
        private int shop_serve;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getMoney() {
            return money;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getServe_time() {
            return serve_time;
        }

        public int getShop_serve() {
            return shop_serve;
        }
    }

    /**
     * 店内技师。
     */
    public static class ShopTherapistBean {

        /**
         * The id is not bound by DoctorDetailAdapter, which reads only icon and nickname.
         */
        private String therapist_id;
        private String icon;
        private String nickname;

        public String getTherapist_id() {
            return therapist_id;
        }

        public String getIcon() {
            return icon;
        }

        public String getNickname() {
            return nickname;
        }
    }

    /**
     * 评论摘要。
     */
    public static class CommentListBean extends CommentDetailInfo {
    }
}
