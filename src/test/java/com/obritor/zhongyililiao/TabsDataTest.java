/*
 * Robolectric tests that start the backend, open the app from its launcher through a Phone driver,
 * and check what each bottom tab shows. Most checks search the text from describe() for bracketed
 * labels. rows() reads the adapter data behind the list of the tab page on show. The login test
 * also checks the latest toast and which activity is on show after a wrong password and then a
 * right one.
 */
package com.obritor.zhongyililiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.home.mode.HomeRecommendInfo;
import com.obritor.zhongyililiao.login.LoginActivity;
import com.obritor.zhongyililiao.main.MainActivity;
import com.obritor.zhongyililiao.meet.bean.MeetInfo;
import com.obritor.zhongyililiao.nearby.bean.NearbyInfo;
import com.obritor.zhongyililiao.ranklist.bean.RankListInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The tabs show the stand-in's data, and the seed member logs in and sees his own. */
@RunWith(RobolectricTestRunner.class)
public class TabsDataTest {
    /**
     * Driver for the screen on show. start() replaces it before every test, so each test begins on
     * the launcher screen.
     */
    private Phone phone;

    @Before
    public void start() throws Exception {
        // Runs before the Phone is built, because the screens the tests open read their data from
        // this backend.
        Phone.startBackend();
        phone = new Phone(Phone.launcher());
    }

    /** The rows of the list in the tab page on show. */
    private List<?> rows() {
        // Takes the first visible fragment. It must hold a recycler_view backed by a
        // BaseQuickAdapter; a visible fragment without them fails with an exception from the
        // lookup or the cast, not with the error below.
        for (Fragment f : ((AppCompatActivity) phone.activity()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            }
        }
        // Reached only when the current activity holds no visible fragment.
        throw new AssertionError("no tab page on show");
    }

    @Test
    public void homeShowsBannersCategoriesNewsAndRecommendedShops() throws Exception {
        // The screen text is the assertion message, so a failed check prints what was shown.
        String screen = phone.describe();
        assertTrue(screen, screen.contains("[成都市]"));
        assertTrue(screen, screen.contains("[全身推拿]"));          // categories of the first tab
        assertTrue(screen, screen.contains("[冬季进补要辨清体质]")); // health news
        assertTrue(screen, screen.contains("：在宽窄国医馆买单"));   // ticker
        ConvenientBanner<?> banner = phone.activity().findViewById(R.id.vpBanner);
        // The banner pager must have at least one page.
        assertTrue(banner.getViewPager().getAdapter().getCount() > 0);
        List<?> shops = rows();
        assertTrue(shops.size() > 0);
        assertTrue(shops.get(0) instanceof HomeRecommendInfo);
    }

    @Test
    public void nearbyListsShopsPageByPageWithCategoryTabs() throws Exception {
        phone.tapText("附近");
        List<?> shops = rows();
        // The first load must return exactly 10 shops.
        assertEquals(10, shops.size());
        assertTrue(((NearbyInfo) shops.get(0)).getNickname().length() > 0);
        phone.tapText("项目");
        String popup = phone.describe();
        // Tapping 项目 must open a popup that lists the 康复理疗 category.
        assertTrue(popup, popup.contains("popup") && popup.contains("[康复理疗]"));
    }

    @Test
    public void rankListRanksShops() throws Exception {
        phone.tapText("排行榜");
        List<?> ranked = rows();
        assertTrue(ranked.size() >= 4);
        // The four category tabs must appear in this order.
        assertTrue(phone.describe().contains("[康复理疗] [健康养生] [中医诊疗] [体质检测]"));
        assertTrue(ranked.get(0) instanceof RankListInfo.ListBean);
    }

    @Test
    public void meetListsTherapistsWithCategoryTabs() throws Exception {
        phone.tapText("约TA");
        List<?> therapists = rows();
        assertEquals(10, therapists.size());
        // Ties the adapter data to the screen: the first therapist's nickname must be drawn as a
        // label.
        assertTrue(phone.describe().contains("[" + ((MeetInfo.ListBean) therapists.get(0)).getNickname() + "]"));
        phone.tapText("项目");
        assertTrue(phone.describe().contains("[康复理疗]"));
    }

    @Test
    public void seedMemberLogsInAndSeesHisData() throws Exception {
        // tapText returns a Phone for the screen it leads to. Without a login, the 我的 tab opens
        // the login page.
        Phone login = phone.tapText("我的");
        assertTrue(login.activity() instanceof LoginActivity);
        login.type("edit_account", "13800000000").type("edit_password", "000000").tap("btn_login");
        // A wrong password shows this toast and keeps the login page on show.
        assertEquals("密码错误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(login.activity() instanceof LoginActivity);
        // Only the password is typed again; the account entered above is reused.
        login.type("edit_password", "123456").tap("btn_login");
        assertTrue(login.activity() instanceof MainActivity);
        login.tapText("我的");
        String mine = login.describe();
        // The profile must show the member's nickname, balance and count of usable vouchers.
        assertTrue(mine, mine.contains("[养生达人]") && mine.contains("[￥1000.00]") && mine.contains("[2张可用]"));
    }
}
