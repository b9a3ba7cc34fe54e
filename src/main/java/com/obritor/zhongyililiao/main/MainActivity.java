/*
 * Main screen with a five-tab bottom bar, each tab backed by one fragment. The fragments are
 * created once in initFragment and switched by hiding and showing them in showFragment, so each
 * keeps its state while hidden. onCreate updates the push alias, sets the layout, builds the
 * fragments, fills the tab bar and styles its badges. It also requires two back presses to exit
 * and turns scan results from request 1 into the shop detail or payment screen.
 */
package com.obritor.zhongyililiao.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.model.BottomTab;
import com.obritor.zhongyililiao.common.push.PushHelper;
import com.obritor.zhongyililiao.home.HomeFragment;
import com.obritor.zhongyililiao.meet.MeetFragment;
import com.obritor.zhongyililiao.mine.MineFragment;
import com.obritor.zhongyililiao.nearby.NearbyFragment;
import com.obritor.zhongyililiao.ranklist.RankListFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.DisplayUtil;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.utils.Utils;
import com.sunrun.sunrunframwork.utils.log.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends LBaseActivity {

    @BindView(R.id.tab_layout)
    CommonTabLayout mTabLayout;

    /**
     * Index i holds the fragment for tab position i, in the same order as mTitles and both icon
     * arrays.
     */
    private Fragment[] fragments = new Fragment[5];

    /**
     * Null until the first showFragment call, so the first transaction hides nothing.
     */
    private Fragment currentActiveFragment;

    private String[] mTitles = {"首页", "附近", "排行榜", "约TA", "我的"};

    /**
     * setTabData reads titles and both icon arrays with the same index, so all three must have
     * equal length and order.
     */
    private int[] mIconUnselectIds = {R.drawable.nav_btn_index_nor, R.drawable.nav_btn_nearby_nor,
            R.drawable.nav_btn_leaderboards_nor, R.drawable.nav_btn_approximately_nor, R.drawable.nav_btn_mine_nor};

    private int[] mIconSelectIds = {R.drawable.nav_btn_index_sel, R.drawable.nav_btn_nearby_sel,
            R.drawable.nav_btn_leaderboards_sel, R.drawable.nav_btn_approximately_sel, R.drawable.nav_btn_mine_sel};


    @Override
    protected boolean isTranslucent() {
        return true;
    }

    @Override
    protected boolean isStatusContentDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Logger.E("初始化");

        //注册EventBus
        initEventBus();
        PushHelper.updateAlias(that);
        setContentView(R.layout.activity_main);
        initFragment();
        setTabData(mTabLayout, mTitles, mIconSelectIds, mIconUnselectIds);
        bindTabEvent(mTabLayout);
        setMsgViewMargin(mTabLayout);
    }

    private void initFragment() {
        fragments[0] = HomeFragment.newInstance();
        fragments[1] = NearbyFragment.newInstance();
        fragments[2] = RankListFragment.newInstance();
        fragments[3] = MeetFragment.newInstance();
        fragments[4] = MineFragment.newInstance();

        showFragment(fragments[0]);
    }

    private void showFragment(Fragment f) {
        // Runs before the early return, so startVf or stopVf fires on every call, even for the
        // already visible fragment; fragments[0] must be a HomeFragment for the cast.
        if (f == fragments[0]) {
            ((HomeFragment) fragments[0]).startVf();
        } else {
            ((HomeFragment) fragments[0]).stopVf();
        }
        if (f == currentActiveFragment)
            return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentActiveFragment != null) {
            fragmentTransaction.hide(currentActiveFragment);
        }
        // The first display adds the fragment to main_container; later ones only show it again.
        if (!f.isAdded()) {
            fragmentTransaction.add(R.id.main_container, f);
        } else {
            fragmentTransaction.show(f);
        }
        // commitNow applies the change at once so currentActiveFragment matches the screen;
        // allowing state loss avoids an exception when called after state is saved.
        fragmentTransaction.commitNowAllowingStateLoss();
        currentActiveFragment = f;
    }

    @Override
    public void nofityUpdate(int taskid, final BaseBean dataObj) {
        super.nofityUpdate(taskid, dataObj);
    }

    @Override
    public void onBackPressed() {

        // The first press only shows a toast; finish runs when Utils.isQuck(2000) reports true.
        boolean quck = Utils.isQuck(2000);
        if (!quck) {

            UIUtils.shortM("再按一次退出程序");

        } else {
            finish();
        }
    }

    public void setTabData(CommonTabLayout tables, String[] titles,
                           int[] selectIds, int[] unSelectIds) {
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            CustomTabEntity tabEntity = BottomTab.createTab(titles[i],
                    selectIds[i], unSelectIds[i]);

            customTabEntities.add(tabEntity);
        }
        tables.setTabData(customTabEntities);
        setMsgViewMargin(tables);
    }

    void setMsgViewMargin(CommonTabLayout tables) {
        // Every tab's badge gets margin -3, red background and a 7 dp square size.
        int leng = tables.getTabCount();
        for (int i = 0; i < leng; i++) {
            tables.setMsgMargin(i, -3, 0);
            MsgView msgView = tables.getMsgView(i);

            msgView.setBackgroundColor(Color.parseColor("#FF3F4E"));
            UIUtils.setViewWH(msgView,
                    DisplayUtil.dp2px(this, 7),
                    DisplayUtil.dp2px(this, 7));
        }
    }

    void bindTabEvent(CommonTabLayout tables) {
        tables.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions 0 to 4 map straight to the fragments array; any other position is
                // ignored.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        showFragment(fragments[position]);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    //扫码结果格式 mark=id-类型
    // 类型1 打开店铺详情
    // 类型2 打开付款页
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the scan; its text arrives under the extra "codedContent".
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {

            String s = data.getStringExtra("codedContent");

            if (s == null) {
                return;
            }
            boolean contains = s.contains("mark=");
            // Example: "…mark=12-2" gives idstr "12-2", id "12", type "2", and opens the payment
            // screen for 12; with extra hyphens such as "mark=1-3-2", type is "3" and neither
            // branch runs.
            boolean b = s.endsWith("-1") || s.endsWith("-2");

            if (contains && b) {
                String idstr = s.substring(s.indexOf("mark=") + 5);
                String id = idstr.split("-")[0];
                String type = idstr.split("-")[1];

                int parsedId;
                try {
                    // A non-numeric id ends handling with no message.
                    parsedId = Integer.parseInt(id);
                } catch (NumberFormatException e) {
                    return;
                }
                if (type.equals("1")) {
                    CommonIntent.startShopDetailActivity(that, parsedId);
                }
                if (type.equals("2")) {
                    CommonIntent.startPayMoneyActivity(that, parsedId);
                }
            }
        }
    }

    /**
     * Subscriber for MessageEvent; the body is empty, so received events have no effect.
     */
    @Subscribe
    public void eventBusMethod(MessageEvent eventbus) {
    }

}
