/*
 * Gathers the client's server endpoint addresses and the integer codes that go with them as
 * class-level constants. The URL fields are built once, when the class is initialized, by
 * appending a controller path to HTTP_API, which the class inherits by implementing
 * NetQuestConfig. The int fields are compile-time constants named after the URL they go with.
 * Nothing here sends a request or holds per-user state, so callers just read the fields. The URL
 * fields are public and not final, so any code can reassign one, and every later reader sees the
 * change.
 */
package com.obritor.zhongyililiao.common.quest;

/**
 * Implementing NetQuestConfig is what lets the initializers below use HTTP_API without a
 * qualifier; this class and its subclasses also expose HTTP_API as their own member.
 */
public class BaseQuestConfig implements NetQuestConfig {
    /**
     * Unlike the other URL fields, this one is a complete absolute address and does not start from
     * HTTP_API, so changing the base address leaves it untouched.
     */
    public static String TEST_IMAGE = "http://s9.knowsky.com/bizhi/l/35001-45000/200952904241438473283.jpg";

    public static String LOGIN_URL = HTTP_API + "App/User/Register/login";
    /**
     * A separate path from the plain login above, under the same Register controller; its request
     * code is QUEST_OAUTH_LOGIN_CODE, 2.
     */
    public static String OAUTH_LOGIN_URL = HTTP_API + "App/User/Register/oauth_login";
    public static String REGISTER_URL = HTTP_API + "App/User/Register/register";
    public static String SAVE_USER_INFO_URL = HTTP_API + "App/User/Member/save_etit_info";
    public static String GET_ORDER_URL = HTTP_API + "App/User/Member/my_order";
    public static String GET_VOUCHERS_URL = HTTP_API + "App/User/Member/get_my_discount";
    public static String GET_MEMBER_INFO_URL = HTTP_API + "App/User/Member/member_info";
    public static String GET_HOME_RECOMMEND_LIST_URL = HTTP_API + "App/User/Shop/get_recommend_list";
    public static String GET_HOME_TOP_DATA_URL = HTTP_API + "App/Home/Index/index";
    /**
     * This and the next address are the two verification-code requests of registration; the next
     * one sits under the same controller but ends in get_user_login, so its field name and its
     * path do not match.
     */
    public static String GET_REGISTERED_VERIFICATION_CODE_URL = HTTP_API + "App/User/Register/get_code";
    public static String GET_REGISTERED_VERIFICATION_AGAIN_CODE_URL = HTTP_API + "App/User/Register/get_user_login";
    /**
     * The _1 and _2 paths here, and the pay-password and login-password ones below, are two
     * separate endpoints per flow, matched to consecutive codes: 7 and 8, 69 and 70, 71 and 72.
     */
    public static String GET_FIND_PASSWORD_ONE_CODE_URL = HTTP_API + "App/User/Register/forget_password_1";
    public static String GET_FIND_PASSWORD_TWO_CODE_URL = HTTP_API + "App/User/Register/forget_password_2";
    /**
     * Pay-password and login-password changes live under Member rather than Register, so their
     * base path differs from the forgotten-password pair above.
     */
    public static String GET_FIND_PAY_PASSWORD_ONE_CODE_URL = HTTP_API + "App/User/Member/edit_deal_password_1";
    public static String GET_FIND_PAY_PASSWORD_TWO_CODE_URL = HTTP_API + "App/User/Member/edit_deal_password_2";
    public static String GET_SET_PASSWORD_ONE_CODE_URL = HTTP_API + "App/User/Member/edit_password_1";
    public static String GET_SET_PASSWORD_TWO_CODE_URL = HTTP_API + "App/User/Member/edit_password_2";
    /**
     * Vouchers use several endpoints: receive_voucher here, get_my_discount under Shop in
     * GET_GET_VOUCHERS_URL, and get_my_discount under Member in GET_VOUCHERS_URL. Choosing by
     * field name alone can send a request to the wrong controller.
     */
    public static String GET_SHOP_VOUCHERS_URL = HTTP_API + "App/User/Shop/receive_voucher";
    public static String GET_SHOP_VOUCHERS_INFO_URL = HTTP_API + "App/User/Shop/shop_voucher";
    public static String GET_SEND_ORDER_PRISE_URL = HTTP_API + "App/User/Shop/comment";
    public static String GET_ALL_PROJECT_INFO_URL = HTTP_API + "App/Home/Index/get_category_all";
    /**
     * server_detail and server_info are distinct actions despite the near-identical field names;
     * their codes are 80 and 81.
     */
    public static String GET_SHOP_SERVICE_DETAIL_INFO_INFO_URL = HTTP_API + "App/User/Shop/server_detail";
    public static String GET_SHOP_SERVICE_DETAIL_INFO_PAY_INFO_URL = HTTP_API + "App/User/Shop/server_info";

