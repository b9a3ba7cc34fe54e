package com.obritor.zhongyililiao.erqi.model;

/**
 * Counts and money arrive as strings, so parse them before doing arithmetic. is_pay is "1" for on
 * and "0" for off.
 */
public class InviteBean{


    /**
     * info : {"nickname":"用户昵称","no_invite_num":"1","has_invite_num":"2","invite_num":"3","url":"邀请链接","money":"总共获得佣金","is_pay":"是否支付获取佣金开关 1:开 0:关"}
     */

    public InviteInfo info;

    public class InviteInfo{
        /**
         * nickname : 用户昵称
         * no_invite_num : 1
         * has_invite_num : 2
         * invite_num : 3
         * url : 邀请链接
         * money : 总共获得佣金
         * is_pay : 是否支付获取佣金开关 1:开 0:关
         */
        public String nickname;
        public String no_invite_num;
        public String has_invite_num;
        public String invite_num;
        public String url;
        public String money;
        public String is_pay;
    }
}
