/*
 * Drives the account screens end to end through the Phone helper against the backend started
 * before every test, asserting on the latest toast, the current activity and the text
 * Phone.describe returns. Most tests log in a seed member through settings or login, walk a
 * screen, then read back what was kept by logging in again or reopening a page. Tests that need a
 * WeChat account or device pictures set the zyll.oauth or zyll.pictures system property and clear
 * it in finally, so no later test sees it.
 */
package com.obritor.zhongyililiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.erqi.activity.WebNewActivity;
import com.obritor.zhongyililiao.login.LoginActivity;
import com.obritor.zhongyililiao.login.RegistActivity;
import com.obritor.zhongyililiao.login.activity.LoginBindActivity;
import com.obritor.zhongyililiao.main.MainActivity;
import com.obritor.zhongyililiao.main.WebActivity;
import com.obritor.zhongyililiao.mine.activity.AboutActivity;
import com.obritor.zhongyililiao.mine.activity.MineOrderActivity;
import com.obritor.zhongyililiao.mine.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.android.api.JPushInterface;

/** The account jobs (jobs.md §2: 3–8, 48–54): register, passwords, logout, profile and the settings pages. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs before every test; the seed members 13800000000 and 13800000001, both with password
     * 123456, are the ones the tests log in as.
     */
    @Before
    public void backend() throws Exception {
        Phone.startBackend();
    }

    /** Logs in from 我的 and opens 设置. */
    private static Phone settings(String mobile) throws Exception {
        // Tapping 我的 as a guest lands on the login form, so the account and password are typed
        // there; the second 我的 then opens the member page where 设置 is.
        Phone phone = new Phone(Phone.launcher()).tapText("我的");
        phone.type("edit_account", mobile).type("edit_password", "123456").tap("btn_login");
        return phone.tapText("我的").tapText("设置");
    }

    private static String toast() {
        // Returns null when no toast has appeared in the test, which
        // afterLoggingOutMineLeadsToLogin relies on.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asks for the SMS code, enters the one the phone received, then goes on to the next step. */
    private static void verifyPhone(Phone phone, String mobile) throws Exception {
        phone.tap("get_verification_code");
        // The toast confirms the code was sent before the {sms:…} token is typed in place of the
        // code.
        assertEquals("验证码已发送", toast());
        phone.type("edit_verification_code", "{sms:" + mobile + "}").tap("tv_next_step");
    }

    private static Phone login(String mobile, String password) throws Exception {
        return new Phone(Phone.of(LoginActivity.class))
                .type("edit_account", mobile).type("edit_password", password).tap("btn_login");
    }

    // job 3: without a WeChat account on the device the login fails; with one, a new phone is bound to it
    @Test
    public void weChatLoginBindsANewPhoneAndLogsIn() throws Exception {
        Phone phone = new Phone(Phone.of(LoginActivity.class)).tap("iv_weixin_login");
        // Without zyll.oauth set, authorisation fails; the toast text is the assertion message so
        // a different text shows in the failure.
        assertTrue(toast(), toast().startsWith("授权失败"));
        System.setProperty("zyll.oauth", "wx-778,微信小友");
        try {
            phone.tap("iv_weixin_login");
            assertTrue(phone.activity() instanceof LoginBindActivity);
            // Binding a new phone asks for the picture code first, as registration does, with the
            // {pic:…} token typed in place of that code.
            phone.type("edit_account", "13900000007").tap("get_verification_code")
                    .type("edit_verification_code", "{pic:13900000007}").tapText("确定");
            phone.type("edit_verification_code", "{sms:13900000007}").type("edit_password", "abc123")
                    .type("edit_password_again", "abc123").tap("cb_agree").tap("tv_register");
            // The bound account shows the WeChat nickname from zyll.oauth and the starting level
            // LV1 on 我的.
            assertTrue(phone.tapText("我的").describe(), phone.describe().contains("[微信小友] [LV1]"));
            // the WeChat account now logs in straight away
            assertTrue(new Phone(Phone.of(LoginActivity.class)).tap("iv_weixin_login").activity() instanceof MainActivity);
        } finally {
            // Cleared even when an assertion fails, so later tests run without a WeChat account.
            System.clearProperty("zyll.oauth");
        }
    }

    // job 4: a wrong picture or SMS code is refused; with the codes the user reads, the account is made
    @Test
    public void registrationWithThePictureAndSmsCodesMakesTheAccount() throws Exception {
        Phone phone = new Phone(Phone.of(LoginActivity.class)).tap("btn_register");
        assertTrue(phone.activity() instanceof RegistActivity);
        phone.type("edit_account", "13900000009").tap("get_verification_code");
        // The picture-code dialog opens before any SMS code is asked for.
        assertTrue(phone.describe(), phone.describe().contains("dialog: [请输入图片验证码]"));
        phone.type("edit_verification_code", "abcd").tapText("确定");
        assertEquals("图片验证码错误", toast());
        phone.tap("get_verification_code").type("edit_verification_code", "{pic:13900000009}").tapText("确定");
        // 000000 is a wrong SMS code, so the first register is refused while the other fields stay
        // filled and only the code is retyped.
        phone.type("edit_verification_code", "000000").type("edit_password", "abc123")
                .type("edit_password_again", "abc123").tap("cb_agree").tap("tv_register");
        assertEquals("验证码错误", toast());
        phone.type("edit_verification_code", "{sms:13900000009}").tap("tv_register");
        assertTrue(phone.activity() instanceof MainActivity);
        // Logging in again with the new password shows the account was stored, not just that the
        // screen changed.
        assertTrue(login("13900000009", "abc123").activity() instanceof MainActivity);
    }

    // job 5
    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        Phone phone = new Phone(Phone.of(LoginActivity.class)).tapText("忘记密码");
        phone.type("edit_account", "13800000000");
        verifyPhone(phone, "13800000000");
        phone.type("edit_password", "654321").type("edit_password_again", "654321").tap("tv_confirm");
        assertEquals("密码重置成功", toast());
        assertTrue(phone.activity() instanceof LoginActivity);
        // The old password 123456 must now fail and the new 654321 succeed.
        phone.type("edit_account", "13800000000").type("edit_password", "123456").tap("btn_login");
        assertEquals("密码错误", toast());
        phone.type("edit_password", "654321").tap("btn_login");
        assertTrue(phone.activity() instanceof MainActivity);
    }

    // job 6
    @Test
    public void loginPasswordIsChangedFromSettings() throws Exception {
        Phone phone = settings("13800000000").tapText("修改登录密码");
        // The change-password screen shows the number that is logged in.
        assertTrue(phone.describe(), phone.describe().contains("[13800000000]"));
        verifyPhone(phone, "13800000000");
        phone.type("edit_password", "654321").type("edit_password_again", "654321").tap("tv_confirm");
        assertEquals("密码设置成功", toast());
        assertTrue(phone.activity() instanceof SettingActivity);
        login("13800000000", "123456");
        assertEquals("密码错误", toast());
        assertTrue(login("13800000000", "654321").activity() instanceof MainActivity);
    }

    // job 7: a member without a pay password sets one; it stays set after logging out and in again
    @Test
    public void payPasswordIsSetFromSettings() throws Exception {
        Phone phone = settings("13800000001");
        // 13800000001 is the member without a pay password, so the row starts at 未设置.
        assertTrue(phone.describe(), phone.describe().contains("[修改支付密码] [未设置]"));
        phone.tapText("修改支付密码");
        verifyPhone(phone, "13800000001");
        phone.type("edit_password", "246810").type("edit_password_again", "246810").tap("tv_confirm");
        assertEquals("交易密码设置成功", toast());
        assertTrue(phone.describe(), phone.describe().contains("[修改支付密码] [已设置]"));
        phone.tapText("退出登录").tapText("确定");
        phone.type("edit_account", "13800000001").type("edit_password", "123456").tap("btn_login");
        // Opening 设置 again from a fresh launch reads the flag back after the new login, not from
        // the page that was already open.
        phone = new Phone(Phone.launcher()).tapText("我的").tapText("设置");
        assertTrue(phone.describe(), phone.describe().contains("[修改支付密码] [已设置]"));
    }

    // job 8
    @Test
    public void afterLoggingOutMineLeadsToLogin() throws Exception {
        Phone phone = settings("13800000000").tapText("退出登录");
        assertTrue(phone.describe(), phone.describe().contains("[是否退出登录？]"));
        phone.tapText("确定");
        assertTrue(phone.activity() instanceof LoginActivity);
        Phone again = new Phone(Phone.launcher()).tapText("我的");
        assertTrue(again.activity() instanceof LoginActivity);
        // A null latest toast means no toast appeared at all, not even an error from a request
        // made without a login.
        assertNull("no request runs without a login", toast());
    }

    // job 48: nickname, gender and a picked avatar
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editedNicknameAndGenderAreSavedAndShownOnMine() throws Exception {
        Phone phone = settings("13800000000").tapText("个人信息");
        phone.tap("layout_change_username").type("edit_info", "小明").tapText("保存");
        phone.tap("layout_change_sexy").tapText("女");
        // The gallery offers one solid 0x20B040 picture, so the saved avatar can later be checked
        // by that colour under native graphics.
        Phone.pictures(Phone.solid(0x20B040));
        try {
            phone.tap("layout_change_photo").tapText("从相册获取").item(null, 0).tap("menu_crop");
        } finally {
            // Cleared in finally so the picture does not reach later tests.
            System.clearProperty("zyll.pictures");
        }
        phone.tapText("保存");
        assertEquals("修改成功", toast());
        assertTrue(phone.activity() instanceof SettingActivity);
        phone.tapText("个人信息");
        assertTrue(phone.describe(), phone.describe().contains("[昵称] [小明]") && phone.describe().contains("[性别] [女]"));
        assertTrue(Phone.shows(phone.find("iv_user_photo"), 0x20B040));
        phone.back().back();
        // Two backs leave the info page and 设置; 我的 then shows the new nickname beside the seed
        // member's LV3.
        assertTrue(phone.describe(), phone.describe().contains("[小明] [LV3]"));
    }

    // job 49: the device's WeChat account is linked, then unlinked
    @Test
    public void weChatIsLinkedAndUnlinked() throws Exception {
        Phone phone = settings("13800000000").tapText("账号管理");
        // All three bindings start unbound for the seed member.
        assertTrue(phone.describe(), phone.describe().contains("[手机号] [13800000000] [QQ] [未绑定] [微信] [未绑定]"));
        System.setProperty("zyll.oauth", "wx-778,微信小友");
        try {
            // The property is cleared right after the tap; the toast and the row are checked
            // afterwards.
            phone.tap("tv_wx");
        } finally {
            System.clearProperty("zyll.oauth");
        }
        assertEquals("成功绑定", toast());
        assertTrue(phone.describe(), phone.describe().contains("[微信] [已绑定]"));
        // Tapping a bound WeChat asks to confirm the unlink first.
        phone.tap("tv_wx").tapText("确定");
        assertTrue(phone.describe(), phone.describe().contains("[微信] [未绑定]"));
    }

    // job 50
    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        // An empty message is refused with a toast and the screen stays open.
        Phone phone = settings("13800000000").tapText("意见反馈").tap("tv_confirm");
        assertEquals("请输入您的意见", toast());
        phone.type("edit_feedback_message", "推拿师很专业").tap("tv_confirm");
        assertEquals("提交成功，感谢您的反馈", toast());
        assertTrue(phone.activity() instanceof SettingActivity);
    }

    // job 51
    @Test
    public void aboutUsShowsTheServersPage() throws Exception {
        Phone phone = settings("13800000000").tapText("关于我们");
        assertTrue(phone.activity() instanceof AboutActivity);
        // The web view's last loaded url shows which page the screen asked for.
        String url = shadowOf((WebView) phone.find("web_view")).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/h5/about.html"));
    }

    // 收益简介 (WebNewActivity): its loading closes once the page has loaded
    @Test
    public void theIncomePageClosesItsLoadingWhenLoaded() throws Exception {
        // The page url is built from the zyll.api system property.
        Phone phone = new Phone(Phone.of(WebNewActivity.class).putExtra("url", System.getProperty("zyll.api") + "h5/about.html"));
        assertTrue(phone.describe(), phone.describe().contains("加载中"));
        WebView web = phone.activity().findViewById(R.id.web_view);
        // Robolectric's WebView does not load pages itself, so the client's onPageFinished is
        // called by hand with the url it was given.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(phone.describe(), phone.describe().contains("加载中"));
    }

    // job 52
    @Test
    public void versionCheckShowsTheInstalledAndTheServersVersion() throws Exception {
        Phone phone = settings("13800000000").tapText("版本号");
        // Installed version 1.0.0 against the server's 1.0.3 brings up the update dialog with both
        // numbers.
        assertTrue(phone.describe(), phone.describe().contains("[版本更新] [当前版本：1.0.0 最新版本：1.0.3] [取消] [更新]"));
    }

    // job 53
    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        // Writes 4096 zero bytes into the app cache before 设置 opens, so the row shows 4096 / 1024
        // = 4.00KB.
        try (FileOutputStream out = new FileOutputStream(
                new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.tmp"))) {
            out.write(new byte[4096]);
        }
        Phone phone = settings("13800000000");
        assertTrue(phone.describe(), phone.describe().contains("[清除缓存] [4.00KB]"));
        phone.tapText("清除缓存").tapText("确定");
        assertEquals("缓存清理成功", toast());
        // An emptied cache reads 0K, in a different format from the non-empty size.
        assertTrue(phone.describe(), phone.describe().contains("[清除缓存] [0K]"));
    }

    // job 54: 我的 › 会员说明 opens the member page the server names for this member
    @Test
    public void memberExplanationOpensTheServersPage() throws Exception {
        // back() goes from 设置 to 我的, where 会员说明 is.
        Phone phone = settings("13800000000").back().tapText("会员说明");
        assertTrue(phone.activity() instanceof WebActivity);
        assertTrue(phone.describe(), phone.describe().contains("[会员说明]"));
        String url = shadowOf((WebView) phone.find("web_view")).getLastLoadedUrl();
        // The url carries the member id the server gave for this member.
        assertTrue(url, url.contains("/h5/vip_info.html?member_id="));
    }

    // job 56: the device's registration id is kept; an opened push opens the page its type names
    @Test
    public void anOpenedPushOpensThePageItsTypeNames() throws Exception {
        Phone phone = login("13800000000", "123456");
        // After login the app keeps JPush's registration id under device_token.
        assertEquals(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()),
                Config.getConfigInfo(RuntimeEnvironment.getApplication(), "device_token", ""));
        // A push of type 4 opens my orders; the following push of type 3 opens the page with the
        // rebate total.
        phone.push("{\"type\":\"4\"}");
        assertTrue(phone.activity() instanceof MineOrderActivity);
        assertTrue(phone.describe(), phone.describe().contains("[预约 张明远 推拿按摩] [50.00] [X1] [待使用]"));
        phone.push("{\"type\":\"3\"}");
        assertTrue(phone.describe(), phone.describe().contains("[返利总额] [50.00]"));
    }
}
