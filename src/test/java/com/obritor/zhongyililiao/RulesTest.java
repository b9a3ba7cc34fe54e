package com.obritor.zhongyililiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.login.LoginActivity;
import com.sunrun.sunrunframwork.app.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules and error paths the jobs rest on: input checks, paging, no position, no network. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Runs before every test, so each one starts with the seed data, a new server port in zyll.api
     * and cleared EventBus and Glide instances.
     */
    @Before
    public void backend() throws Exception {
        Phone.startBackend();
    }

    /**
     * The recycler_view of the first visible fragment, which is the tab page on show; a hidden tab
     * holds the same id, so a plain id lookup could pick the wrong list.
     */
    private static RecyclerView shownList(Phone phone) {
        for (Fragment f : ((AppCompatActivity) phone.activity()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no tab page on show");
    }

    @Test
    public void loginChecksItsInputBeforeAsking() throws Exception {
        Phone phone = new Phone(Phone.of(LoginActivity.class));
        // Each type and tap settles, so the toast read next is the one this tap caused.
        phone.type("edit_account", "").tap("btn_login");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        phone.type("edit_account", "13800000000").type("edit_password", "").tap("btn_login");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoggedInMemberStaysLoggedInAfterARestart() throws Exception {
        Phone phone = new Phone(Phone.of(LoginActivity.class));
        phone.type("edit_account", "13800000000").type("edit_password", "123456").tap("btn_login");
        BaseApplication.getInstance().getDataCacheMemory().clear(); // the process ends; what is on disk stays
        // A new Phone from the launcher stands for the restarted app; only what survived on disk
        // can make it show the member's name.
        Phone again = new Phone(Phone.launcher()).tapText("我的");
        assertTrue(again.describe(), again.describe().contains("[养生达人]"));
    }

    @Test
    public void nearbyLoadsTheNextPageAtTheEndUntilAPageComesBackEmpty() throws Exception {
        Phone phone = new Phone(Phone.launcher()).tapText("附近");
        RecyclerView list = shownList(phone);
        int[] sizes = new int[4];
        // The size is read before each scroll, so sizes[0] is the first page; scrolling far past
        // the end asks for the next page, and settle waits for that request.
        for (int i = 0; i < sizes.length; i++) {
            sizes[i] = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
            list.scrollBy(0, 100000);
            phone.settle();
        }
        // the seed's city has 22 shops: pages of 10, 10 and 2, then an empty page ends it
        assertEquals("10 20 22 22", sizes[0] + " " + sizes[1] + " " + sizes[2] + " " + sizes[3]);
    }

    @Test
    public void homeWithoutAPositionSaysSo() throws Exception {
        // clearProperty returns the old value, which the finally block puts back for the tests
        // after this one.
        String location = System.clearProperty("zyll.location");
        try {
            new Phone(Phone.launcher());
            assertEquals("当前位置获取失败,请检查定位权限是否正常开启", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("zyll.location", location);
        }
    }

    @Test
    public void aServerThatCantBeReachedEndsInAMessageAndClosesTheLoadingDialog() throws Exception {
        String api = System.getProperty("zyll.api");
        System.setProperty("zyll.api", "http://127.0.0.1:9/");
        try {
            Phone phone = new Phone(Phone.of(LoginActivity.class));
            phone.type("edit_account", "13800000000").type("edit_password", "123456").tap("btn_login");
            assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
            Dialog loading = ShadowDialog.getLatestDialog();
            // Passes when no dialog was shown or the last one is closed.
            assertFalse(loading != null && loading.isShowing());
            assertTrue(phone.activity() instanceof LoginActivity);
        } finally {
            System.setProperty("zyll.api", api);
        }
    }
}
