/*
 * Drives the app under Robolectric through the Phone helper to check the discovery jobs: choosing
 * a city, search, the home tiles, a shop's page and its sub-pages, following, vouchers, calling,
 * routing, therapist pages and news. Most tests start at the launcher, and those that need an
 * account first go through loggedIn. Shop pages are reached through shop, which finds the row by
 * name in the data of the visible tab's list and taps it. Assertions read the bracketed screen
 * text from describe, the activity type, the latest toast and started intents.
 */
package com.obritor.zhongyililiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.common.map.NaviActivity;
import com.obritor.zhongyililiao.home.activity.CheapShopActivity;
import com.obritor.zhongyililiao.home.activity.NewShopActivity;
import com.obritor.zhongyililiao.home.activity.NewsActivity;
import com.obritor.zhongyililiao.home.mode.HomeRecommendInfo;
import com.obritor.zhongyililiao.login.LoginActivity;
import com.obritor.zhongyililiao.main.MainActivity;
import com.obritor.zhongyililiao.meet.activity.CommentDetailActivity;
import com.obritor.zhongyililiao.meet.activity.DoctorDetailActivity;
import com.obritor.zhongyililiao.meet.activity.MeetSearchActivity;
import com.obritor.zhongyililiao.meet.activity.ShopDetailActivity;
import com.obritor.zhongyililiao.meet.activity.ShopPhotoDetailsActivity;
import com.obritor.zhongyililiao.meet.activity.ShopServiceActivity;
import com.obritor.zhongyililiao.meet.activity.ShopServiceDetailActivity;
import com.obritor.zhongyililiao.mine.activity.MineAttentionActivity;
import com.obritor.zhongyililiao.mine.activity.VouchersActivity;
import com.obritor.zhongyililiao.mine.bean.MineVouchersInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Finding shops and therapists and using a shop's page (jobs.md §2, jobs 10-23 and 55). */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryJobsTest {

    /**
     * Runs before every test, so each test works against a started backend; the counts and texts
     * asserted below are the seeded ones.
     */
    @Before
    public void backend() throws Exception {
        Phone.startBackend();
    }

    /** The seed member logs in; the phone is then on Main. */
    private static Phone loggedIn() throws Exception {
        // Starts at LoginActivity itself rather than the launcher, then types the seed member's
        // account and password and taps the login button.
        Phone phone = new Phone(Phone.of(LoginActivity.class));
        phone.type("edit_account", "13800000000").type("edit_password", "123456").tap("btn_login");
        // Callers rely on this check, so they can assume they are on the tab host and tap its
        // tabs.
        assertTrue(phone.activity() instanceof MainActivity);
        return phone;
    }

    /** Opens the shop of that name from the home list (its position 0 is the header). */
    private static Phone shop(Phone phone, String name) throws Exception {
        // Reads adapter data, not views, so rows that are not laid out on screen are still
        // searched.
        List<?> rows = rows(phone);
        for (int i = 0; i < rows.size(); i++) {
            if (name.equals(((HomeRecommendInfo) rows.get(i)).getNickname())) {
                // Data index i is adapter position i + 1 because of the header; for example, the
                // third shop in the data (i = 2) is tapped at position 3.
                phone.item("recycler_view", i + 1);
                assertTrue(phone.activity() instanceof ShopDetailActivity);
                // describe brackets each text, so "[name]" only matches when the name is a whole
                // text and not part of a longer one.
                assertTrue(phone.describe(), phone.describe().contains("[" + name + "]"));
                return phone;
            }
        }
        // Reached when no nickname equals name, including when the list is empty, as it is for a
        // city with no shops.
        throw new AssertionError("no " + name + " on home");
    }

    /**
     * The default shop for the shop-page tests; its seeded address, hours, services, photos and
     * follower count are what those tests check.
     */
    private static Phone shop(Phone phone) throws Exception {
        return shop(phone, "宽窄国医馆");
    }

    /** The rows of the list in the tab page on show. */
    private static List<?> rows(Phone phone) {
        // Hidden tab fragments stay in the manager, so visibility is what picks the tab on show;
        // the current activity must be an AppCompatActivity.
        for (Fragment f : ((AppCompatActivity) phone.activity()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                // Assumes the visible fragment's view holds a recycler_view backed by a
                // BaseQuickAdapter.
                RecyclerView list = f.getView().findViewById(R.id.recycler_view);
                // getData holds only the data rows, which is why shop adds one for the header when
                // it taps.
                return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            }
        }
        throw new AssertionError("no tab page on show");
    }

    private static int count(Phone phone) {
        // Unlike rows, this finds the list on screen and counts every adapter item, so any header
        // the adapter has is counted too.
        return ((RecyclerView) phone.find("recycler_view")).getAdapter().getItemCount();
    }

    // job 10
    @Test
    public void pickingAHotCityReloadsHomeForIt() throws Exception {
        // Opens the city picker from the home header.
        Phone phone = new Phone(Phone.launcher()).tap("layout_city_position");
        // The adjacent brackets check order as well: the hot-city heading first, then the two
        // cities.
        assertTrue(phone.describe(), phone.describe().contains("[热门城市] [成都市] [重庆市]"));
        phone.tapText("重庆市");
        assertTrue(phone.activity() instanceof MainActivity);
        assertTrue(phone.describe(), phone.describe().contains("[重庆市]"));
        // After the pick, the home list holds only that city's shops.
        List<?> shops = rows(phone);
        assertEquals(2, shops.size()); // the seed's two shops in 重庆
        for (Object shop : shops) {
            String name = ((HomeRecommendInfo) shop).getNickname();
            assertTrue(name, name.equals("山城推拿馆") || name.equals("观音桥中医理疗"));
        }
        // The nearby tab must follow the same city and show the same two shops.
        phone.tapText("附近");
        assertTrue(phone.describe(), phone.describe().contains("[重庆市]"));
        assertEquals(2, rows(phone).size());
        // a city without shops leaves no shop of the last city to tap
        phone.tapText("首页").tap("layout_city_position").tapText("上海市");
        // Here rows comes back empty, so shop would fail with its own error rather than tap a
        // stale row.
        assertTrue(rows(phone).isEmpty());
    }

    // job 11
    @Test
    public void searchFindsAShopAndKeepsItInHistory() throws Exception {
        // Opens search from the home search box; typing alone brings up the matching shop.
        Phone phone = new Phone(Phone.launcher()).tap("layout_edit_search");
        phone.type("edit_search", "推拿");
        assertTrue(phone.describe(), phone.describe().contains("[御手堂中医推拿(玉林店)]"));
        phone.tapText("御手堂中医推拿(玉林店)");
        assertTrue(phone.activity() instanceof ShopDetailActivity);
        assertTrue(phone.describe(), phone.describe().contains("[武侯区玉林西路38号]"));
        // Two backs leave the shop page and the search page, so the history has to outlive the
        // search activity that recorded it.
        phone.back().back().tap("layout_edit_search");
        assertTrue(phone.activity() instanceof MeetSearchActivity);
        // Adjacent brackets show the tapped shop between the history heading and the hot-search
        // heading.
        assertTrue(phone.describe(), phone.describe().contains("[历史搜索] [御手堂中医推拿(玉林店)] [热门搜索]"));
    }

    // job 15
    @Test
    public void newShopsTileListsTheNewShops() throws Exception {
        // The new-shops tile opens its own list.
        Phone phone = new Phone(Phone.launcher()).tap("ivAtyOne");
        assertTrue(phone.activity() instanceof NewShopActivity);
        assertTrue(phone.describe(), phone.describe().contains("[新店推荐]") && phone.describe().contains("[本草纲目养生馆]"));
        assertEquals(5, count(phone)); // the seed's five new shops (新店) in 成都
        // This list has no header offset, so position 0 is its first shop.
        phone.item("recycler_view", 0);
        assertTrue(phone.activity() instanceof ShopDetailActivity);
        assertTrue(phone.describe().contains("[锦江区合江亭街道滨江东路21号]"));
    }

    // job 16
    @Test
    public void cheapServicesListDiscountedPricesAndOpenTheService() throws Exception {
        // The cheap-services tile is tapped with a member logged in.
        Phone phone = loggedIn().tap("ivAtyThree");
        assertTrue(phone.activity() instanceof CheapShopActivity);
        String list = phone.describe();
        // One bracket run checks the shop, the service, the discounted price and the full price on
        // the same row, in that order.
        assertTrue(list, list.contains("[颐和堂针灸理疗馆] [拔罐30分钟] [￥89.00抢] [￥128.00]"));
        phone.item("recycler_view", 0);
        assertTrue(phone.activity() instanceof ShopServiceDetailActivity);
        assertTrue(phone.describe(), phone.describe().contains("[拔罐30分钟]"));
    }

    // job 17
    @Test
    public void aShopPageShowsItsDetails() throws Exception {
        // All the parts of one shop page are checked in one describe: address, hours, first
        // service with its length and price, therapists and the review count.
        Phone phone = shop(new Phone(Phone.launcher()));
        String page = phone.describe();
        assertTrue(page, page.contains("[青羊区宽巷子26号]") && page.contains("[09:30-22:00]")
                && page.contains("[名医问诊45分钟] [45分钟] [￥84.00]") && page.contains("[黄秀英] [周文斌]")
                && page.contains("[评论 2]"));
    }

    // job 18
    @Test
    public void aShopsServicesAndPhotoAlbumsOpen() throws Exception {
        // The more-services link opens the shop's full service list.
        Phone phone = shop(new Phone(Phone.launcher())).tap("tv_more_service");
        assertTrue(phone.activity() instanceof ShopServiceActivity);
        assertEquals(2, count(phone));
        // Back returns to the shop page before the photo albums are opened.
        phone.back().tap("layout_shop_photo");
        assertTrue(phone.describe(), phone.describe().contains("[店面环境] [3张] [理疗室] [4张]"));
        phone.item("recycler_view", 0);
        assertTrue(phone.activity() instanceof ShopPhotoDetailsActivity);
        // Matches the photo count that the album list shows for the first album.
        assertEquals(3, count(phone));
    }

    // job 19
    @Test
    public void reviewsCanBeFilteredToTheBadOnes() throws Exception {
        // Uses this shop because its seeded reviews include a bad one.
        Phone phone = shop(new Phone(Phone.launcher()), "御手堂中医推拿(玉林店)").tap("tv_look_more_comment");
        assertTrue(phone.activity() instanceof CommentDetailActivity);
        // At least ten reviews, so the filter below visibly narrows the list.
        assertTrue(count(phone) >= 10);
        // The filter tab's label carries its count, so this tap also checks that the count is one.
        phone.tapText("差评(1)");
        assertEquals(1, count(phone));
    }

    // job 20
    @Test
    public void followingAShopAddsItToMyFollows() throws Exception {
        Phone phone = shop(loggedIn());
        // The follower count before following; one tap must raise it by exactly one, from 512 to
        // 513, and show the success toast.
        assertTrue(phone.describe().contains("[512] [粉丝]"));
        phone.tap("cb_attention");
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.describe(), phone.describe().contains("[513] [粉丝]"));
        // Back to Main, then Mine and its follows list, where the followed shop must now appear.
        phone.back().tapText("我的").tap("layout_mine_attention");
        assertTrue(phone.activity() instanceof MineAttentionActivity);
        assertTrue(phone.describe(), phone.describe().contains("[宽窄国医馆]"));
    }

    // job 21
    @Test
    public void aClaimedVoucherShowsInMyVouchers() throws Exception {
        // Opens the voucher dialog of the default shop as a logged-in member.
        Phone phone = shop(loggedIn()).tap("tv_get_vouchers");
        assertTrue(phone.describe(), phone.describe().contains("dialog: [领取优惠券] [50]"));
        phone.tapText("领取");
        phone.back().tapText("我的");
        // The available count on Mine is checked against the list size below.
        assertTrue(phone.describe(), phone.describe().contains("[3张可用]"));
        phone.tap("layout_vouchers");
        assertTrue(phone.activity() instanceof VouchersActivity);
        List<?> mine = ((BaseQuickAdapter<?, ?>) ((RecyclerView) phone.find("recycler_view")).getAdapter()).getData();
        assertEquals(3, mine.size());
        boolean claimed = false;
        // The OR across the loop passes if any voucher matches, whatever its position; the money
        // is matched by prefix only.
        for (Object v : mine) {
            claimed |= ((MineVouchersInfo) v).getShop_title().equals("宽窄国医馆")
                    && ((MineVouchersInfo) v).getMoney().startsWith("50");
        }
        assertTrue(claimed);
    }

    // job 22: the call
    @Test
    public void theShopPhoneOpensTheDialer() throws Exception {
        Phone phone = shop(new Phone(Phone.launcher())).tap("iv_shop_phone");
        // The dialog's call text is clicked directly once findText has located it.
        phone.findText("呼叫 028-86257788").performClick();
        // peekNextStartedActivity reads the started intent without consuming it; ACTION_DIAL opens
        // the dialer without placing the call.
        Intent dial = shadowOf(phone.activity()).peekNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:028-86257788", dial.getDataString());
    }

    // job 22: the way from the device (the seed's point) to the shop
    @Test
    public void theShopAddressShowsTheRouteFromHere() throws Exception {
        // Tapping the address opens the map page, which shows the start and end coordinates and
        // the straight-line distance.
        Phone phone = shop(new Phone(Phone.launcher())).tap("tv_shop_address");
        assertTrue(phone.activity() instanceof NaviActivity);
        assertTrue(phone.describe(), phone.describe().contains("[起点：30.642300, 104.049000] [终点：30.666500, 104.053800] [直线距离：2.72 公里]"));
    }

    // job 23
    @Test
    public void aTherapistPageShowsHimAndLeadsToHisShop() throws Exception {
        // Opens the therapist tab and its first therapist.
        Phone phone = new Phone(Phone.launcher()).tapText("约TA").item("recycler_view", 0);
        assertTrue(phone.activity() instanceof DoctorDetailActivity);
        String page = phone.describe();
        assertTrue(page, page.contains("[张明远] [【高级理疗师】]") && page.contains("[御手堂中医推拿(玉林店)]")
                && page.contains("[从业7年。]"));
        // The therapist's shop link leads to the full page of that shop.
        phone.tap("layout_shop_detail");
        assertTrue(phone.activity() instanceof ShopDetailActivity);
        assertTrue(phone.describe(), phone.describe().contains("[武侯区玉林西路38号]"));
    }

    // job 23: turned, the page is re-created with both tabs
    @Test
    public void aTherapistPageOutlivesARecreation() throws Exception {
        Phone phone = new Phone(Phone.launcher()).tapText("约TA").item("recycler_view", 0);
        // recreate rebuilds the activity, and settle lets the pending work run before the screen
        // is read.
        phone.activity().recreate();
        phone.settle();
        // The intro text must still be there after re-creation.
        assertTrue(phone.describe(), phone.describe().contains("[从业7年。]"));
    }

    // job 55: the article is the stand-in's page
    @Test
    public void aHealthNewsItemOpensTheArticle() throws Exception {
        // Tapping the news title opens NewsActivity.
        Phone phone = new Phone(Phone.launcher()).tapText("冬季进补要辨清体质");
        assertTrue(phone.activity() instanceof NewsActivity);
        // The url extra must be the zyll.api system property followed by the article's path.
        assertEquals(System.getProperty("zyll.api") + "h5/news/1.html", phone.activity().getIntent().getStringExtra("url"));
    }
}
