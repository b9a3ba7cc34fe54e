package com.obritor.zhongyililiao.common.quest;

import com.obritor.zhongyililiao.erqi.model.InviteBean;
import com.obritor.zhongyililiao.erqi.model.OrderBean;
import com.obritor.zhongyililiao.erqi.model.PayInfo;
import com.obritor.zhongyililiao.erqi.model.PayWexinInfo;
import com.obritor.zhongyililiao.erqi.model.ShopInComeBean;
import com.obritor.zhongyililiao.erqi.model.ShopSearchBean;
import com.obritor.zhongyililiao.erqi.model.TuiguangBean;
import com.obritor.zhongyililiao.home.mode.AllProjectInfo;
import com.obritor.zhongyililiao.home.mode.CheapShopInfo;
import com.obritor.zhongyililiao.home.mode.CityIdInfo;
import com.obritor.zhongyililiao.home.mode.FestivalShopInfo;
import com.obritor.zhongyililiao.home.mode.HomeRecommendInfo;
import com.obritor.zhongyililiao.home.mode.HomeTopDataInfo;
import com.obritor.zhongyililiao.home.mode.NewShopInfo;
import com.obritor.zhongyililiao.home.mode.SearchDoctorInfo;
import com.obritor.zhongyililiao.home.mode.SearchShopInfo;
import com.obritor.zhongyililiao.home.mode.ShopInfo;
import com.obritor.zhongyililiao.login.bean.LoginInfo;
import com.obritor.zhongyililiao.login.bean.VerificationCodeInfo;
import com.obritor.zhongyililiao.meet.bean.CityPositionInfo;
import com.obritor.zhongyililiao.meet.bean.CommentDetailInfo;
import com.obritor.zhongyililiao.meet.bean.DoctorDetailInfo;
import com.obritor.zhongyililiao.meet.bean.DoctorListInfo;
import com.obritor.zhongyililiao.meet.bean.DoctorPayInfo;
import com.obritor.zhongyililiao.meet.bean.GetShopVouchersInfo;
import com.obritor.zhongyililiao.meet.bean.HotSearchInfo;
import com.obritor.zhongyililiao.meet.bean.MeetDoctorPay;
import com.obritor.zhongyililiao.meet.bean.MeetInfo;
import com.obritor.zhongyililiao.meet.bean.MeetTopInfo;
import com.obritor.zhongyililiao.meet.bean.RestPayInfo;
import com.obritor.zhongyililiao.meet.bean.SearchResultInfo;
import com.obritor.zhongyililiao.meet.bean.ServerInfo;
import com.obritor.zhongyililiao.meet.bean.ShopDetailInfo;
import com.obritor.zhongyililiao.meet.bean.ShopDoctorServiceInfo;
import com.obritor.zhongyililiao.meet.bean.ShopPhotoDetailInfo;
import com.obritor.zhongyililiao.meet.bean.ShopPhotoInfo;
import com.obritor.zhongyililiao.meet.bean.ShopServerPayInfo;
import com.obritor.zhongyililiao.meet.bean.ShopServiceDetailInfo;
import com.obritor.zhongyililiao.meet.bean.ShopServiceDetailInfoInfo;
import com.obritor.zhongyililiao.meet.bean.ShopVideoInfo;
import com.obritor.zhongyililiao.meet.bean.UseVouchersInfo;
import com.obritor.zhongyililiao.mine.bean.BindAccount;
import com.obritor.zhongyililiao.mine.bean.H5UrlInfo;
import com.obritor.zhongyililiao.mine.bean.MemberInfo;
import com.obritor.zhongyililiao.mine.bean.MineAttentionInfo;
import com.obritor.zhongyililiao.mine.bean.MineEvaluationInfo;
import com.obritor.zhongyililiao.mine.bean.MineOrderInfo;
import com.obritor.zhongyililiao.mine.bean.MinePush;
import com.obritor.zhongyililiao.mine.bean.MineRaffleInfo;
import com.obritor.zhongyililiao.mine.bean.MineRebateInfo;
import com.obritor.zhongyililiao.mine.bean.MineRechargeInfo;
import com.obritor.zhongyililiao.mine.bean.MineVouchersInfo;
import com.obritor.zhongyililiao.mine.bean.MineWalletInfo;
import com.obritor.zhongyililiao.mine.bean.OrderPriseInfo;
import com.obritor.zhongyililiao.mine.bean.ShareInfo;
import com.obritor.zhongyililiao.mine.bean.ShopAddressInfo;
import com.obritor.zhongyililiao.mine.bean.ShopJoinOneInfo;
import com.obritor.zhongyililiao.mine.bean.VersionInfo;
import com.obritor.zhongyililiao.nearby.bean.NearbyInfo;
import com.obritor.zhongyililiao.nearby.bean.NearbyTopInfo;
import com.obritor.zhongyililiao.ranklist.bean.RankListInfo;
import com.google.gson.reflect.TypeToken;
import com.sunrun.sunrunframwork.http.NAction;
import com.sunrun.sunrunframwork.http.NetRequestHandler;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * Static helpers that each build one NAction request and hand it to the given NetRequestHandler.
 * Nothing here waits for a reply or returns data. Each request carries a numeric request code and,
 * where set, the type its response is parsed into. The codes in this class are all distinct except
 * 152, which getShopIncome and getShopIncomeNum share, so pick an unused code when adding a
 * method.
 */
public class BaseQuestStart extends BaseQuestConfig {

    /**
     * 登录接口
     *
     * @param rh
     * @param mobile   用户名
     * @param password 密码
     */
    public static void login(NetRequestHandler rh, String mobile, String password) {
        // Sent as POST and parsed into LoginInfo. register and the bind calls parse the same bean
        // under codes 3, 104 and 105.
        rh.requestAsynPost(new NAction().setUrl(LOGIN_URL).put("mobile", mobile).put("password", password).setRequestCode(1).setTypeToken(LoginInfo.class));
    }

    /**
     * 注册获取验证码
     *
     * @param rh
     * @param mobile      手机号
     * @param verifi_code 验证码
     */
    public static void getRegisteredVerificationCode(NetRequestHandler rh, String mobile, String verifi_code) {
        // No type token, so the reply under code 5 is not parsed into a bean.
        rh.requestAsynPost(new NAction().setUrl(GET_REGISTERED_VERIFICATION_CODE_URL).put("mobile", mobile).put("verifi_code", verifi_code).setRequestCode(5));
    }

    /**
     * 注册
     *
     * @param rh
     * @param mobile
     * @param code
     * @param password
     * @param repassword
     */
    public static void register(NetRequestHandler rh, String mobile, String code, String password, String repassword) {
        // Parsed as LoginInfo, so a successful registration comes back in the same shape as login.
        rh.requestAsynPost(new NAction().setUrl(REGISTER_URL).put("mobile", mobile).put("code", code).put("password", password).put("repassword", repassword).setRequestCode(3).setTypeToken(LoginInfo.class));
    }

    /**
     * 重新获取验证码
     *
     * @param rh
     * @param mobile
     */
    public static void getRegisteredVerificationCodeAgain(NetRequestHandler rh, String mobile) {
        // Only the mobile number is sent, with code 6 and no type token.
        rh.requestAsynPost(new NAction().setUrl(GET_REGISTERED_VERIFICATION_AGAIN_CODE_URL).put("mobile", mobile).setRequestCode(6));
    }

    /**
     * 找回密码（一）
     *
     * @param rh
     * @param mobile
     * @param code
     */
    public static void getFindPassWordOne(NetRequestHandler rh, String mobile, String code) {
        rh.requestAsynPost(new NAction().setUrl(GET_FIND_PASSWORD_ONE_CODE_URL).put("mobile", mobile).put("code", code).setRequestCode(7));
    }