    /**
     * Several listings come as a pair: a category_list path in the field named TOP and a get_list
     * path for the items, under Shop here and under Therapist and Discount further down.
     */
    public static String GET_NEARBY_TOP_INFO_URL = HTTP_API + "App/User/Shop/category_list";
    public static String GET_NEARBY_INFO_URL = HTTP_API + "App/User/Shop/get_list";
    public static String GET_RANKLIST_URL = HTTP_API + "App/User/Rank/get_list";
    public static String GET_MINE_EVALUATION_URL = HTTP_API + "App/User/Member/get_comment";
    public static String GET_MINE_FEED_BACK_URL = HTTP_API + "App/User/Member/submit_opinion";
    public static String GET_ABOUT_US_URL = HTTP_API + "App/User/Member/about";
    public static String GET_SHOP_PHOTO_INFO_URL = HTTP_API + "App/User/Shop/get_shop_photo";
    public static String GET_SHOP_PHOTO_DETAIL_INFO_URL = HTTP_API + "App/User/Shop/get_shop_photo_list";
    /**
     * This shorter name points to shop_server, while the longer names above point to server_detail
     * and server_info.
     */
    public static String GET_SHOP_SERVICE_DETAIL_INFO_URL = HTTP_API + "App/User/Shop/shop_server";
    public static String GET_SHOP_COMMENT_DETAIL_INFO_URL = HTTP_API + "App/User/Shop/shop_comment";
    public static String GET_SERVICE_COMMENT_DETAIL_INFO_URL = HTTP_API + "App/User/Shop/server_comment";
    public static String GET_DOCTOR_DETAIL_INFO_URL = HTTP_API + "App/User/Therapist/therapist_detail";
    public static String GET_DOCTOR_COMMENT_DETAIL_INFO_URL = HTTP_API + "App/User/Therapist/therapist_comment";
    public static String GET_SHOP_DOCTOR_DETAIL_INFO_URL = HTTP_API + "App/User/Shop/shop_therapist";
    public static String GET_SHOP_DOCTOR_URL = HTTP_API + "App/User/Shop/apply_therapist";
    public static String GET_SHOP_DOCTOR_SERVICE_URL = HTTP_API + "App/User/Shop/get_therapist_server";
    public static String GET_MEET_TOP_INFO_URL = HTTP_API + "App/User/Therapist/category_list";
    public static String GET_MEET_TA_INFO_URL = HTTP_API + "App/User/Therapist/get_list";
    public static String GET_WALLET_URL = HTTP_API + "App/User/Member/get_capital_record";
    public static String GET_CITY_ID_URL = HTTP_API + "App/Home/Index/get_area_index";
    public static String GET_CITY_POSITION_URL = HTTP_API + "App/Home/Index/get_area";
    public static String GET_SHOP_JOIN_INFO_URL = HTTP_API + "App/Home/Index/get_invite_image";
    public static String GET_VIDEO_NUM_INFO_URL = HTTP_API + "App/Home/Index/add_view_num";
    public static String GET_ALL_URL_URL = HTTP_API + "App/Home/Index/jump_url";
    public static String GET_SHOP_VIDEO_INFO_URL = HTTP_API + "App/User/Shop/get_video";
    public static String GET_CHEAP_SHOP_TOP_INFO_URL = HTTP_API + "App/User/Discount/category_list";
    public static String GET_CHEAP_SHOP_INFO_URL = HTTP_API + "App/User/Discount/get_list";
    /**
     * The order and payment addresses from here to GET_REST_PAY_URL are spread over the Shop and
     * Member controllers; GET_KANG_PAY_REST_URL and GET_REST_PAY_URL both end in order_money_add
     * but differ by the pay_ prefix.
     */
    public static String GET_SHOP_SERVER_PAY_URL = HTTP_API + "App/User/Shop/server_order";

