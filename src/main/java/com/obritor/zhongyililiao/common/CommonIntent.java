/*
 * Collects the app's screen navigation into static helpers, each of which builds an explicit
 * Intent for one target activity, attaches any arguments as named extras and starts it from the
 * calling activity. No state is held, so every call is independent and may be made in any order.
 * The extra keys and their value types form the contract with each target screen, which must read
 * them back under the same key with the matching getter. Two helpers use startActivityForResult
 * with request codes 5 and 4, so the launching activity gets the answer in onActivityResult under
 * those codes.
 */
package com.obritor.zhongyililiao.common;

import android.app.Activity;
import android.content.Intent;

import com.obritor.zhongyililiao.erqi.activity.MinePromoteActivity;
import com.obritor.zhongyililiao.erqi.activity.MyProtomolListActivity;
import com.obritor.zhongyililiao.erqi.activity.RegisterReward2Activity;
import com.obritor.zhongyililiao.erqi.activity.RegisterRewardActivity;
import com.obritor.zhongyililiao.erqi.activity.ShareHaiBaoActivity;
import com.obritor.zhongyililiao.erqi.activity.ShopEarningsActivity;
import com.obritor.zhongyililiao.erqi.activity.ShopTypeNumActivity;
import com.obritor.zhongyililiao.erqi.activity.SingleShopActivity;
import com.obritor.zhongyililiao.erqi.activity.VipShopActivity;
import com.obritor.zhongyililiao.erqi.activity.WebNewActivity;
import com.obritor.zhongyililiao.home.activity.CheapShopActivity;
import com.obritor.zhongyililiao.home.activity.FestivalShopActivity;
import com.obritor.zhongyililiao.home.activity.InviteDoctorActivity;
import com.obritor.zhongyililiao.home.activity.InviteShopActivity;
import com.obritor.zhongyililiao.home.activity.NewShopActivity;
import com.obritor.zhongyililiao.home.activity.NewsActivity;
import com.obritor.zhongyililiao.home.activity.ProjectClassActivity;
import com.obritor.zhongyililiao.home.activity.SearchDoctorActivity;
import com.obritor.zhongyililiao.home.activity.SearchShopActivity;
import com.obritor.zhongyililiao.login.LoginActivity;
import com.obritor.zhongyililiao.login.RegistActivity;
import com.obritor.zhongyililiao.login.activity.FindPassword2Activity;
import com.obritor.zhongyililiao.login.activity.FindPasswordActivity;
import com.obritor.zhongyililiao.login.activity.FindPasswordNextActivity;
import com.obritor.zhongyililiao.login.activity.LoginBindActivity;
import com.obritor.zhongyililiao.login.activity.LoginBindNextActivity;
import com.obritor.zhongyililiao.main.MainActivity;
import com.obritor.zhongyililiao.main.WebActivity;
import com.obritor.zhongyililiao.meet.activity.AllPayActivity;
import com.obritor.zhongyililiao.meet.activity.CityPositionActivity;
import com.obritor.zhongyililiao.meet.activity.CommentDetailActivity;
import com.obritor.zhongyililiao.meet.activity.DoctorDetailActivity;
import com.obritor.zhongyililiao.meet.activity.DoctorListActivity;
import com.obritor.zhongyililiao.meet.activity.MeetDoctorActivity;
import com.obritor.zhongyililiao.meet.activity.MeetSearchActivity;
import com.obritor.zhongyililiao.meet.activity.PayMoneyActivity;
import com.obritor.zhongyililiao.meet.activity.ServiceSendOrderActivity;
import com.obritor.zhongyililiao.meet.activity.ShopDetailActivity;
import com.obritor.zhongyililiao.meet.activity.ShopDoctorServiceActivity;
import com.obritor.zhongyililiao.meet.activity.ShopPhotoActivity;
import com.obritor.zhongyililiao.meet.activity.ShopPhotoDetailsActivity;
import com.obritor.zhongyililiao.meet.activity.ShopServiceActivity;
import com.obritor.zhongyililiao.meet.activity.ShopServiceDetailActivity;
import com.obritor.zhongyililiao.meet.activity.ShopVideoActivity;
import com.obritor.zhongyililiao.meet.activity.UseVouchersActivity;
import com.obritor.zhongyililiao.mine.activity.AboutActivity;
import com.obritor.zhongyililiao.mine.activity.AccountManagerActivity;
import com.obritor.zhongyililiao.mine.activity.DetailEvaluationActivity;
import com.obritor.zhongyililiao.mine.activity.FeedBackActivity;
import com.obritor.zhongyililiao.mine.activity.HealthCreditActivity;
import com.obritor.zhongyililiao.mine.activity.MineAttentionActivity;
import com.obritor.zhongyililiao.mine.activity.MineEvaluationActivity;
import com.obritor.zhongyililiao.mine.activity.MineOrderActivity;
import com.obritor.zhongyililiao.mine.activity.MineRaffleActivity;
import com.obritor.zhongyililiao.mine.activity.MineRebateActivity;
import com.obritor.zhongyililiao.mine.activity.MineRechargeActivity;
import com.obritor.zhongyililiao.mine.activity.MineRefundActivity;
import com.obritor.zhongyililiao.mine.activity.MineWalletActivity;
import com.obritor.zhongyililiao.mine.activity.ProjectSkillActivity;
import com.obritor.zhongyililiao.mine.activity.SettingActivity;
import com.obritor.zhongyililiao.mine.activity.ShopJoinActivity;
import com.obritor.zhongyililiao.mine.activity.ShopRegistActivity;
import com.obritor.zhongyililiao.mine.activity.UpdateInfoActivity;
import com.obritor.zhongyililiao.mine.activity.UserInfoActivity;
import com.obritor.zhongyililiao.mine.activity.VouchersActivity;
import com.sunrun.sunrunframwork.uibase.BaseActivity;
import com.sunrun.sunrunframwork.utils.BaseStartIntent;