    /**
     * 修改密码
     *
     * @param rh
     * @param mobile
     * @param password
     * @param repassword
     */
    public static void confirmChangePassword(NetRequestHandler rh, String mobile, String password, String repassword) {
        // This step sends no verification code. The code is sent only in getFindPassWordOne, which
        // uses code 7, while this step uses code 8.
        rh.requestAsynPost(new NAction().setUrl(GET_FIND_PASSWORD_TWO_CODE_URL).put("mobile", mobile).put("password", password).put("repassword", repassword).setRequestCode(8));
    }

    /**
     * 首页启动
     *
     * @param rh
     * @param city_id 城市id
     */
    public static void getHomeTopData(NetRequestHandler rh, String city_id) {
        // Marked with setUseCache, as only getHomeRecommendList, getCityPosition and getHotSearch
        // also are here. Its result may come from a cache rather than a fresh reply.
        rh.requestAsynGet(new NAction().setUrl(GET_HOME_TOP_DATA_URL).put("city_id", city_id).setRequestCode(9).setUseCache()
                .setTypeToken(HomeTopDataInfo.class));
    }

    /**
     * 首页数据列表
     *
     * @param rh
     * @param longitudes  经度
     * @param latitudes   纬度
     * @param member_id   用户标识
     * @param locality_id 城市id
     */
    public static void getHomeRecommendList(NetRequestHandler rh, final float longitudes, final float latitudes, String member_id, final String locality_id) {
        // Coordinates are Java floats, which hold about 7 significant digits. A longitude of
        // 116.397128 goes out as about 116.39713, because near 116 adjacent float values are
        // roughly 0.0000076 degrees apart. This is one of the few calls marked for caching.
        rh.requestAsynGet(new NAction().setUrl(GET_HOME_RECOMMEND_LIST_URL).put("longitudes", longitudes).put("latitudes", latitudes).put("member_id", member_id)
                .put("locality_id", locality_id).setUseCache().setRequestCode(16)
                .setTypeToken(new TypeToken<List<HomeRecommendInfo>>() {
                }));
    }

    /**
     * 获取会员信息
     *
     * @param rh
     * @param member_id 用户标识
     */
    public static void getMemberInfo(NetRequestHandler rh, String member_id) {
        // Sent as POST although it only fetches data. The reply is parsed into MemberInfo.
        rh.requestAsynPost(new NAction().setUrl(GET_MEMBER_INFO_URL).put("member_id", member_id).setRequestCode(17).setTypeToken(MemberInfo.class));
    }

    /**
     * 获取我的优惠券
     *
     * @param rh
     * @param member_id 用户标识
     * @param type      0为未使用 1为已使用 2为已过期
     * @param p         页码
     */
    public static void getVouchers(NetRequestHandler rh, String member_id, int type, int p) {
        // The anonymous TypeToken subclass keeps List<MineVouchersInfo> available at runtime. A
        // plain class literal would lose the element type to erasure, and Gson could not build the
        // list items.
        rh.requestAsynGet(new NAction().setUrl(GET_VOUCHERS_URL).put("member_id", member_id).put("type", type).put("p", p).setRequestCode(18)
                .setTypeToken(new TypeToken<List<MineVouchersInfo>>() {
                }));
    }

    /**
     * 获取我的预约
     *
     * @param rh
     * @param member_id 用户标识
     * @param type      0未消费 1已消费 2已取消 3待评价
     * @param p         页码
     */
    public static void getOrder(NetRequestHandler rh, String member_id, int type, int p) {
        rh.requestAsynGet(new NAction().setUrl(GET_ORDER_URL).put("member_id", member_id).put("type", type).put("p", p).setRequestCode(19)
                .setTypeToken(new TypeToken<List<MineOrderInfo>>() {
                }));
    }

    /**
     * 获取我的评价
     *
     * @param rh
     * @param member_id 用户标识
     * @param type      0未通过 1通过
     * @param p         页码
     */
    public static void getEvaluation(NetRequestHandler rh, String member_id, int type, int p) {
        rh.requestAsynGet(new NAction().setUrl(GET_MINE_EVALUATION_URL).put("member_id", member_id).put("type", type).put("p", p).setRequestCode(34)
                .setTypeToken(new TypeToken<List<MineEvaluationInfo>>() {
                }));
    }

    /**
     * 保存会员信息
     *
     * @param rh
     * @param member_id 用户标识
     * @param avatar    头像
     * @param nickname  昵称
     * @param gender    性别
     */
    public static void saveUserInfo(NetRequestHandler rh, String member_id, File avatar, String nickname, int gender) {
        // avatar is a java.io.File and is put as the File object itself, not a path string. No
        // type token is set, so the reply is not parsed into a bean here.
        rh.requestAsynPost(new NAction().setUrl(SAVE_USER_INFO_URL).put("member_id", member_id).put("avatar", avatar).put("nickname", nickname)
                .put("gender", gender).setRequestCode(20));
    }

