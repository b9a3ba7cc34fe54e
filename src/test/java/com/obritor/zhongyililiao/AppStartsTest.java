/*
 * Checks that the app opens: the launcher shows the main screen, each bottom tab swaps in its
 * fragment, and every activity the manifest declares can be built and resumed. The second test
 * gathers all failures into one string so a single run names every screen that fails.
 */
package com.obritor.zhongyililiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.obritor.zhongyililiao.home.HomeFragment;
import com.obritor.zhongyililiao.main.MainActivity;
import com.obritor.zhongyililiao.meet.MeetFragment;
import com.obritor.zhongyililiao.mine.MineFragment;
import com.obritor.zhongyililiao.nearby.NearbyFragment;
import com.obritor.zhongyililiao.ranklist.RankListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts on its launcher, each tab opens its page, and every declared screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartsTest {

    @Before
    public void backend() throws Exception {
        Phone.startBackend();
    }

    /**
     * Returns the first visible fragment, or null when none is visible; the tab checks take that
     * fragment to be the tab's page.
     */
    private static Fragment shown(AppCompatActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void startsOnMainAndEachTabOpensItsPage() throws Exception {
        Phone phone = new Phone(Phone.launcher());
        MainActivity main = (MainActivity) phone.activity();
        assertTrue(shown(main) instanceof HomeFragment);
        // The order ends on 首页, so the loop also checks the way back to the first tab.
        String[] tabs = {"附近", "排行榜", "约TA", "首页"};
        Class<?>[] pages = {NearbyFragment.class, RankListFragment.class, MeetFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            phone.tapText(tabs[i]);
            assertEquals(pages[i], shown(main).getClass());
        }
        // 我的 as a guest leads to login
        phone.tapText("我的");
        // Compared by simple name, without a class reference.
        assertEquals("LoginActivity", phone.activity().getClass().getSimpleName());
    }

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // GET_ACTIVITIES fills the activities array with each activity the manifest declares.
        ActivityInfo[] all = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                PackageManager.GET_ACTIVITIES).activities;
        StringBuilder failed = new StringBuilder();
        for (ActivityInfo info : all) {
            try {
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), info.name);
                // the one screen that can't open without what its caller hands it
                intent.putExtra("title", "昵称").putExtra("content", "");
                // setup() creates, starts and resumes the activity, so a crash in any of those
                // steps is caught below.
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity.class), intent)
                        .setup();
            } catch (Throwable e) {
                // Catching Throwable keeps the loop going past errors as well as exceptions; each
                // failure adds one line naming the activity.
                failed.append(info.name).append(": ").append(e).append('\n');
            }
        }
        // Comparing with an empty string makes a failure print every collected line.
        assertEquals("", failed.toString());
    }
}