    public static String GET_KANG_PAY_OTHER_URL = HTTP_API + "App/User/Shop/pay_server_order";

    public static String GET_KANG_PAY_URL = HTTP_API + "App/User/Shop/pay_order";
    public static String GET_KANG_PAY_REST_URL = HTTP_API + "App/User/Member/pay_order_money_add";

    public static String GET_REST_PAY_URL = HTTP_API + "App/User/Member/order_money_add";
    public static String GET_INVITE_SHOP_INFO_URL = HTTP_API + "App/Home/Index/invite";
    public static String GET_MINE_REBATE_URL = HTTP_API + "App/User/Member/my_return_money";
    public static String GET_NEW_SHOP_INFO_URL = HTTP_API + "App/User/Shop/get_new_list";
    public static String GET_ORDER_PRISE_URL = HTTP_API + "App/User/Shop/get_comment_page";
    public static String GET_GET_VOUCHERS_URL = HTTP_API + "App/User/Shop/get_my_discount";
    public static String GET_MINE_RECHARGE_URL = HTTP_API + "App/User/Member/recharge";
    public static String GET_MINE_RAFFLE_INFO_URL = HTTP_API + "App/Home/Index/get_rechange_url";
    public static String GET_REFUND_INFO_URL = HTTP_API + "App/User/Member/refund_order";
    public static String GET_SHOP_PAY_URL = HTTP_API + "App/User/Shop/creat_order";
    public static String GET_DOCTOR_SHOP_INFO_URL = HTTP_API + "App/Home/Index/get_shop";
    public static String GET_DOCTOR_JOIN_URL = HTTP_API + "App/Home/Index/invite_therapist";

    /**
     * This is the only address under the Set controller; binding and unbinding below go to Member
     * instead.
     */
    public static String GET_ACCOUNT_URL = HTTP_API + "App/User/Set/get_account";

    public static String GET_BIND_ACCOUNT_URL = HTTP_API + "App/User/Member/bind_account";

    /**
     * Path text is used exactly as written, so it must stay identical to the route the server
     * exposes.
     */
    public static String GET_UNBIND_ACCOUNT_URL = HTTP_API + "App/User/Member/jiechu_bind";

    public static String GET_FESTIVAL_SHOP_INFO_URL = HTTP_API + "App/User/Shop/get_holiday_list";