    /**
     * 详情
     *
     * @param rh
     * @param member_id 用户标识
     * @param shop_id   商家id
     */
    public static void getShopDetail(NetRequestHandler rh, String member_id, int shop_id) {
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_DETAIL_INFO_URL).put("member_id", member_id).put("shop_id", shop_id).setRequestCode(21).setTypeToken(ShopDetailInfo.class));
    }

    /**
     * 收藏小店
     *
     * @param rh
     * @param member_id 用户标识
     * @param soruce_id 收藏对象id
     * @param type      类型 0 为等于 1为组
     */
    public static void getShopAttention(NetRequestHandler rh, String member_id, int soruce_id, int type) {
        // The key soruce_id is sent as spelled. getShopCancelAttention sends the same key and
        // parameters to another endpoint with code 23.
        rh.requestAsynPost(new NAction().setUrl(GET_SHOP_ATTENTION_URL).put("member_id", member_id).put("soruce_id", soruce_id).put("type", type).setRequestCode(22));
    }

    /**
     * 取消收藏小店
     *
     * @param rh
     * @param member_id 用户标识
     * @param soruce_id 收藏对象id
     * @param type      类型 0 为等于 1为组
     */
    public static void getShopCancelAttention(NetRequestHandler rh, String member_id, int soruce_id, int type) {
        // Takes the same arguments as getShopAttention, but the endpoint and code differ (23 vs
        // 22), so adding and cancelling report separately.
        rh.requestAsynPost(new NAction().setUrl(GET_SHOP_CANCEL_ATTENTION_URL).put("member_id", member_id).put("soruce_id", soruce_id).put("type", type).setRequestCode(23));
    }

    /**
     * 获取我的关注
     *
     * @param rh
     * @param member_id 用户标识
     * @param type      0为关注的小店 1为关注的专家
     * @param p         页码
     */
    public static void getMinelAttention(NetRequestHandler rh, String member_id, int type, int p) {
        rh.requestAsynGet(new NAction().setUrl(GET_MINE_ATTENTION_URL).put("member_id", member_id).put("type", type).put("p", p).setRequestCode(24)
                .setTypeToken(new TypeToken<List<MineAttentionInfo>>() {
                }));
    }

    /**
     * 会面列表
     *
     * @param rh
     * @param longitudes
     * @param latitudes
     * @param category_id
     * @param locality_id
     * @param distance_id
     * @param screening_id
     * @param p
     */
    public static void getMeetInfo(NetRequestHandler rh, final float longitudes, final float latitudes, String category_id, final String locality_id
            , final String distance_id, final String screening_id, final int p) {
        // Parsed as a single MeetInfo object, not a list, unlike getNearbyInfo, which uses a list
        // token for the same filter set.
        rh.requestAsynGet(new NAction().setUrl(GET_MEET_TA_INFO_URL).put("longitudes", longitudes).put("latitudes", latitudes).put("category_id", category_id).put("locality_id", locality_id)
                .put("distance_id", distance_id).put("screening_id", screening_id).put("p", p).setRequestCode(25)
                .setTypeToken(MeetInfo.class));
    }

    /**
     * 热门会面
     *
     * @param rh
     * @param location
     */
    public static void getMeetTopInfo(NetRequestHandler rh, final String location) {
        rh.requestAsynGet(new NAction().setUrl(GET_MEET_TOP_INFO_URL).put("location", location).setRequestCode(54)
                .setTypeToken(MeetTopInfo.class));
    }

    /**
     * 附近列表
     *
     * @param rh
     * @param longitudes
     * @param latitudes
     * @param category_id
     * @param locality_id
     * @param distance_id
     * @param discount_id
     * @param p
     */
    public static void getNearbyInfo(NetRequestHandler rh, final float longitudes, final float latitudes, String category_id, final String locality_id
            , final String distance_id, final String discount_id, final int p) {
        // Returns a list through an anonymous TypeToken. The filter keys match getCheapShopInfo
        // and getFestivalShopInfo, which each parse a single object.
        rh.requestAsynGet(new NAction().setUrl(GET_NEARBY_INFO_URL).put("longitudes", longitudes).put("latitudes", latitudes).put("category_id", category_id).put("locality_id", locality_id)
                .put("distance_id", distance_id).put("discount_id", discount_id).put("p", p).setRequestCode(32)
                .setTypeToken(new TypeToken<List<NearbyInfo>>() {
                }));
    }

    /**
     * 附近热门
     *
     * @param rh
     * @param location
     */
    public static void getNearbyTopInfo(NetRequestHandler rh, final String location) {
        rh.requestAsynGet(new NAction().setUrl(GET_NEARBY_TOP_INFO_URL).put("location", location).setRequestCode(55)
                .setTypeToken(NearbyTopInfo.class));
    }

    /**
     * 热门排行
     *
     * @param rh
     * @param category_id
     * @param longitudes
     * @param latitudes
     * @param locality_id
     */
    public static void getRankList(NetRequestHandler rh, String category_id, final float longitudes, final float latitudes, String locality_id) {
        // Parameter order here is category before coordinates, unlike the list calls. Keys are
        // named, so only the method signature order matters to callers.
        rh.requestAsynGet(new NAction().setUrl(GET_RANKLIST_URL).put("category_id", category_id).put("longitudes", longitudes).put("latitudes", latitudes).put("locality_id", locality_id)
                .setRequestCode(33)
                .setTypeToken(RankListInfo.class));
    }

    public static void getFeedBack(NetRequestHandler rh, final int member_id, String content) {
        rh.requestAsynPost(new NAction().setUrl(GET_MINE_FEED_BACK_URL).put("member_id", member_id).put("content", content)
                .setRequestCode(35));
    }

    public static void getUrl(NetRequestHandler rh) {
        // No parameters. The reply is parsed into H5UrlInfo, the same bean as getAllUrl and
        // getShopLogin, each under its own code.
        rh.requestAsynGet(new NAction().setUrl(GET_ABOUT_US_URL).setRequestCode(36).setTypeToken(H5UrlInfo.class));
    }

    /**
     * 视频列表
     *
     * @param rh
     * @param source_id
     * @param type      0 线上 ，1线下
     * @param p
     */
    public static void getShopVideo(NetRequestHandler rh, int source_id, int type, int p) {
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_VIDEO_INFO_URL).put("source_id", source_id).put("type", type)
                .put("p", p).setRequestCode(37)
                .setTypeToken(ShopVideoInfo.class));
    }

    /**
     * 图片列表
     *
     * @param rh
     * @param source_id
     * @param type      0 线上 ，1线下
     * @param p
     */
    public static void getShopPhoto(NetRequestHandler rh, int source_id, int type, int p) {
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_PHOTO_INFO_URL).put("source_id", source_id).put("type", type)
                .put("p", p).setRequestCode(38)
                .setTypeToken(ShopPhotoInfo.class));
    }

    /**
     * 图片详情
     *
     * @param rh
     * @param photo_id 图片id
     * @param type     1 点赞 0取消点赞
     * @param p
     */
    public static void getShopPhotoDetail(NetRequestHandler rh, int photo_id, int type, int p) {
        // Sent as GET with code 39, and the reply is parsed into ShopPhotoDetailInfo.
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_PHOTO_DETAIL_INFO_URL).put("photo_id", photo_id).put("type", type)
                .put("p", p).setRequestCode(39)
                .setTypeToken(ShopPhotoDetailInfo.class));
    }

    /**
     * 服务详情
     *
     * @param rh
     * @param shop_id
     * @param p
     */
    public static void getShopServiceDetail(NetRequestHandler rh, int shop_id, int p) {
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_SERVICE_DETAIL_INFO_URL).put("shop_id", shop_id).put("p", p)
                .setRequestCode(40)
                .setTypeToken(ShopServiceDetailInfo.class));
    }

    /**
     * 小店服务详情
     */
    public static void getShopServiceDetailInfo(NetRequestHandler rh, int shop_id, String server_id) {
        // GET with code 80. The paying counterpart, getShopServiceDetailInfoPay, takes the same
        // arguments but parses a different bean.
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_SERVICE_DETAIL_INFO_INFO_URL).put("shop_id", shop_id).put("server_id", server_id)
                .setRequestCode(80)
                .setTypeToken(ShopServiceDetailInfoInfo.class));
    }

    /**
     * 小店评论详情
     *
     * @param rh
     * @param shop_id
     * @param p
     * @param lable_id
     */
    public static void getCommentDetail(NetRequestHandler rh, int shop_id, int p, String lable_id) {
        // The key lable_id is sent as spelled. The doctor and service comment calls send the same
        // key and parse the same CommentDetailInfo.
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_COMMENT_DETAIL_INFO_URL).put("shop_id", shop_id).put("p", p).put("lable_id", lable_id)
                .setRequestCode(41)
                .setTypeToken(CommentDetailInfo.class));
    }

    /**
     * 专家评论详情
     *
     * @param rh
     * @param therapist_id
     * @param p
     * @param lable_id
     */
    public static void getDoctorCommentDetail(NetRequestHandler rh, int therapist_id, int p, String lable_id) {
        // Parses the same CommentDetailInfo as the shop and service comment calls, with its own
        // code 51 so their replies do not mix.
        rh.requestAsynGet(new NAction().setUrl(GET_DOCTOR_COMMENT_DETAIL_INFO_URL).put("therapist_id", therapist_id).put("p", p).put("lable_id", lable_id)
                .setRequestCode(51)
                .setTypeToken(CommentDetailInfo.class));
    }

    /**
     * 服务评论详情
     *
     * @param rh
     * @param server_id
     * @param p
     * @param lable_id
     */
    public static void getServiceCommentDetail(NetRequestHandler rh, int server_id, int p, String lable_id) {
        // Code 103 keeps service comment replies apart from the shop (41) and doctor (51) comment
        // replies, which share this bean.
        rh.requestAsynGet(new NAction().setUrl(GET_SERVICE_COMMENT_DETAIL_INFO_URL).put("server_id", server_id).put("p", p).put("lable_id", lable_id)
                .setRequestCode(103)
                .setTypeToken(CommentDetailInfo.class));
    }

    /**
     * 专家详情列表
     *
     * @param rh
     * @param shop_id
     * @param p
     */
    public static void getDoctorList(NetRequestHandler rh, int shop_id, int p) {
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_DOCTOR_DETAIL_INFO_URL).put("shop_id", shop_id).put("p", p)
                .setRequestCode(48)
                .setTypeToken(DoctorListInfo.class));
    }

    /**
     * 专家详情
     *
     * @param rh
     * @param member_id    用户标识
     * @param therapist_id 专家id
     */
    public static void getDoctorDetail(NetRequestHandler rh, String member_id, String therapist_id) {
        rh.requestAsynGet(new NAction().setUrl(GET_DOCTOR_DETAIL_INFO_URL).put("member_id", member_id).put("therapist_id", therapist_id)
                .setRequestCode(49)
                .setTypeToken(DoctorDetailInfo.class));
    }

    /**
     * 我的钱包
     *
     * @param rh
     * @param member_id 用户标识
     * @param type      0为充值 1为奖励 2为提现  3为推广 4为明细
     * @param p         页码
     */
    public static void getWallet(NetRequestHandler rh, String member_id, int type, int p) {
        rh.requestAsynGet(new NAction().setUrl(GET_WALLET_URL).put("member_id", member_id).put("type", type).put("p", p).setRequestCode(50)
                .setTypeToken(MineWalletInfo.class));
    }

    /**
     * 小店优惠券
     *
     * @param rh
     * @param member_id 用户标识
     * @param shop_id   商家id
     * @param p         页码
     */
    public static void getGetVouchers(NetRequestHandler rh, String member_id, int shop_id, int p) {
        // Parsed as a list of UseVouchersInfo, while getShopVouchers, with the same arguments,
        // parses a single GetShopVouchersInfo.
        rh.requestAsynGet(new NAction().setUrl(GET_GET_VOUCHERS_URL).put("member_id", member_id).put("shop_id", shop_id).put("p", p).setRequestCode(52)
                .setTypeToken(new TypeToken<List<UseVouchersInfo>>() {
                }));
    }

    /**
     * 专家服务
     *
     * @param rh
     * @param shop_id      商家id
     * @param therapist_id 专家
     */
    public static void getShopDoctorService(NetRequestHandler rh, String shop_id, String therapist_id) {
        rh.requestAsynPost(new NAction().setUrl(GET_SHOP_DOCTOR_SERVICE_URL).put("shop_id", shop_id).put("therapist_id", therapist_id)
                .setRequestCode(53)
                .setTypeToken(ShopDoctorServiceInfo.class));
    }

    /**
     * 小店优惠券列表
     *
     * @param rh
     * @param member_id 用户标识
     * @param shop_id   商家id
     * @param p         页码
     */
    public static void getShopVouchers(NetRequestHandler rh, String member_id, int shop_id, int p) {
        // Same arguments as getGetVouchers but a different endpoint, bean and code (56 vs 52).
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_VOUCHERS_INFO_URL).put("member_id", member_id).put("shop_id", shop_id).put("p", p).setRequestCode(56)
                .setTypeToken(GetShopVouchersInfo.class));
    }

    /**
     * 按关键字查找小店
     *
     * @param rh
     * @param keywords 关键字
     */
    public static void getDoctorShopInfo(NetRequestHandler rh, String keywords) {
        // Parsed as a list of ShopInfo. An empty keyword string is still sent as a parameter.
        rh.requestAsynGet(new NAction().setUrl(GET_DOCTOR_SHOP_INFO_URL).put("keywords", keywords).setRequestCode(57)
                .setTypeToken(new TypeToken<List<ShopInfo>>() {
                }));
    }

    /**
     * 立即加入专家
     *
     * @param rh
     * @param member_id 用户标识
     * @param nickname  姓名
     * @param tel       联系电话
     * @param shop_id   商家id
     */
    public static void getDoctorJoin(NetRequestHandler rh, String member_id, String nickname, String tel, String shop_id) {
        rh.requestAsynPost(new NAction().setUrl(GET_DOCTOR_JOIN_URL).put("member_id", member_id).put("nickname", nickname).put("tel", tel).put("shop_id", shop_id)
                .setRequestCode(64));
    }

    /**
     * 专家服务提交
     *
     * @param rh
     * @param server_id    服务id
     * @param server_type  是否使用优惠券 0否 1是
     * @param mobile       联系电话
     * @param name         姓名
     * @param voucher_id   优惠券id
     * @param member_id    用户标识
     * @param therapist_id 专家id
     * @param remark       预约说明
     */
    public static void getDoctorService(NetRequestHandler rh, String server_id, int server_type, String mobile, String name, String voucher_id, String member_id, String therapist_id, String remark) {
        // server_type says whether a voucher is used (0 no, 1 yes), but voucher_id is put in
        // either case, so pass the value the other side expects when no voucher is used.
        rh.requestAsynPost(new NAction().setUrl(GET_SHOP_DOCTOR_URL).put("server_id", server_id).put("server_type", server_type).put("mobile", mobile).put("name", name).put("voucher_id", voucher_id)
                .put("member_id", member_id).put("therapist_id", therapist_id).put("remark", remark).setRequestCode(65)
                .setTypeToken(MeetDoctorPay.class));
    }

    /**
     * 专家支付
     *
     * @param rh
     * @param money          支付金额
     * @param money_discount 优惠券抵扣
     * @param voucher_id     优惠券id
     * @param shop_id        商家id
     * @param member_id      用户标识
     */
    public static void getShopPay(NetRequestHandler rh, String money, String money_discount, String voucher_id, int shop_id, String member_id) {
        // Amounts are strings and go out unchanged, so "12.50" is sent as "12.50". No rounding or
        // formatting happens here.
        rh.requestAsynPost(new NAction().setUrl(GET_SHOP_PAY_URL).put("money", money).put("money_discount", money_discount).put("voucher_id", voucher_id)
                .put("shop_id", shop_id).put("member_id", member_id).setRequestCode(67)
                .setTypeToken(DoctorPayInfo.class));
    }

    /**
     * 退款接口
     *
     * @param rh
     * @param member_id 用户标识
     * @param order_id  订单号
     * @param reason    原因
     */
    public static void getRefund(NetRequestHandler rh, String member_id, String order_id, String reason) {
        rh.requestAsynPost(new NAction().setUrl(GET_REFUND_INFO_URL).put("member_id", member_id).put("order_id", order_id).put("reason", reason)
                .setRequestCode(66));
    }

    /**
     * 优惠列表
     *
     * @param rh
     * @param longitudes
     * @param latitudes
     * @param category_id
     * @param locality_id
     * @param distance_id
     * @param discount_id
     * @param p
     */
    public static void getCheapShopInfo(NetRequestHandler rh, final float longitudes, final float latitudes, String category_id, final String locality_id
            , final String distance_id, final String discount_id, final int p) {
        // Parsed as a single CheapShopInfo, unlike the list returned by getNearbyInfo for the same
        // filters.
        rh.requestAsynGet(new NAction().setUrl(GET_CHEAP_SHOP_INFO_URL).put("longitudes", longitudes).put("latitudes", latitudes).put("category_id", category_id).put("locality_id", locality_id)
                .put("distance_id", distance_id).put("discount_id", discount_id).put("p", p).setRequestCode(68)
                .setTypeToken(CheapShopInfo.class));
    }

    /**
     * 找回支付密码（一）
     *
     * @param rh
     * @param member_id 用户标识
     * @param mobile    手机号
     * @param code      验证码
     */
    public static void getFindPayPassWordOne(NetRequestHandler rh, String member_id, String mobile, String code) {
        rh.requestAsynPost(new NAction().setUrl(GET_FIND_PAY_PASSWORD_ONE_CODE_URL).put("member_id", member_id).put("mobile", mobile).put("code", code).setRequestCode(69));
    }

    /**
     * 找回支付密码（二）
     *
     * @param rh
     * @param member_id  用户标识
     * @param password   密码
     * @param repassword 确认密码
     */
    public static void confirmChangePayPassword(NetRequestHandler rh, String member_id, String password, String repassword) {
        // Second pay-password recovery step. It sends no code, since the code goes out only in
        // getFindPayPassWordOne (code 69).
        rh.requestAsynPost(new NAction().setUrl(GET_FIND_PAY_PASSWORD_TWO_CODE_URL).put("member_id", member_id).put("password", password).put("repassword", repassword).setRequestCode(70));
    }

    /**
     * 设置支付密码（一）
     *
     * @param rh
     * @param member_id 用户标识
     * @param mobile    手机号
     * @param code      验证码
     */
    public static void getSetPassWordOne(NetRequestHandler rh, String member_id, String mobile, String code) {
        // First step of setting a pay password. It sends member id, mobile and code, and the
        // password itself goes out in confirmChangeSetPassword.
        rh.requestAsynPost(new NAction().setUrl(GET_SET_PASSWORD_ONE_CODE_URL).put("member_id", member_id).put("mobile", mobile).put("code", code).setRequestCode(71));
    }

    /**
     * 设置支付密码（二）
     *
     * @param rh
     * @param member_id  用户标识
     * @param password   密码
     * @param repassword 确认密码
     */
    public static void confirmChangeSetPassword(NetRequestHandler rh, String member_id, String password, String repassword) {
        // Second step of setting a pay password. The code is sent only in getSetPassWordOne (code
        // 71).
        rh.requestAsynPost(new NAction().setUrl(GET_SET_PASSWORD_TWO_CODE_URL).put("member_id", member_id).put("password", password).put("repassword", repassword).setRequestCode(72));
    }

    /**
     * 领取优惠券
     *
     * @param rh
     * @param member_id  用户标识
     * @param voucher_id 优惠券id
     * @param shop_id    商家id
     */
    public static void getTakeShopVouchers(NetRequestHandler rh, String member_id, String voucher_id, int shop_id) {
        rh.requestAsynPost(new NAction().setUrl(GET_SHOP_VOUCHERS_URL).put("member_id", member_id).put("voucher_id", voucher_id).put("shop_id", shop_id).setRequestCode(73));
    }

    /**
     * 小店服务详情支付
     *
     * @param rh
     * @param shop_id   商家id
     * @param server_id 服务id
     */
    public static void getShopServiceDetailInfoPay(NetRequestHandler rh, int shop_id, String server_id) {
        // Same shop_id and server_id as getShopServiceDetailInfo, but sent as POST with code 81
        // and parsed as ServerInfo, while that call uses GET, code 80 and
        // ShopServiceDetailInfoInfo.
        rh.requestAsynPost(new NAction().setUrl(GET_SHOP_SERVICE_DETAIL_INFO_PAY_INFO_URL).put("shop_id", shop_id).put("server_id", server_id).setRequestCode(81)
                .setTypeToken(ServerInfo.class));
    }

    /**
     * 小店服务支付
     *
     * @param rh
     * @param server_id  服务id
     * @param mobile     手机号
     * @param voucher_id 优惠券
     * @param member_id  用户标识
     * @param num        数量
     */
    public static void getShopServerPay(NetRequestHandler rh, String server_id, String mobile, String voucher_id, String member_id, int num) {
        rh.requestAsynPost(new NAction().setUrl(GET_SHOP_SERVER_PAY_URL).put("server_id", server_id).put("mobile", mobile).put("voucher_id", voucher_id).put("member_id", member_id).put("num", num).setRequestCode(82)
                .setTypeToken(ShopServerPayInfo.class));
    }

    /**
     * 钱包支付
     *
     * @param rh
     * @param order_id      订单号
     * @param member_id     用户标识
     * @param deal_password 密码
     */
    public static void getKangPay(NetRequestHandler rh, String order_id, String member_id, String deal_password) {
        // Wallet payment with no type token, so only the raw outcome under code 83 reaches the
        // handler.
        rh.requestAsynPost(new NAction().setUrl(GET_KANG_PAY_URL).put("order_id", order_id).put("member_id", member_id).put("deal_password", deal_password).setRequestCode(83));
    }

    /**
     * 合伙人入驻
     *
     * @param rh
     * @param member_id              用户标识
     * @param province               省份
     * @param nickname               姓名
     * @param mobile                 手机号
     * @param business_hours_begin   上班时间
     * @param start_time             开始时间
     * @param end_time               结束时间
     * @param address                开店地址
     * @param is_open                是否经营医院 0否1是
     * @param business_hours_end     下班时间
     */
    public static void getInviteShopInfo(NetRequestHandler rh, String member_id, String province, String nickname, String mobile, int business_hours_begin, String start_time, String end_time, String address, int is_open, int business_hours_end) {
        // Business hours begin and end are ints here, while start_time and end_time are strings.
        rh.requestAsynPost(new NAction().setUrl(GET_INVITE_SHOP_INFO_URL).put("member_id", member_id).put("province", province).put("nickname", nickname)
                .put("mobile", mobile).put("business_hours_begin", business_hours_begin).put("start_time", start_time).put("end_time", end_time).put("address", address)
                .put("is_open", is_open).put("business_hours_end", business_hours_end).setRequestCode(84));
    }

    /**
     * 我的返利
     */
    public static void getMineRebate(NetRequestHandler rh, String member_id, int p) {
        rh.requestAsynGet(new NAction().setUrl(GET_MINE_REBATE_URL).put("member_id", member_id).put("p", p).setRequestCode(85)
                .setTypeToken(MineRebateInfo.class));
    }

    /**
     * 健康分数
     */
    public static void getHealthCredit(NetRequestHandler rh, String member_id, int p) {
        // Parses the same MineRebateInfo as getMineRebate, with code 341 instead of 85, so both
        // replies share one shape but arrive under different codes.
        rh.requestAsynGet(new NAction().setUrl(GET_HEALTH_CREDIT_URL).put("member_id", member_id).put("p", p).setRequestCode(341)
                .setTypeToken(MineRebateInfo.class));
    }


    /**
     * 获取城市id
     */
    public static void getCityId(NetRequestHandler rh, String title) {
        rh.requestAsynGet(new NAction().setUrl(GET_CITY_ID_URL).put("title", title).setRequestCode(86)
                .setTypeToken(CityIdInfo.class));
    }


    /**
     * 获取当前位置
     *
     * @param rh
     * @param keywords 关键字
     */
    public static void getCityPosition(NetRequestHandler rh, String keywords) {
        // Cached like the home data and hot-search calls. A position looked up earlier for the
        // same keywords may be returned.
        rh.requestAsynGet(new NAction().setUrl(GET_CITY_POSITION_URL).put("keywords", keywords).setRequestCode(87).setUseCache()
                .setTypeToken(CityPositionInfo.class));
    }


    /**
     * 获取订单评论详情
     *
     * @param rh
     * @param order_id 订单编号
     */
    public static void getOrderPrise(NetRequestHandler rh, String order_id) {
        rh.requestAsynGet(new NAction().setUrl(GET_ORDER_PRISE_URL).put("order_id", order_id).setRequestCode(88)
                .setTypeToken(OrderPriseInfo.class));
    }

    /**
     * 新店推荐
     *
     * @param rh
     * @param longitudes  经度
     * @param latitudes   纬度
     * @param category_id 分类id
     * @param locality_id 城市id
     * @param distance_id 附近筛选
     * @param discount_id 优惠筛选
     * @param p           页码
     */
    public static void getNewShopInfo(NetRequestHandler rh, float longitudes, float latitudes, String category_id, String locality_id, String distance_id, String discount_id, int p) {
        // Parsed as NewShopInfo, which getStyleShopInfo also uses under code 136.
        rh.requestAsynGet(new NAction().setUrl(GET_NEW_SHOP_INFO_URL).put("longitudes", longitudes).put("latitudes", latitudes).put("category_id", category_id).put("locality_id", locality_id)
                .put("distance_id", distance_id).put("discount_id", discount_id).put("p", p).setRequestCode(89)
                .setTypeToken(NewShopInfo.class));
    }

    /**
     * 发送评论
     *
     * @param rh
     * @param member_id       用户标识
     * @param order_id        订单编号
     * @param comment_image   评论图片
     * @param comment_content 评论数据
     */
    public static void getSendOrderPrise(NetRequestHandler rh, String member_id, String order_id, List<File> comment_image, JSONObject comment_content) {
        // Sends a list of image files together with a JSONObject for the comment text. Both are
        // put as objects, not pre-serialized strings.
        rh.requestAsynPost(new NAction().setUrl(GET_SEND_ORDER_PRISE_URL).put("member_id", member_id).put("order_id", order_id)
                .put("comment_image", comment_image).put("comment_content", comment_content).setRequestCode(96));
    }

    /**
     * 合伙人条件
     *
     * @param rh
     */
    public static void getShopJoinInfo(NetRequestHandler rh) {
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_JOIN_INFO_URL).setRequestCode(97)
                .setTypeToken(ShopJoinOneInfo.class));
    }

    /**
     * 钱包支付非诊金
     *
     * @param rh            请求
     * @param order_id      订单号
     * @param member_id     用户id
     * @param deal_password 密码
     */
    public static void getKangPayOther(NetRequestHandler rh, String order_id, String member_id, String deal_password) {
        // Same parameters as getKangPay but another endpoint and code 98, so both payment kinds
        // can be told apart.
        rh.requestAsynPost(new NAction().setUrl(GET_KANG_PAY_OTHER_URL).put("order_id", order_id).put("member_id", member_id).put("deal_password", deal_password).setRequestCode(98));
    }

    /**
     * 所有项目
     *
     * @param rh   请求
     * @param type 0 点 1为院
     */
    public static void getAllProject(NetRequestHandler rh, String type) {
        // type is a String ("0" or "1") here, not an int like the other type parameters.
        rh.requestAsynGet(new NAction().setUrl(GET_ALL_PROJECT_INFO_URL).put("type", type).setRequestCode(99)
                .setTypeToken(new TypeToken<List<AllProjectInfo>>() {
                }));
    }

    /**
     * 基本信息提交
     *
     * @param rh
     * @param avatar               商家图片
     * @param province             省份
     * @param city
     * @param area
     * @param nickname
     * @param legal_man
     * @param legal_mobile
     * @param business_hours_begin 是否全天
     * @param start_time           上班时间
     * @param end_time             下班时间
     * @param category_id          信息id
     * @param business_image       营业执照
     * @param card_image           身份证图片
     * @param is_agree             是否同意协议
     * @param business_hours_end   结束营业时间，只有全天营业才使用
     * @param address              地址
     * @param business_id          商家id
     */
    public static void getShopRegist(NetRequestHandler rh, File avatar, String province, String city, String area, String nickname, String legal_man
            , String legal_mobile, int business_hours_begin, String start_time, String end_time, String category_id
            , File business_image, File card_image, int is_agree, int business_hours_end, String address, String business_id) {
        // Carries three File values (avatar, business_image, card_image) among seventeen
        // parameters. business_hours_begin, is_agree and business_hours_end go out as ints.
        rh.requestAsynPost(new NAction().setUrl(GET_SHOP_REGIST_INFO_URL).put("avatar", avatar).put("province", province).put("city", city).put("area", area).put("nickname", nickname)
                .put("legal_man", legal_man).put("legal_mobile", legal_mobile).put("business_hours_begin", business_hours_begin).put("start_time", start_time)
                .put("end_time", end_time).put("category_id", category_id).put("business_image", business_image).put("card_image", card_image).put("is_agree", is_agree)
                .put("business_hours_end", business_hours_end).put("address", address).put("business_id", business_id).setRequestCode(100));
    }

    /**
     * 充值支付
     *
     * @param rh        请求
     * @param member_id 用户id
     * @param money     金额
     */
    public static void getMineRecharge(NetRequestHandler rh, String member_id, String money) {
        // The amount is a string sent as given, and the reply is parsed into MineRechargeInfo.
        rh.requestAsynPost(new NAction().setUrl(GET_MINE_RECHARGE_URL).put("member_id", member_id).put("money", money).setRequestCode(101)
                .setTypeToken(MineRechargeInfo.class));
    }

    /**
     * 抽奖信息
     *
     * @param rh
     * @param order_no  订单编号
     * @param member_id 用户id
     */
    public static void getMineRaffleInfo(NetRequestHandler rh, String order_no, String member_id) {
        // The key is order_no, not order_id, and the reply is parsed into MineRaffleInfo.
        rh.requestAsynPost(new NAction().setUrl(GET_MINE_RAFFLE_INFO_URL).put("order_no", order_no).put("member_id", member_id).setRequestCode(102)
                .setTypeToken(MineRaffleInfo.class));
    }

    /**
     * 注册绑定
     *
     * @param rh
     * @param mobile        手机号
     * @param code          验证码
     * @param password      密码
     * @param repassword    确认密码
     * @param register_type 注册类型 2 wx 1 qq
     * @param token         token
     * @param nickname      昵称
     * @param avatar        头像
     */
    public static void registerBind(NetRequestHandler rh, String mobile, String code, String password, String repassword, String register_type, String token, String nickname, String avatar) {
        // register_type is a String here ("2" wx, "1" qq), while getUnBindAccount takes the same
        // mapping as an int. The reply is parsed as LoginInfo, like login and register.
        rh.requestAsynPost(new NAction().setUrl(REGISTER_BIND_URL).put("mobile", mobile).put("code", code).put("password", password).put("repassword", repassword).put("register_type", register_type)
                .put("token", token).put("nickname", nickname).put("avatar", avatar).setRequestCode(104).setTypeToken(LoginInfo.class));
    }

    /**
     * 绑定下一步
     *
     * @param rh
     * @param mobile        手机号
     * @param password      密码
     * @param register_type 注册类型 2 wx 1 qq
     * @param token         token
     * @param nickname      昵称
     * @param avatar        头像
     */
    public static void registerBindNext(NetRequestHandler rh, String mobile, String password, String register_type, String token, String nickname, String avatar) {
        // Parsed as LoginInfo like the other login paths, with its own code 105.
        rh.requestAsynPost(new NAction().setUrl(REGISTER_BIND_NEXT_URL).put("mobile", mobile).put("password", password).put("register_type", register_type).put("token", token)
                .put("nickname", nickname).put("avatar", avatar).setRequestCode(105).setTypeToken(LoginInfo.class));
    }

    /**
     * 获取绑定信息
     *
     * @param rh
     * @param member_id 用户id
     */
    public static void getAccount(NetRequestHandler rh, String member_id) {
        // Parsed into BindAccount under code 113, one below the bind call's 112 and the unbind
        // call's 114.
        rh.requestAsynGet(new NAction().setUrl(GET_ACCOUNT_URL).put("member_id", member_id).setRequestCode(113)
                .setTypeToken(BindAccount.class));
    }

    /**
     * 绑定账号
     *
     * @param rh
     * @param qq_open_id
     * @param wx_open_id
     * @param member_id  用户id
     */
    public static void getBindAccount(NetRequestHandler rh, String qq_open_id, String wx_open_id, String member_id) {
        // Both open ids are put every time, so pass the one not being bound as whatever the other
        // side expects for absent.
        rh.requestAsynPost(new NAction().setUrl(GET_BIND_ACCOUNT_URL).put("qq_open_id", qq_open_id).put("wx_open_id", wx_open_id).put("member_id", member_id).setRequestCode(112));
    }

    /**
     * 解绑
     *
     * @param rh
     * @param member_id 用户id
     * @param type      1 qq ,2 wx
     */
    public static void getUnBindAccount(NetRequestHandler rh, String member_id, int type) {
        // type uses 1 for qq and 2 for wx, the same numbers registerBind uses for register_type.
        rh.requestAsynPost(new NAction().setUrl(GET_UNBIND_ACCOUNT_URL).put("member_id", member_id).put("type", type).setRequestCode(114));
    }


    /**
     * 节日列表
     *
     * @param rh
     * @param longitudes  经度
     * @param latitudes   纬度
     * @param category_id 分类id
     * @param locality_id 城市id
     * @param distance_id 附近筛选
     * @param discount_id 优惠筛选
     * @param p           页码
     */
    public static void getFestivalShopInfo(NetRequestHandler rh, final float longitudes, final float latitudes, String category_id, final String locality_id
            , final String distance_id, final String discount_id, final int p) {
        // Same filter keys as getCheapShopInfo, parsed as FestivalShopInfo under code 115.
        rh.requestAsynGet(new NAction().setUrl(GET_FESTIVAL_SHOP_INFO_URL).put("longitudes", longitudes).put("latitudes", latitudes).put("category_id", category_id).put("locality_id", locality_id)
                .put("distance_id", distance_id).put("discount_id", discount_id).put("p", p).setRequestCode(115)
                .setTypeToken(FestivalShopInfo.class));
    }

    public static void getAllUrl(NetRequestHandler rh, int type) {
        // The member id comes from the stored login at call time, so a login must already be
        // stored. Only type comes from the caller.
        rh.requestAsynGet(new NAction().setUrl(GET_ALL_URL_URL).put("type", type).put("member_id", Config.getLoginInfo().getMember_id())
                .setRequestCode(116).setTypeToken(H5UrlInfo.class));
    }

    public static void getShopLogin(NetRequestHandler rh) {
        // No parameters, code 146, parsed as H5UrlInfo.
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_LOGIN_URL).setRequestCode(146)
                .setTypeToken(H5UrlInfo.class));
    }

    public static void getRecordVideoNum(NetRequestHandler rh, int type, String sourceId) {
        // Sent as POST with no type token, and sourceId is a String here.
        rh.requestAsynPost(new NAction().setUrl(GET_VIDEO_NUM_INFO_URL).put("type", type).put("source_id", sourceId)
                .setRequestCode(117));
    }

    public static void getCheapShopTopInfo(NetRequestHandler rh, String location) {
        // Reuses NearbyTopInfo with its own code 118. A change to that bean affects the nearby,
        // cheap and style top sections together.
        rh.requestAsynGet(new NAction().setUrl(GET_CHEAP_SHOP_TOP_INFO_URL).put("location", location)
                .setRequestCode(118)
                .setTypeToken(NearbyTopInfo.class));
    }

    public static void getMineShare(NetRequestHandler rh, String member_id) {
        // Parsed as ShareInfo, the same bean getInviteUrl uses under code 145.
        rh.requestAsynGet(new NAction().setUrl(GET_MINE_SHARE_URL).put("member_id", member_id)
                .setRequestCode(119)
                .setTypeToken(ShareInfo.class));
    }

    /**
     * 热门搜索
     *
     * @param rh
     * @param location_id
     */
    public static void getHotSearch(NetRequestHandler rh, String location_id) {
        // Cached, and parsed as a list through an anonymous TypeToken so the element type survives
        // erasure.
        rh.requestAsynGet(new NAction().setUrl(GET_HOT_SEARCH_URL).put("location_id", location_id).setRequestCode(120).setUseCache().setTypeToken(new TypeToken<List<HotSearchInfo>>() {
        }));
    }

    /**
     * 搜索结果
     *
     * @param rh
     * @param keywords
     * @param localtion_id
     */
    public static void getSearchResult(NetRequestHandler rh, String keywords, String localtion_id) {
        // The key localtion_id is sent as spelled here, unlike the location_id key in
        // getHotSearch. Renaming either changes what the server receives.
        rh.requestAsynGet(new NAction().setUrl(GET_SEARCH_RESULT_URL).put("keywords", keywords).put("localtion_id", localtion_id).setRequestCode(121).setTypeToken(new TypeToken<List<SearchResultInfo>>() {
        }));
    }

    /**
     * 搜索商家列表
     *
     * @param rh
     * @param longitudes
     * @param latitudes
     * @param category_id
     * @param locality_id
     * @param distance_id
     * @param discount_id
     * @param p
     * @param keywords_shop
     */
    public static void getSearchShop(NetRequestHandler rh, final float longitudes, final float latitudes, String category_id, final String locality_id
            , final String distance_id, final String discount_id, final int p, String keywords_shop) {
        // Parsed as a list of SearchShopInfo, while getSearchDoctor, with almost the same filters,
        // parses a single SearchDoctorInfo.
        rh.requestAsynGet(new NAction().setUrl(GET_SEARCH_SHOP_INFO_URL).put("longitudes", longitudes).put("latitudes", latitudes).put("category_id", category_id).put("locality_id", locality_id)
                .put("distance_id", distance_id).put("discount_id", discount_id).put("p", p).put("keywords_shop", keywords_shop).setRequestCode(128)
                .setTypeToken(new TypeToken<List<SearchShopInfo>>() {
                }));
    }

    /**
     * 搜索专家列表
     *
     * @param rh
     * @param longitudes
     * @param latitudes
     * @param category_id
     * @param locality_id
     * @param distance_id
     * @param screening_id
     * @param p
     * @param keywords_therapist
     */
    public static void getSearchDoctor(NetRequestHandler rh, float longitudes, float latitudes, String category_id, String locality_id
            , String distance_id, String screening_id, int p, String keywords_therapist) {
        // Takes screening_id where the shop search takes discount_id. The result is a single
        // object, not a list.
        rh.requestAsynGet(new NAction().setUrl(GET_SEARCH_DOCTOR_INFO_URL).put("longitudes", longitudes).put("latitudes", latitudes).put("category_id", category_id).put("locality_id", locality_id)
                .put("distance_id", distance_id).put("screening_id", screening_id).put("p", p).put("keywords_therapist", keywords_therapist).setRequestCode(129)
                .setTypeToken(SearchDoctorInfo.class));
    }


    /**
     * 启动数据
     */
    public static void getStart(NetRequestHandler rh) {
        // No parameters and no type token, so the reply is not parsed into a bean here.
        rh.requestAsynGet(new NAction().setUrl(GET_START_NUM_URL).setRequestCode(130));
    }

    /**
     * 地址选择
     */
    public static void getShopAddress(NetRequestHandler rh, String province, String city, String area) {
        // Sent as POST and parsed as a list of ShopAddressInfo.
        rh.requestAsynPost(new NAction().setUrl(GET_SHOP_ADDRESS_URL).put("province", province).put("city", city).put("area", area).setRequestCode(131)
                .setTypeToken(new TypeToken<List<ShopAddressInfo>>() {
                }));
    }

    /**
     * 版本更新
     */
    public static void getVersion(NetRequestHandler rh, String version) {
        // The version string is sent as given, and the reply is parsed into VersionInfo.
        rh.requestAsynGet(new NAction().setUrl(GET_VERSION_URL).put("version", version).setRequestCode(132).setTypeToken(VersionInfo.class));
    }

    /**
     * 我的推送
     */
    public static void getPush(NetRequestHandler rh, String member_id, int p) {
        rh.requestAsynGet(new NAction().setUrl(GET_MINE_PUSH_URL).put("member_id", member_id).put("p", p).setRequestCode(133)
                .setTypeToken(MinePush.class));
    }

    /**
     * 去支付
     */
    public static void getRestPay(NetRequestHandler rh, String order_id, String all_money, String member_id) {
        // all_money is a string passed as given, with no arithmetic on it here.
        rh.requestAsynPost(new NAction().setUrl(GET_REST_PAY_URL).put("order_id", order_id).put("all_money", all_money).put("member_id", member_id).setRequestCode(134)
                .setTypeToken(RestPayInfo.class));
    }


    /**
     * 钱包支付 金额
     */
    public static void getKangPayRest(NetRequestHandler rh, String order_id, String member_id, String money, String deal_password, String order_no) {
        // Sends both order_id and order_no, plus the amount and deal password. No type token is
        // set.
        rh.requestAsynPost(new NAction().setUrl(GET_KANG_PAY_REST_URL).put("order_id", order_id).put("member_id", member_id).put("money", money).put("deal_password", deal_password).put("order_no", order_no).setRequestCode(135));
    }

    /**
     * 颜值列表
     *
     * @param rh
     * @param longitudes
     * @param latitudes
     * @param category_id
     * @param locality_id
     * @param distance_id
     * @param discount_id
     * @param p
     */
    public static void getStyleShopInfo(NetRequestHandler rh, final float longitudes, final float latitudes, String category_id, final String locality_id
            , final String distance_id, final String discount_id, final int p) {
        // Parsed as NewShopInfo like getNewShopInfo, with code 136 instead of 89.
        rh.requestAsynGet(new NAction().setUrl(GET_STYLE_SHOP_INFO_URL).put("longitudes", longitudes).put("latitudes", latitudes).put("category_id", category_id).put("locality_id", locality_id)
                .put("distance_id", distance_id).put("discount_id", discount_id).put("p", p).setRequestCode(136)
                .setTypeToken(NewShopInfo.class));
    }

    /**
     * 热门颜值
     *
     * @param rh
     * @param location
     */
    public static void getStyleShopTopInfo(NetRequestHandler rh, final String location) {
        // Also parsed as NearbyTopInfo, under code 137.
        rh.requestAsynGet(new NAction().setUrl(GET_STYLE_SHOP_TOP_INFO_URL).put("location", location).setRequestCode(137)
                .setTypeToken(NearbyTopInfo.class));
    }

    /**
     * 注册获取图片验证码
     *
     * @param rh
     * @param mobile 手机号
     * @param width  宽度
     * @param height 高度
     */
    public static void getRegisteredPicVerificationCode(NetRequestHandler rh, String mobile, String width, String height) {
        // Width and height are strings and go out unchanged. The reply is parsed into
        // VerificationCodeInfo.
        rh.requestAsynPost(new NAction().setUrl(GET_REGISTERED_PIC_VERIFICATION_CODE_URL).put("mobile", mobile).put("width", width).put("height", height)
                .setRequestCode(144).setTypeToken(VerificationCodeInfo.class));
    }

    public static void getInviteUrl(NetRequestHandler rh) {
        // Built from Config.UAction() instead of a bare new NAction(), so the request carries
        // whatever that factory sets up before the URL and code are added here.
        rh.requestAsynGet(Config.UAction().setUrl(GET_SHARE_URL).setRequestCode(145)
                .setTypeToken(ShareInfo.class));
    }

    public static void getMyTg(NetRequestHandler rh, String member_id) {
        // Also starts from Config.UAction(). The member id is passed in rather than read from the
        // stored login.
        rh.requestAsynGet(Config.UAction().setUrl(GET_MY_TUIGUANG).put("member_id", member_id).setRequestCode(147)
                .setTypeToken(TuiguangBean.class));
    }

    public static void getInvite(NetRequestHandler rh, String member_id) {
        rh.requestAsynGet(Config.UAction().setUrl(GET_MY_INVITE).put("member_id", member_id).setRequestCode(148)
                .setTypeToken(InviteBean.class));
    }

    public static void getInviteOrder(NetRequestHandler rh, String member_id, int payType) {
        // Sent as POST from Config.UAction(), and the reply is parsed into OrderBean under code
        // 149.
        rh.requestAsynPost(Config.UAction().setUrl(GET_ORDER_INVITE).put("pay_type", payType).setRequestCode(149)
                .setTypeToken(OrderBean.class));
    }

    public static void potBlancePay(NetRequestHandler rh, String dealPassword, String orderId) {
        // Built from Config.UAction() and sent as POST with no type token, so the reply is not
        // parsed into a bean here.
        rh.requestAsynPost(Config.UAction().setUrl(GET_PAY_BLANCE).put("deal_password", dealPassword).put("order_id", orderId).setRequestCode(150));
    }

    public static void getShopSearch(NetRequestHandler rh, String memberId, int shopType, Object incomeSort, Object conmeTime
            , Object shopNum, Object keywords, int p) {
        // The filters are typed Object and given to put as they are, so the value's own type
        // decides how it is sent. The key conme_time is sent exactly as spelled, and changing it
        // changes the request.
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_SEARCH).put("member_id", memberId).put("shop_type", shopType).put("income_sort", incomeSort)
                .put("conme_time", conmeTime).put("shop_num", shopNum).put("keywords", keywords).put("p", p)
                .setRequestCode(151).setTypeToken(ShopSearchBean.class));
    }

    public static void getShopIncome(NetRequestHandler rh, Object type, int shopType, int p) {
        // Shop type 4 is sent to a different endpoint, GET_SHOP_INCOME_NUM, through
        // getShopIncomeNum. It still comes back under code 152 and is parsed as ShopInComeBean, so
        // whoever handles 152 gets both endpoints' results with nothing to tell them apart.
        if (shopType == 4) {
            getShopIncomeNum(rh, type, shopType, p);
        } else {
            // The member id is read from the stored login when this runs, not passed in, so call
            // this only after a login is stored.
            rh.requestAsynGet(new NAction().setUrl(GET_SHOP_INCOME).put("member_id", Config.getLoginInfo().getMember_id()).put("shop_type", shopType)
                    .put("type", type).put("p", p)
                    .setRequestCode(152).setTypeToken(ShopInComeBean.class));

        }
    }

    public static void getShopIncomeNum(NetRequestHandler rh, Object type, Object shopType, int p) {
        // Uses code 152, the same as the non-4 branch of getShopIncome, and the same
        // ShopInComeBean. Its results reach the handler the same way as that branch's. shopType is
        // an Object here and is passed to put unchanged.
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_INCOME_NUM).put("member_id", Config.getLoginInfo().getMember_id()).put("shop_type", shopType)
                .put("type", type).put("p", p)
                .setRequestCode(152).setTypeToken(ShopInComeBean.class));

    }


    public static void getOnlyShopIncomeNum(NetRequestHandler rh, Object type, Object shopType, int p) {
        // Takes the same arguments and bean as getShopIncomeNum but has its own endpoint and code
        // 409, so its results are kept apart from the 152 results.
        rh.requestAsynGet(new NAction().setUrl(GET_SHOP_INCOME_ONLY_NUM).put("member_id", Config.getLoginInfo().getMember_id()).put("shop_type", shopType)
                .put("type", type).put("p", p)
                .setRequestCode(409).setTypeToken(ShopInComeBean.class));

    }

    public static void getSingleShop(NetRequestHandler rh, String memberId, String shopId, int p) {
        // Parsed as ShopInComeBean like the income calls but under code 153. The member id is
        // passed in rather than read from login.
        rh.requestAsynGet(new NAction().setUrl(GET_SINGLE_SHOP).put("member_id", memberId).put("shop_id", shopId).put("p", p)
                .setRequestCode(153).setTypeToken(ShopInComeBean.class));

    }

    public static void getAiliPay(NetRequestHandler rh, String orderNum) {
        // The member id comes from the stored login, and the reply is parsed into PayInfo. The
        // order number is sent as order_num, while the WeChat recharge and order calls send
        // order_no.
        rh.requestAsynPost(new NAction().setUrl(GET_AILI_PAY).put("member_id", Config.getLoginInfo().getMember_id()).put("order_num", orderNum)
                .setRequestCode(256).setTypeToken(PayInfo.class));

    }


    public static void getWexinPay(NetRequestHandler rh, String orderNum) {
        // Parses the outer PayWexinInfo, unlike getWeixinRecharge and getWeixinOrder, which parse
        // its nested WexinPayBean. The member id comes from the stored login.
        rh.requestAsynPost(new NAction().setUrl(GET_WEIXIN_PAY).put("member_id", Config.getLoginInfo().getMember_id()).put("order_num", orderNum)
                .setRequestCode(257).setTypeToken(PayWexinInfo.class));

    }

    public static void getWeixinRecharge(NetRequestHandler rh, String orderNo) {
        // Parsed into the nested PayWexinInfo.WexinPayBean, while getWexinPay parses the outer
        // PayWexinInfo. The two replies arrive in different shapes even though all three are
        // WeChat payment calls.
        rh.requestAsynPost(new NAction().setUrl(GET_WEIXIN_RECHARGE_URL).put("member_id", Config.getLoginInfo().getMember_id()).put("order_no", orderNo)
                .setRequestCode(258).setTypeToken(PayWexinInfo.WexinPayBean.class));

    }

    public static void getWeixinOrder(NetRequestHandler rh, String orderNo) {
        // Same parameters and nested WexinPayBean as getWeixinRecharge, but a different endpoint
        // and code 259. Keep the two codes apart so recharge and order payment results stay
        // separate.
        rh.requestAsynPost(new NAction().setUrl(GET_WEIXIN_OTHER_URL).put("member_id", Config.getLoginInfo().getMember_id()).put("order_no", orderNo)
                .setRequestCode(259).setTypeToken(PayWexinInfo.WexinPayBean.class));

    }

}