/**
 * Adds only static launchers, so callers write CommonIntent.startX(activity, ...) without creating
 * an instance.
 */
public class CommonIntent extends BaseStartIntent {
    /** 跳转至登录页面*/
    public static void startLoginActivity(Activity activity) {
        // Sets no Intent flags and leaves the caller running; this helper does not finish or clear
        // earlier screens.
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
    /** 跳转至首页*/
    public static void startMainActivity(Activity activity) {
        // MainActivity gets no extras from this helper, so anything it shows must come from its
        // own state.
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
    /** 跳转至注册页面*/
    public static void startRegisterActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RegistActivity.class));
    }
    /** 跳转至找回密码填写页面*/
    public static void startFindPasswordActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, FindPasswordActivity.class);
        // "type" is stored as an int, so the target has to use getIntExtra; getStringExtra on this
        // key would return null.
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    /** 跳转至找回密码填写页面*/
    public static void startFindPasswordActivity(BaseActivity activity) {
        activity.startActivity(new Intent(activity, FindPassword2Activity.class));
    }
    /** 跳转至找回密码修改页面*/
    public static void startFindPasswordNextActivity(Activity activity, String mobile, int type) {
        Intent intent = new Intent(activity, FindPasswordNextActivity.class);
        // "mobile" goes in as a String and "type" as an int, so the next screen sees exactly the
        // pair the caller passes here.
        intent.putExtra("mobile", mobile);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    /** 跳转至绑定页面*/
    public static void startLoginBindActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginBindActivity.class));
    }
    /** 跳转至绑定修改页面*/
    public static void startLoginBindNextActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginBindNextActivity.class));
    }
    /** 跳转代金卷页面*/
    public static void startVouchersActivity(Activity activity) {
        activity.startActivity(new Intent(activity, VouchersActivity.class));
    }
    /** 跳转至设置页面*/
    public static void startSettingActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
    /** 跳转至个人详情页*/
    public static void startUserInfoActivity(Activity activity) {
        activity.startActivity(new Intent(activity, UserInfoActivity.class));
    }
    /** 跳转至反馈页*/
    public static void startFeedBackActivity(Activity activity) {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
    }
    /** 跳转至关于页*/
    public static void startAboutActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }
    /** 跳转至商家入住页*/
    public static void startShopJoinActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ShopJoinActivity.class));
    }
    /** 跳转至入驻浏览页*/
    public static void startShopRegistActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ShopRegistActivity.class));
    }
    /** 跳转至我的关注页*/
    public static void startMineAttentionActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MineAttentionActivity.class));
    }
    /** 跳转至我的钱包页*/
    public static void startMineWalletActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MineWalletActivity.class));
    }
    /** 跳转至充值页*/
    public static void startMineRechargeActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MineRechargeActivity.class));
    }
    /** 跳转至我的评价页*/
    public static void startMineEvaluationActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MineEvaluationActivity.class));
    }
    /** 跳转至评价详情页*/
    public static void startDetailEvaluationActivity(Activity activity, String orderId) {
        Intent intent = new Intent(activity, DetailEvaluationActivity.class);
        // "order_id" is a String here, and startMineRefundActivity and startAllPayActivity use the
        // same key and type, so one order id value can be handed to each of these screens.
        intent.putExtra("order_id", orderId);
        activity.startActivity(intent);
    }
    /** 跳转至订单退款*/
    public static void startMineRefundActivity(Activity activity, String orderId) {
        Intent intent = new Intent(activity, MineRefundActivity.class);
        intent.putExtra("order_id", orderId);
        activity.startActivity(intent);
    }
    /** 跳转至我的订单*/
    public static void startMineOrderActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, MineOrderActivity.class);
        // "type" is an int whose meaning is decided by MineOrderActivity, which reads it back
        // under this key; startMineRebateActivity follows the same pattern.
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    /** 跳转至我的返利单*/
    public static void startMineRebateActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, MineRebateActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    /** 跳转至医师个人页*/
    public static void startDoctorDetailActivity(Activity activity, String therapistId) {
        Intent intent = new Intent(activity, DoctorDetailActivity.class);
        // "therapist_id" is a String, the same key and type that startMeetDoctorActivity and
        // startShopDoctorServiceActivity use.
        intent.putExtra("therapist_id", therapistId);
        activity.startActivity(intent);
    }
    /** 跳转至点评医师页*/
    public static void startMeetDoctorActivity(Activity activity, String shopId, String therapistId) {
        Intent intent = new Intent(activity, MeetDoctorActivity.class);
        // "shop_id" is a String here, while startShopDetailActivity and several others store it as
        // an int; since a Bundle returns the default when the stored type differs, each target
        // must read this key with the getter that matches its launcher.
        intent.putExtra("shop_id", shopId);
        intent.putExtra("therapist_id", therapistId);
        activity.startActivity(intent);
    }
    /* 跳转至邀请商家页*/
    public static void startInviteShopActivity(Activity activity) {
        activity.startActivity(new Intent(activity, InviteShopActivity.class));
    }
    /* 跳转至邀请医师页*/
    public static void startInviteDoctorActivity(Activity activity) {
        activity.startActivity(new Intent(activity, InviteDoctorActivity.class));
    }
    /* 跳转至点评搜索页*/
    public static void startMeetSearchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MeetSearchActivity.class));
    }
    /* 跳转至切换城市页*/
    public static void startCityPositionActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CityPositionActivity.class));
    }
    /* 跳转至切店详情页*/
    public static void startShopDetailActivity(Activity activity, int shopId) {
        Intent intent = new Intent(activity, ShopDetailActivity.class);
        // Stored as an int: startShopDetailActivity(a, 12) puts Integer 12, so
        // getIntExtra("shop_id", 0) yields 12 while getStringExtra("shop_id") yields null.
        intent.putExtra("shop_id", shopId);
        activity.startActivity(intent);
    }
    /* 跳转至切店视频页*/
    public static void startShopVideoActivity(Activity activity, int sourceId,int type) {
        Intent intent = new Intent(activity, ShopVideoActivity.class);
        // "source_id" and "type" are both ints, the same pair and order that
        // startShopPhotoActivity uses, so a caller can pass identical arguments to either screen.
        intent.putExtra("source_id", sourceId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    /* 跳转至切店照片页*/
    public static void startShopPhotoActivity(Activity activity, int sourceId,int type) {
        Intent intent = new Intent(activity, ShopPhotoActivity.class);
        intent.putExtra("source_id", sourceId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    /* 跳转至切店照片查看详情页*/
    public static void startShopPhotoDetailsActivity(Activity activity, int type, int photoId) {
        Intent intent = new Intent(activity, ShopPhotoDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("photo_id", photoId);
        activity.startActivity(intent);
    }
    /* 跳转至切店评论页*/
    public static void startCommentDetailActivity(Activity activity, int resourceId, String labelId, String commentNum,String score, int type) {
        Intent intent = new Intent(activity, CommentDetailActivity.class);
        // "resource_id" and "type" are ints, while the label id, comment count and score pass
        // through as Strings exactly as given, so no number parsing happens here.
        intent.putExtra("resource_id", resourceId);
        // The key is spelled "lable_id", and the target must read it with that exact spelling.
        intent.putExtra("lable_id", labelId);
        intent.putExtra("comment_num", commentNum);
        intent.putExtra("score", score);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    /* 跳转至切店服务页*/
    public static void startShopServiceActivity(Activity activity, int shopId) {
        Intent intent = new Intent(activity, ShopServiceActivity.class);
        // Here, as in startDoctorListActivity and startPayMoneyActivity, "shop_id" is an int.
        intent.putExtra("shop_id", shopId);
        activity.startActivity(intent);
    }
    /* 跳转至切店医生页*/
    public static void startDoctorListActivity(Activity activity, int shopId) {
        Intent intent = new Intent(activity, DoctorListActivity.class);
        intent.putExtra("shop_id", shopId);
        activity.startActivity(intent);
    }
    /* 跳转至切店买单页*/
    public static void startPayMoneyActivity(Activity activity, int shopId) {
        Intent intent = new Intent(activity, PayMoneyActivity.class);
        intent.putExtra("shop_id", shopId);
        activity.startActivity(intent);
    }
    /* 跳转至切店服务详情页*/
    public static void startShopServiceDetailActivity(Activity activity, int shopId,String serverId,String money) {
        Intent intent = new Intent(activity, ShopServiceDetailActivity.class);
        // "shop_id" is an int while "server_id" and "money" are Strings; the amount is passed as
        // text, unchanged.
        intent.putExtra("shop_id", shopId);
        intent.putExtra("server_id", serverId);
        intent.putExtra("money", money);
        activity.startActivity(intent);
    }
    /* 跳转服务支付页*/
    public static void startServiceSendOrderActivity(Activity activity, int shopId,String serverId) {
        Intent intent = new Intent(activity, ServiceSendOrderActivity.class);
        // Carries the same int shop id and String service id as the detail screen, but not the
        // money value.
        intent.putExtra("shop_id", shopId);
        intent.putExtra("server_id", serverId);
        activity.startActivity(intent);
    }
    /* 跳转专场*/
    public static void startProjectClassActivity(Activity activity,int type,int tabPosition) {
        Intent intent = new Intent(activity, ProjectClassActivity.class);
        intent.putExtra("type", type);
        // "tabPosition" is camel-cased, unlike the snake_case keys elsewhere; startNewShopActivity
        // uses the same spelling.
        intent.putExtra("tabPosition", tabPosition);
        activity.startActivity(intent);
    }
    /* 跳转商家医生服务*/
    public static void startShopDoctorServiceActivity(Activity activity, String shopId,String therapistId,String serverId,int type) {
        Intent intent = new Intent(activity, ShopDoctorServiceActivity.class);
        // Every id here, "shop_id" included, is a String; only "type" is an int.
        intent.putExtra("shop_id", shopId);
        intent.putExtra("therapist_id", therapistId);
        intent.putExtra("server_id", serverId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
    /* 跳转咨询详情页*/
    public static void startNewsActivity(Activity activity,String url) {
        Intent intent = new Intent(activity, NewsActivity.class);
        // The URL is stored verbatim, with no check on its form.
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
    /* 跳转信息更新*/
    public static void startUpdateInfoActivity(Activity activity,String title, String content) {
        Intent intent = new Intent(activity, UpdateInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        // Request code 5 marks this launch, so the caller's onActivityResult must test for 5 to
        // pick up the edited value.
        activity.startActivityForResult(intent, 5);
    }
    /* 跳商家可用代金券*/
    public static void startUseVouchersActivity(Activity activity,int shopId,String vouchersId) {
        Intent intent = new Intent(activity, UseVouchersActivity.class);
        // "shop_id" is an int while "vouchers_id" is a String.
        intent.putExtra("shop_id", shopId);
        intent.putExtra("vouchers_id", vouchersId);
        activity.startActivity(intent);
    }
    /* 跳转商家列表*/
    public static void startNewShopActivity(Activity activity,int type,int tabPosition,String id,String title) {
        Intent intent = new Intent(activity, NewShopActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("tabPosition", tabPosition);
        // "id" and "title" are Strings, stored next to the int "type" and "tabPosition".
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
    /* 跳特价专区*/
    public static void startCheapShopActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CheapShopActivity.class));
    }
    /* 跳技能编辑*/
    public static void startProjectSkillActivity(Activity activity) {
        // Launched for a result with request code 4, which the caller's onActivityResult must
        // match.
        activity.startActivityForResult(new Intent(activity, ProjectSkillActivity.class),4);
    }
    /* 跳转账号管理页*/
    public static void startAccountManagerActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AccountManagerActivity.class));
    }
    /* 跳转节日商家页*/
    public static void startFestivalShopActivity(Activity activity,String type,String keyword) {
        Intent intent = new Intent(activity, FestivalShopActivity.class);
        // "type" is a String here, unlike most launchers where it is an int, so
        // FestivalShopActivity must read it with getStringExtra.
        intent.putExtra("type", type);
        intent.putExtra("keyword", keyword);
        activity.startActivity(intent);
    }
    /*跳转我的抽奖*/
    public static void startMineRaffleActivity(Activity activity,String url) {
        Intent intent = new Intent(activity, MineRaffleActivity.class);
        // Passes the URL as given; what is loaded is decided by MineRaffleActivity.
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
    /*跳转WEB*/
    public static void startWebActivityActivity(Activity activity,int type) {
        Intent intent = new Intent(activity, WebActivity.class);
        // Only "type" is set, so reading "url" in WebActivity yields null; startWebActivity opens
        // the same screen with a URL as well.
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void startWebActivity(Activity activity,int type,String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static void startNewWebActivity(Activity activity,int type,String url) {
        // Same two extras as startWebActivity, but the target is WebNewActivity.
        Intent intent = new Intent(activity, WebNewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    public static void startAllPayActivity(Activity activity, int type, String moneyReal, String userMoney,String dealTitle,String orderNo,String orderId) {
        Intent intent = new Intent(activity, AllPayActivity.class);
        // "type" is the only int. The five String arguments that follow share one type, so passing
        // them in the wrong order compiles but files each value under the wrong key.
        intent.putExtra("type", type);
        intent.putExtra("money_real", moneyReal);
        intent.putExtra("user_money", userMoney);
        intent.putExtra("deal_title", dealTitle);
        intent.putExtra("order_no", orderNo);
        intent.putExtra("order_id", orderId);
        activity.startActivity(intent);
    }

    public static void startSearchShopActivity(Activity activity, String keyword) {
        Intent intent = new Intent(activity, SearchShopActivity.class);
        // The keyword passes unchanged, and startSearchDoctorActivity uses the same key for its
        // own target.
        intent.putExtra("keyword", keyword);
        activity.startActivity(intent);
    }

    public static void startSearchDoctorActivity(Activity activity, String keyword) {
        Intent intent = new Intent(activity, SearchDoctorActivity.class);
        intent.putExtra("keyword", keyword);
        activity.startActivity(intent);
    }

    public static void startVipShop(Activity activity) {
        activity.startActivity(new Intent(activity, VipShopActivity.class));
    }

    public static void startMinePromote(Activity activity) {
        activity.startActivity(new Intent(activity, MinePromoteActivity.class));
    }

    public static void startShopTypeNum(Activity activity,int type) {
        // putExtra returns the same Intent, so the extra is attached inline before the launch.
        activity.startActivity(new Intent(activity, ShopTypeNumActivity.class).putExtra("type",type));
    }

    public static void startShareHaibao(Activity activity) {
        activity.startActivity(new Intent(activity, ShareHaiBaoActivity.class));
    }

    public static void startShopEarningsActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ShopEarningsActivity.class));
    }

    public static void startShopEarningsActivity(Activity activity,int type) {
        // This int overload opens MyProtomolListActivity with "type", while the no-argument
        // overload above opens ShopEarningsActivity.
        activity.startActivity(new Intent(activity, MyProtomolListActivity.class).putExtra("type",type));
    }

    public static void startRegisterRewardActivity(Activity activity) {
        // Opens RegisterRewardActivity with no extras; the next helper does the same for
        // RegisterReward2Activity.
        activity.startActivity(new Intent(activity, RegisterRewardActivity.class));
    }
    public static void startRegisterReward2Activity(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterReward2Activity.class));
    }


    public static void startSingleShopActivity(BaseActivity activity, String shopId, String title) {
        // Accepts only a BaseActivity. "shop_id" is a String here, and the title goes under the
        // key "titile", which the target must read with that exact spelling.
        activity.startActivity(new Intent(activity, SingleShopActivity.class).putExtra("shop_id",shopId).putExtra("titile",title));
    }

    public static void startHealthCreditActivity(Activity activity) {
        // Opens HealthCreditActivity with no extras.
        activity.startActivity(new Intent(activity, HealthCreditActivity.class));
    }
}
