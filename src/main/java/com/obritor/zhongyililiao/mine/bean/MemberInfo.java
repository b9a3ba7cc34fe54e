/*
 * Holds a member's profile figures and order counts as two nested parts, member_info and
 * order_info, each a plain bean with getters and setters. Every value, including balances and
 * counts, is a String, so callers parse numbers themselves. Callers must also handle null for any
 * part that was never set.
 */
package com.obritor.zhongyililiao.mine.bean;

public class MemberInfo {
    /**
     * The accessors are named getMemberInfos and getOrderInfo, unlike the snake_case fields.
     * Anything that binds by field name sees member_info and order_info, while bean-property tools
     * see memberInfos and orderInfo.
     */
    private MemberInfos member_info;
    private OrderInfo order_info;

    public MemberInfos getMemberInfos() {
        return member_info;
    }

    public void setMemberInfos(MemberInfos member_info) {
        this.member_info = member_info;
    }

    public OrderInfo getOrderInfo() {
        return order_info;
    }

    public void setOrderInfo(OrderInfo order_info) {
        this.order_info = order_info;
    }

    /**
     * Profile fields sit beside several money-like values such as balance, shop_balance and
     * register_balance. All are stored as text, so no rounding or numeric format is applied here,
     * and an empty or non-numeric value passes through unchanged.
     */
    public static class MemberInfos {

        /**
         * Fields start null and nothing here fills in defaults, so a missing value stays null
         * through every getter.
         */
        private String gender;
        private String avatar;
        private String balance;
        private String member_id;
        private String return_money;
        private String nickname;
        private String discount_num;
        private String member_level;
        private String pay_money;
        private String register_balance;
        private String shop_balance;

        public String getRegister_balance() {
            return register_balance;
        }

        public void setRegister_balance(String register_balance) {
            this.register_balance = register_balance;
        }

        public String getShop_balance() {
            return shop_balance;
        }

        public void setShop_balance(String shop_balance) {
            this.shop_balance = shop_balance;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getDiscount_num() {
            return discount_num;
        }

        public void setDiscount_num(String discount_num) {
            this.discount_num = discount_num;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getMember_level() {
            return member_level;
        }

        public void setMember_level(String member_level) {
            this.member_level = member_level;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getReturn_money() {
            return return_money;
        }

        public void setReturn_money(String return_money) {
            this.return_money = return_money;
        }
    }

    /**
     * Order counts for each state (all, waiting for payment, use and comment), each held as a
     * String rather than a number. A count of zero and an absent count are therefore different
     * values: "0" versus null.
     */
    public static class OrderInfo {

        private String wait_comment;
        private String wait_use;
        private String all_order;
        private String wait_pay;

        public String getAll_order() {
            return all_order;
        }

        public void setAll_order(String all_order) {
            this.all_order = all_order;
        }

        public String getWait_comment() {
            return wait_comment;
        }

        public void setWait_comment(String wait_comment) {
            this.wait_comment = wait_comment;
        }

        public String getWait_pay() {
            return wait_pay;
        }

        public void setWait_pay(String wait_pay) {
            this.wait_pay = wait_pay;
        }

        public String getWait_use() {
            return wait_use;
        }

        public void setWait_use(String wait_use) {
            this.wait_use = wait_use;
        }
    }
}
