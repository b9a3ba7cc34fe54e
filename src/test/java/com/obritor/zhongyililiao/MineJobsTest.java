/*
 * Checks the jobs reached from the Mine tab and from the More invitations by driving the app
 * through Phone. Each test logs a seeded member in through mine(), taps into a page and asserts on
 * bracketed screen text, the latest toast, the activity type, picture colours or files written.
 * Payment attempts are expected to end with a failure toast, and the tests then check that nothing
 * changed. The picture tests run in native graphics mode so colours can be read, and supply
 * pictures through Phone.pictures, clearing the zyll.pictures property in a finally.
 */
package com.obritor.zhongyililiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.obritor.zhongyililiao.erqi.activity.ShareHaiBaoActivity;
import com.obritor.zhongyililiao.erqi.activity.ShopTypeNumActivity;
import com.obritor.zhongyililiao.erqi.activity.SingleShopActivity;
import com.obritor.zhongyililiao.home.activity.InviteDoctorActivity;
import com.obritor.zhongyililiao.home.activity.InviteShopActivity;
import com.obritor.zhongyililiao.main.MainActivity;
import com.obritor.zhongyililiao.meet.activity.ShopDetailActivity;
import com.obritor.zhongyililiao.mine.activity.ShopRegistActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The jobs reached from 我的 (and the 更多 invitations): jobs.md §2, jobs 33–47. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Runs before every test so the seeded balances, vouchers and follows below are the ones
     * asserted.
     */
    @Before
    public void backend() throws Exception {
        Phone.startBackend();
    }

    /** Logs the member in from the launcher and opens 我的. */
    private static Phone mine(String mobile) throws Exception {
        // Tapping Mine while logged out reaches the login form; after login, Mine is tapped again
        // so callers start on the Mine tab.
        Phone phone = new Phone(Phone.launcher()).tapText("我的");
        phone.type("edit_account", mobile).type("edit_password", "123456").tap("btn_login");
        return phone.tapText("我的");
    }

    /**
     * Only the latest toast is read, so each check must come right after the step that raises it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fails naming the missing text and the whole screen, and checks every text in turn.
     */
    private static void assertShows(Phone phone, String... texts) {
        String screen = phone.describe();
        for (String t : texts) {
            assertTrue(t + " not on " + screen, screen.contains(t));
        }
    }

    private static int jpgs(File dir) {
        // File.list gives null when the directory is missing or unreadable, which counts as zero;
        // only .jpg names are counted.
        String[] names = dir.list((d, n) -> n.endsWith(".jpg"));
        return names == null ? 0 : names.length;
    }

    // job 33
    @Test
    public void myReviewsAreListedByTab() throws Exception {
        Phone phone = mine("13800000000").tap("layout_mine_evaluation");
        assertShows(phone, "[手法很专业，按完肩颈轻松多了，会再来。]", "[商家回复：感谢您的认可，期待再次光临！]");
        // Each tab holds its own reviews, and the third tab shows the empty placeholder.
        phone.tapText("服务");
        assertShows(phone, "[针灸后睡眠改善明显，推荐。]");
        phone.tapText("理疗师");
        assertShows(phone, "[暂无内容]");
    }

    // job 34
    @Test
    public void myVouchersAreListedAndOneLeadsToItsShop() throws Exception {
        Phone phone = mine("13800000000").tap("layout_vouchers");
        assertShows(phone, "[20] [御手堂中医推拿(玉林店)] [满100元可用]", "[15] [舒筋堂足道(春熙路店)]");
        phone.tapText("已过期");
        assertShows(phone, "[百草园养生会所] [满200元可用] [有效期至2025-06-30] [已过期]");
        // Back on the usable tab, the first use button leads to that voucher's shop.
        phone.tapText("可使用").tapText("立即使用");
        assertTrue(phone.activity() instanceof ShopDetailActivity);
        assertShows(phone, "[商家详情] [御手堂中医推拿(玉林店)]");
    }

    // job 35
    @Test
    public void unfollowingAShopRemovesItForGood() throws Exception {
        Phone phone = mine("13800000000").tap("layout_mine_attention");
        assertShows(phone, "[杏林春中医馆]", "[御手堂中医推拿(玉林店)]");
        // The first cancel button belongs to the first shop listed.
        phone.tapText("取消关注");
        assertEquals("取消关注", toast());
        assertFalse(phone.describe().contains("杏林春中医馆"));
        // Reopening the list shows the unfollow was kept, not just removed from the list on
        // screen.
        phone.back().tap("layout_mine_attention");
        assertShows(phone, "[御手堂中医推拿(玉林店)]");
        assertFalse(phone.describe().contains("杏林春中医馆"));
    }

    // job 36 (WeChat's stand-in answers every payment as cancelled by the user)
    @Test
    public void topUpAsksForAnAmountAndAnUnpaidTopUpLeavesTheBalance() throws Exception {
        Phone phone = mine("13800000000").tap("tv_recharge");
        // Tapping recharge with no amount only raises the prompt toast.
        phone.tap("tv_recharge");
        assertEquals("请输入要充值的金额", toast());
        phone.type("edit_money", "100").tap("tv_recharge");
        assertShows(phone, "[选择支付方式] [支付金额：￥100] [微信支付] [支付宝支付] [确认支付]");
        // The payment fails, and back on Main the wallet must still show the old balance.
        phone.tapText("确认支付");
        assertEquals("支付失败", toast());
        phone.back();
        assertTrue(phone.activity() instanceof MainActivity);
        assertShows(phone, "[我的钱包] [￥1000.00]");
    }

    // job 37
    @Test
    public void rebateShowsItsTotalAndRecords() throws Exception {
        Phone phone = mine("13800000000");
        // The rebate total shown on Mine matches the total and the single record on the rebate
        // page.
        assertShows(phone, "[￥50.00] [返利]");
        phone.tap("layout_mine_rebate");
        assertShows(phone, "[充值返现] [返利总额] [50.00]", "[充值返现] [2026-06-18 20:30:05] [+50.00元]");
    }

    // job 38
    @Test
    public void healthCreditShowsItsTotalAndRecords() throws Exception {
        Phone phone = mine("13800000000").tap("layoutHealth");
        // The 1500.00 total is the sum of the two records, 1000.00 and 500.00.
        assertShows(phone, "[信用额度] [1500.00]", "[+1000.00元]", "[+500.00元]");
    }

    // job 39
    @Test
    public void registrationRewardsShowInvitedMembers() throws Exception {
        Phone phone = mine("13800000000").tap("layout_register_reward");
        assertShows(phone, "[我的推广返现金额] [20.00]", "[老周] [2025-06-18 19:30:10] [+10.00元]");
        // The same invited member shows through the promotion page, with the date but not the
        // time.
        phone.back().tap("layout_mine_push").tap("layoutTuiguan");
        assertShows(phone, "[注册人数] [2]", "[老周] [2025-06-18] [+10.00元]");
    }

    // job 40
    @Test
    public void shopEarningsListShopsAndOneShopsRecords() throws Exception {
        Phone phone = mine("13800000000");
        // The 708.50 balance splits across the two kinds of shop as 508.50 + 200.00.
        assertShows(phone, "[￥708.50] [余额]");
        phone.tap("layout_mine_balance");
        assertShows(phone, "[我的余额] [总收益] [708.50] [合营店] [508.50元] [加盟店] [200.00元]",
                "[御手堂中医推拿(春熙路店)] [2025-10-12] [+88.50元]");
        // Opening the first shop row shows that shop's own total, 88.50, matching its row.
        phone.item(null, 0);
        assertTrue(phone.activity() instanceof SingleShopActivity);
        assertShows(phone, "[御手堂中医推拿(春熙路店)] [总收益] [88.50] [会员消费分成]");
    }

    // job 41
    @Test
    public void promotionDashboardSearchesAndOpensATile() throws Exception {
        Phone phone = mine("13800000000").tap("layout_mine_push");
        assertShows(phone, "[708.50元] [总收益]", "[颐和堂针灸理疗馆(光华店)] [2026-12-02]");
        // The keyword search keeps only the matching shops, and the check below confirms another
        // shop is gone.
        phone.type("etKeyword", "御手堂").tap("llSearch");
        assertShows(phone, "[御手堂中医推拿(春熙路店)] [2025-10-12] [裂变数量：3] [+88.50元]");
        assertFalse(phone.describe().contains("颐和堂"));
        // The joint-shop tile opens a list with its own count.
        phone.tap("layoutHeying");
        assertTrue(phone.activity() instanceof ShopTypeNumActivity);
        assertShows(phone, "[我的合营店铺]", "[共] [2] [家]", "[舒筋堂足道(春熙路店)]");
    }

    // job 42
    @Test
    public void inviteFriendsSharesTheMembersLink() throws Exception {
        Phone phone = mine("13800000000").tap("tv_invitation").tap("tvTuiGuang").tapText("立即邀请");
        assertShows(phone, "[分享到] [QQ] [QQ空间] [微信] [朋友圈]");
        // Sharing to QQ raises the success toast and closes the share sheet, back on Main.
        phone.tapText("QQ");
        assertEquals("分享成功", toast());
        assertTrue(phone.activity() instanceof MainActivity);
        assertFalse(phone.describe().contains("[分享到]"));
    }

    // job 43 (WeChat's stand-in answers every payment as cancelled by the user)
    @Test
    public void anUnpaidVipSlotIsNotCounted() throws Exception {
        Phone phone = mine("13800000000").tap("tv_invitation").tap("tvVIPShop");
        // Two invested and three left; after the failed payment these counts must be unchanged.
        assertShows(phone, "[您已投资2家] [还可以邀请3家]");
        phone.tap("tvSure");
        assertShows(phone, "[投资500.00元] [500.00] [微信] [支付宝]");
        phone.tap("btnPay");
        assertEquals("支付失败", toast());
        // Reopening the VIP page re-reads the counts, so an unpaid slot would show here.
        phone.back().tap("tv_invitation").tap("tvVIPShop");
        assertShows(phone, "[您已投资2家] [还可以邀请3家]");
    }

    // job 44 (a member with nothing to pay goes straight to the posters, each its own picture)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posterIsSavedToThePhoneAndOfferedForSharing() throws Exception {
        // This member goes straight from confirm to the poster page, with no payment step.
        Phone phone = mine("13800000003").tap("tv_invitation").tap("tvVIPShop").tap("tvSure");
        assertTrue(phone.activity() instanceof ShareHaiBaoActivity);
        assertShows(phone, "[分享海报] [1/3]");
        // Comparing colorAt of the first two posters shows they are different pictures.
        assertNotEquals(Phone.colorAt(phone.find("img", 0)), Phone.colorAt(phone.find("img", 1)));
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Counting the files first makes the check relative, so pictures already in DCIM don't
        // matter.
        int before = jpgs(dcim);
        phone.tap("btnShareImg");
        assertShows(phone, "[QQ] [QQ空间] [微信] [朋友圈]");
        // Sharing must have saved exactly one new jpg.
        assertEquals(before + 1, jpgs(dcim));
    }

    // job 45: the logo and the two ID pictures are picked from the device's pictures and cropped
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shopSignUpAsksForTheLogoAndIsSent() throws Exception {
        Phone phone = mine("13800000000").tap("layout_shop_join").tapText("申请入驻");
        assertTrue(phone.activity() instanceof ShopRegistActivity);
        // Picking an address before a city only raises the toast.
        phone.tap("tv_detail_position_address");
        assertEquals("请先选择城市", toast());
        // Confirming the city picker, then opening the address list and taking its first entry.
        phone.tap("tv_detail_position").tapText("确定").tap("tv_detail_position_address").item(null, 0);
        assertShows(phone, "[四川省 成都市 锦江区] [定位地址] [春熙路]");
        // Submitting with the agreement box ticked but no logo raises the logo toast.
        phone.type("edit_shop_name", "康复小馆").type("edit_shop_phone", "02888886666").tap("cb_is_agree").tap("tv_confirm");
        assertEquals("请上传商品logo", toast());
        // Supplies three solid-colour pictures for the pickers below.
        Phone.pictures(Phone.solid(0x2040E0), Phone.solid(0x20B040), Phone.solid(0xE02020));
        try {
            // A logo that is uploaded and then deleted counts as none, so the same toast comes
            // back.
            phone.tap("tv_upload_join").tapText("从相册获取").item(null, 0).tap("menu_crop").tap("iv_delete_join").tap("tv_confirm");
            assertEquals("请上传商品logo", toast());
            // Picker positions 0, 1 and 2 fill the logo and the two ID pictures, each cropped.
            phone.tap("tv_upload_join").tapText("从相册获取").item(null, 0).tap("menu_crop");
            phone.tap("tv_upload_id_card").item(null, 1).tap("menu_crop");
            phone.tap("tv_upload_user_id").item(null, 2).tap("menu_crop");
        } finally {
            // Clearing the property in finally keeps these pictures from reaching later tests,
            // even if a step fails.
            System.clearProperty("zyll.pictures");
        }
        assertFalse(phone.describe().contains("[上传店铺logo]"));
        // Each view shows a different one of the three colours, so no picture went into two slots.
        assertTrue(Phone.shows(phone.find("iv_join_bg"), 0xE02020));
        assertTrue(Phone.shows(phone.find("iv_shop_start"), 0x20B040));
        assertTrue(Phone.shows(phone.find("iv_user_id_card"), 0x2040E0));
        // The box was ticked at the first submission, so this tap unticks it and the submission is
        // refused; the next tap ticks it again.
        phone.tap("cb_is_agree").tap("tv_confirm");
        assertEquals("必须同意协议才能注册", toast());
        phone.tap("cb_is_agree").tap("tv_confirm");
        assertEquals("提交成功，请等待审核", toast());
        assertTrue(phone.activity() instanceof MainActivity);
    }

    // job 46
    @Test
    public void aShopCanBeRecommendedOnlyOnce() throws Exception {
        Phone phone = mine("13800000000").tapText("首页");
        // The same shop is submitted twice; the first submission returns to Main, which is why
        // More can be tapped again.
        for (int i = 0; i < 2; i++) {
            phone.tapText("更多").tapText("邀请商家");
            phone.tap("tv_position").tapText("确定").tap("tv_work_time").tapText("确定")
                    .tap("tv_work_time_detail").tapText("确定").tap("tv_is_work").item(null, 0);
            phone.type("edit_shop_name", "杏林小馆").type("edit_shop_phone", "13912345678")
                    .type("edit_shop_address", "人民南路1号").tap("tv_confirm");
        }
        // The second submission is refused and the invite page stays open, so back leads to Main.
        assertEquals("该店铺已被邀请", toast());
        assertTrue(phone.activity() instanceof InviteShopActivity);
        phone.back();
        assertTrue(phone.activity() instanceof MainActivity);
    }

    // job 47
    @Test
    public void aTherapistIsRecommendedWithHisShopOnlyOnce() throws Exception {
        Phone phone = mine("13800000000").tapText("首页");
        // Confirming the empty form only asks for the name.
        phone.tapText("更多").tapText("邀请技师").tap("tv_confirm");
        assertEquals("请填写技师姓名", toast());
        // Typing the shop keyword brings up the matching shops, and the first one is picked.
        phone.type("edit_doctor_name", "赵医生").type("edit_doctor_phone", "13912345679").type("edit_doctor_shop", "御手堂");
        assertShows(phone, "[御手堂中医推拿(玉林店)] [御手堂中医推拿(春熙路店)]");
        phone.item("recycler_view", 0).tap("tv_confirm");
        assertEquals("邀请已提交", toast());
        assertTrue(phone.activity() instanceof MainActivity);
        phone.tapText("更多").tapText("邀请技师");
        // Resubmitting the same therapist and shop is refused, and the invite page stays open.
        phone.type("edit_doctor_name", "赵医生").type("edit_doctor_phone", "13912345679").type("edit_doctor_shop", "御手堂")
                .item("recycler_view", 0).tap("tv_confirm");
        assertEquals("该技师已被邀请", toast());
        assertTrue(phone.activity() instanceof InviteDoctorActivity);
    }
}
