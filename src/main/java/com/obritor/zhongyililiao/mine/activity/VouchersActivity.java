/*
 * Lists the member's vouchers under three tabs, paged through PageLimitDelegate. initRecyclerView
 * builds an adapter for the current tab and attaches the delegate; a tab switch runs it again. The
 * delegate calls loadData(page), which requests vouchers for status tab index plus one. A what 18
 * reply hands the list to the delegate and stops the refresh spinner. A MessageEvent of type
 * "intent_shop" opens the shop detail for its id.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.model.BottomTab;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.mine.adapter.MineVouchersAdapter;
import com.obritor.zhongyililiao.mine.bean.MineVouchersInfo;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @desc: 我的抵用卷
 */
public class VouchersActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    List<MineVouchersInfo> mineVouchersInfoList;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MineVouchersAdapter mAdapter;
    /**
     * Built with this as DataProvider, so the delegate pages by calling loadData.
     */
    private PageLimitDelegate<MineVouchersInfo> pageLimitDelegate = new PageLimitDelegate<>(this);
    /**
     * Tab order fixes the status code sent: index 0, 1 and 2 become 1, 2 and 3.
     */
    private String[] mTitles = {"可使用", "已使用", "已过期"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vouchers);
        initRecyclerView();
        initEventBus();
        setTabData(tabLayout, mTitles);
    }

    private void setTabData(CommonTabLayout tabLayout, String[] mTitles) {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(BottomTab.createTopTab(mTitles[i]));
        }
        tabLayout.setTabData(tabEntities);
        // Selected before the listener is set, so this does not trigger the tab listener.
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Builds a fresh adapter for the newly selected tab and reattaches the delegate,
                // so the list reloads under the new status.
                initRecyclerView();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the current tab index at construction, so a new adapter is needed
        // per tab.
        mAdapter = new MineVouchersAdapter(this, R.layout.item_mine_vouchers, tabLayout.getCurrentTab());
        recyclerView.setAdapter(mAdapter);
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }


    @Override
    public void nofityUpdate(int what, BaseBean baseBean) {
        if (what == 18 && baseBean.status > 0) {
            // Unchecked cast; a what 18 reply must carry a List<MineVouchersInfo>.
            mineVouchersInfoList = (List<MineVouchersInfo>) baseBean.Data();
            pageLimitDelegate.setData(mineVouchersInfoList);
            swipeRefreshLayout.setRefreshing(false);
        }
        // Runs for every reply, not only what 18, so the empty view stays bound whatever the
        // result.
        GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.news_bg_nodata_nor, "暂无可用抵用券", true);
        super.nofityUpdate(what, baseBean);
    }

    @Override
    public void loadData(int page) {
        // Example: on 已过期 (index 2) the status sent is 3, with the page number the delegate
        // supplies.
        BaseQuestStart.getVouchers(that, Config.getLoginInfo().getMember_id(), tabLayout.getCurrentTab() + 1, page);
    }

    @Subscribe
    public void eventBusMethod(MessageEvent event) {
        switch (event.getType()) {
            case "intent_shop":
                //进入店铺
                CommonIntent.startShopDetailActivity(that, Integer.parseInt(event.getId()));
                break;
        }
    }
}