    /**
     * Shop and therapist search use the Shop and Therapist controllers, while
     * GET_SEARCH_RESULT_URL below uses Home/Index/search.
     */
    public static String GET_SEARCH_SHOP_INFO_URL = HTTP_API + "App/User/Shop/get_search_list";
    public static String GET_SEARCH_DOCTOR_INFO_URL = HTTP_API + "App/User/Therapist/get_search_list";
    public static String GET_START_NUM_URL = HTTP_API + "App/User/Member/open_app";
    public static String GET_SHOP_ADDRESS_URL = HTTP_API + "App/Home/Index/get_city";
    public static String GET_VERSION_URL = HTTP_API + "App/User/Member/version";
    public static String GET_MINE_PUSH_URL = HTTP_API + "App/User/Member/my_promotion";
    public static String GET_HEALTH_CREDIT_URL = HTTP_API + "App/User/Member/rechange_record";
    public static String GET_STYLE_SHOP_INFO_URL = HTTP_API + "App/User/Shop/get_features_list";
    public static String GET_STYLE_SHOP_TOP_INFO_URL = HTTP_API + "App/User/Shop/category_features_list";
    public static String GET_REGISTERED_PIC_VERIFICATION_CODE_URL = HTTP_API + "App/User/Register/get_code_verification";
    public static String GET_HOT_SEARCH_URL = HTTP_API + "App/Home/Index/get_search_page";
    public static String GET_SEARCH_RESULT_URL = HTTP_API + "App/Home/Index/search";
    public static String GET_SHARE_URL = HTTP_API + "App/User/Member/get_photo_list";
    public static String GET_MINE_SHARE_URL = HTTP_API + "App/Home/Index/share";
    public static String GET_SHOP_LOGIN_URL = HTTP_API + "App/Home/Index/shop_url";
    /**
     * From here to GET_SHOP_INCOME_ONLY_NUM the fields drop the _URL suffix used elsewhere, but
     * they are built the same way from HTTP_API.
     */
    public static String GET_MY_TUIGUANG = HTTP_API + "App/User/Member/get_my_tg";
    public static String GET_MY_INVITE = HTTP_API + "App/User/Member/member_invite_info";
    public static String GET_ORDER_INVITE = HTTP_API + "App/User/Member/pay_invite_money_order";
    public static String GET_PAY_BLANCE = HTTP_API + "App/User/Member/pay_invite_yue";
    public static String GET_SHOP_SEARCH = HTTP_API + "App/User/Member/shop_search";
    public static String GET_SHOP_INCOME = HTTP_API + "App/User/Member/shop_income";
    public static String GET_SINGLE_SHOP = HTTP_API + "App/User/Member/shop_income_detail";
    public static String GET_SHOP_INCOME_NUM = HTTP_API + "App/User/Member/shop_income_num";
    public static String GET_SHOP_INCOME_ONLY_NUM = HTTP_API + "App/User/Member/my_promotion_num1";
    public static String GET_SHOP_ATTENTION_URL = HTTP_API + "App/User/Shop/attentions";
    public static String GET_SHOP_CANCEL_ATTENTION_URL = HTTP_API + "App/User/Shop/cancel_attentions";
    public static String GET_SHOP_REGIST_INFO_URL = HTTP_API + "App/User/Shop/shop_accession";
    public static String GET_SHOP_DETAIL_INFO_URL = HTTP_API + "App/User/Shop/get_shop_detail_app";
    public static String GET_MINE_ATTENTION_URL = HTTP_API + "App/User/Member/get_attentions";

    public static String GET_WEIXIN_PAY = HTTP_API + "User/Order/Callback/weixin_tg_return";
    public static String GET_WEIXIN_RECHARGE_URL = HTTP_API + "User/Order/Callback/weixin_anzhuo";
    public static String GET_WEIXIN_OTHER_URL = HTTP_API + "User/Order/Callback/weixin_anzhuo_other";

    /**
     * Binding a mobile number uses two endpoints, bind_mobile_no and bind_mobile_has, whose codes
     * 104 and 105 are declared below in reverse order.
     */
    public static String REGISTER_BIND_URL = HTTP_API + "App/User/Member/bind_mobile_no";
    public static String REGISTER_BIND_NEXT_URL = HTTP_API + "App/User/Member/bind_mobile_has";

    public static String GET_AILI_PAY = HTTP_API + "App/User/member/zfb_key";

    /**
     * Payment codes use 256 to 259; no QUEST_ value below falls in that range, so the two groups
     * do not collide.
     */
    public static final int GET_AILI_PAY_CODE = 256;
    /**
     * By name, GET_WEIXIN_PAY_CODE goes with GET_WEIXIN_PAY, and the next two go with the recharge
     * and other callback addresses.
     */
    public static final int GET_WEIXIN_PAY_CODE = 257;
    public static final int GET_WEIXIN_RECHARGE = 258;
    public static final int GET_WEIXIN_OTHER = 259;

    /**
     * Request codes are plain ints, not an enum, so the compiler won't stop two from sharing a
     * value. They are listed out of numeric order and with gaps, so check any new value against
     * the whole list, including 256 to 259 above. As declared, no two values in this class
     * coincide.
     */
    public static final int QUEST_LOGIN_CODE = 1;
    public static final int QUEST_OAUTH_LOGIN_CODE = 2;
    public static final int QUEST_REGISTER_CODE = 3;
    /**
     * 104 and 105 are listed here, before the smaller codes that follow; declaration order carries
     * no meaning.
     */
    public static final int QUEST_REGISTER_BIND_NEXT_CODE = 105;
    public static final int QUEST_REGISTER_BIND_CODE = 104;
    public static final int QUEST_GET_REGISTERED_VERIFICATION_CODE = 5;
    public static final int QUEST_GET_REGISTERED_VERIFICATION_AGAIN_CODE = 6;
    public static final int QUEST_GET_FIND_PASSWORD_ONE_CODE_CODE = 7;
    public static final int QUEST_GET_FIND_PASSWORD_TWO_CODE_CODE = 8;
    public static final int QUEST_GET_HOME_TOP_DATA_CODE = 9;
    public static final int QUEST_SAVE_USER_INFO_CODE = 20;
    public static final int QUEST_GET_ORDER_CODE = 19;
    public static final int QUEST_GET_VOUCHERS_CODE = 18;
    public static final int QUEST_GET_HOME_RECOMMEND_LIST_CODE = 16;
    public static final int QUEST_GET_MEMBER_INFO_CODE = 17;
    public static final int QUEST_GET_SHOP_DETAIL_INFO_CODE = 21;
    public static final int QUEST_GET_SHOP_ATTENTION_CODE = 22;
    public static final int QUEST_GET_SHOP_CANCEL_ATTENTION_CODE = 23;
    public static final int QUEST_GET_MINE_ATTENTION_CODE = 24;
    public static final int QUEST_GET_MEET_TA_INFO_CODE = 25;
    public static final int QUEST_GET_RANKLIST_DATA_CODE = 33;
    public static final int QUEST_GET_NEARBY_INFO_CODE = 32;
    public static final int QUEST_GET_MINE_EVALUATION_CODE = 34;
    public static final int QUEST_GET_MINE_FEED_BACK_CODE = 35;
    public static final int QUEST_GET_ABOUT_US_CODE = 36;
    public static final int QUEST_GET_SHOP_VIDEO_INFO_CODE = 37;
    public static final int QUEST_GET_SHOP_PHOTO_INFO_CODE = 38;
    public static final int QUEST_GET_SHOP_PHOTO_DETAIL_INFO_CODE = 39;
    public static final int QUEST_GET_SHOP_SERVICE_DETAIL_INFO_CODE = 40;
    public static final int QUEST_GET_SHOP_COMMENT_DETAIL_INFO_CODE = 41;
    public static final int QUEST_GET_SERVICE_COMMENT_DETAIL_INFO_CODE = 103;
    public static final int QUEST_GET_DOCTOR_DETAIL_INFO_CODE = 49;
    public static final int QUEST_GET_DOCTOR_COMMENT_DETAIL_INFO_CODE = 51;
    public static final int QUEST_GET_SHOP_DOCTOR_DETAIL_INFO_CODE = 48;
    public static final int QUEST_GET_SHOP_DOCTOR_CODE = 65;
    public static final int QUEST_GET_SHOP_DOCTOR_SERVICE_CODE = 53;
    public static final int QUEST_GET_WALLET_CODE = 50;
    public static final int QUEST_GET_MEET_TOP_INFO_CODE = 54;
    public static final int QUEST_GET_NEARBY_TOP_INFO_CODE = 55;
    public static final int QUEST_GET_SHOP_VOUCHERS_INFO_CODE = 56;
    public static final int QUEST_GET_DOCTOR_SHOP_INFO_CODE = 57;
    public static final int QUEST_GET_DOCTOR_JOIN_CODE = 64;
    /**
     * As static final int constants, these are inlined into any class that reads them when that
     * class is compiled, so changing a value means rebuilding those classes too.
     */
    public static final int QUEST_GET_CITY_ID_CODE = 86;
    public static final int QUEST_GET_CITY_POSITION_CODE = 87;
    public static final int QUEST_GET_SHOP_JOIN_INFO_CODE = 97;
    public static final int QUEST_GET_VIDEO_NUM_INFO_CODE = 117;
    public static final int QUEST_GET_ALL_URL_CODE = 116;
    public static final int QUEST_GET_CHEAP_SHOP_INFO_CODE = 68;
    public static final int QUEST_GET_SHOP_SERVER_PAY_CODE = 82;
    public static final int QUEST_GET_KANG_PAY_CODE = 83;
    public static final int QUEST_GET_KANG_PAY_OTHER_CODE = 98;
    public static final int QUEST_GET_SHOP_PAY_CODE = 67;
    public static final int QUEST_GET_REST_PAY_CODE = 134;
    public static final int QUEST_GET_KANG_PAY_REST_CODE = 135;
    public static final int QUEST_GET_INVITE_SHOP_INFO_CODE = 84;

    public static final int QUEST_GET_CHEAP_SHOP_TOP_INFO_CODE = 118;
    public static final int QUEST_GET_MINE_REBATE_CODE = 85;
    public static final int QUEST_GET_NEW_SHOP_INFO_CODE = 89;
    public static final int QUEST_GET_ORDER_PRISE_CODE = 88;
    public static final int QUEST_GET_GET_VOUCHERS_CODE = 52;
    public static final int QUEST_GET_MINE_RECHARGE_CODE = 101;
    public static final int QUEST_GET_ALL_PROJECT_INFO_CODE = 99;
    public static final int QUEST_GET_MINE_RAFFLE_INFO_CODE = 102;
    public static final int QUEST_GET_REFUND_INFO_CODE = 66;
    public static final int QUEST_GET_SHOP_REGIST_INFO_CODE = 100;

    public static final int QUEST_GET_SEND_ORDER_PRISE_CODE = 96;
    public static final int QUEST_GET_BIND_ACCOUNT_CODE = 112;

    public static final int QUEST_GET_ACCOUNT_CODE = 113;

    public static final int QUEST_GET_SHOP_SERVICE_DETAIL_INFO_PAY_INFO_CODE = 81;

    public static final int QUEST_GET_SHOP_SERVICE_DETAIL_INFO_INFO_CODE = 80;
    public static final int QUEST_GET_FESTIVAL_SHOP_INFO_CODE = 115;
    public static final int QUEST_GET_SEARCH_SHOP_INFO_CODE = 128;
    public static final int QUEST_GET_SEARCH_DOCTOR_INFO_CODE = 129;
    public static final int QUEST_GET_START_NUM_CODE = 130;
    public static final int QUEST_GET_SHOP_ADDRESS_CODE = 131;
    public static final int QUEST_GET_VERSION_CODE = 132;
    public static final int QUEST_GET_MINE_PUSH_CODE = 133;
    /**
     * 341 and the 409 at the end are the only QUEST_ values above 153.
     */
    public static final int QUEST_GET_HEALTH_CREDIT_CODE = 341;
    public static final int QUEST_GET_UNBIND_ACCOUNT_CODE = 114;

    public static final int QUEST_GET_FIND_PAY_PASSWORD_ONE_CODE_CODE = 69;
    public static final int QUEST_GET_FIND_PAY_PASSWORD_TWO_CODE_CODE = 70;
    public static final int QUEST_GET_SET_PASSWORD_ONE_CODE_CODE = 71;
    public static final int QUEST_GET_SET_PASSWORD_TWO_CODE_CODE = 72;
    public static final int QUEST_GET_SHOP_VOUCHERS_CODE = 73;
    public static final int QUEST_GET_STYLE_SHOP_INFO_CODE = 136;
    public static final int QUEST_GET_STYLE_SHOP_TOP_INFO_CODE = 137;
    public static final int QUEST_GET_REGISTERED_PIC_VERIFICATION_CODE = 144;
    public static final int QUEST_GET_HOT_SEARCH_CODE = 120;
    public static final int QUEST_GET_SEARCH_RESULT_CODE = 121;
    public static final int QUEST_GET_MINE_SHARE_CODE = 119;
    /**
     * Unlike its neighbours, this code's name ends in _URL rather than _CODE, yet it is an int
     * like the rest; it pairs with GET_SHARE_URL.
     */
    public static final int QUEST_GET_SHARE_URL = 145;
    public static final int QUEST_GET_SHOP_LOGIN_URL_CODE = 146;
    public static final int QUEST_GET_MY_TUIGUANG_CODE = 147;
    public static final int QUEST_GET_MY_INVITE_CODE = 148;
    public static final int QUEST_GET_ORDER_INVITE_CODE = 149;
    public static final int QUEST_GET_PAY_BLANCE_CODE = 150;
    public static final int QUEST_GET_SHOP_SEARCH_CODE = 151;
    public static final int QUEST_GET_SHOP_INCOME_CODE = 152;
    public static final int QUEST_GET_SINGLE_SHOP_CODE = 153;
    /**
     * This is the highest value in the class; it pairs with GET_SHOP_INCOME_NUM.
     */
    public static final int QUEST_GET_SHOP_INCOME_NUM_CODE = 409;

}
