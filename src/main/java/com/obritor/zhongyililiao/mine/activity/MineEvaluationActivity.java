/*
 * Shows the logged-in member's evaluations as a paged list split across three tabs. onCreate binds
 * the views, builds the list and delegate in initRecyclerView, then fills the tabs.
 * PageLimitDelegate decides when loadData runs and with which page, and loadData sends the current
 * tab position plus one with it. Replies tagged 34 in nofityUpdate are cast to a
 * MineEvaluationInfo list and handed back to the delegate. Picking a tab makes the delegate
 * refresh, so the tab index and the page are the only inputs that change between requests.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.model.BottomTab;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.mine.adapter.MineEvaluationAdapter;
import com.obritor.zhongyililiao.mine.bean.MineEvaluationInfo;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MineEvaluationActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Tab titles in display order; each position plus one is the type sent in loadData, so index 0
     * sends 1 and index 2 sends 3.
     */
    private String[] mTitles = {"店铺", "服务", "理疗师"};
    /**
     * Holds the last page received; each successful reply replaces it rather than appending to it.
     */
    private List<MineEvaluationInfo> mineEvaluationInfoList = new ArrayList<>();
    private MineEvaluationAdapter mAdapter;
    /**
     * Built with this activity as its DataProvider, so the delegate calls loadData itself; attach
     * in initRecyclerView must run before it can page.
     */
    private PageLimitDelegate<MineEvaluationInfo> pageLimitDelegate = new PageLimitDelegate<>(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_evaluation);
        ButterKnife.bind(this);
        // The list and delegate are set up before setTabData adds the tab listener, so a tab
        // change always finds the delegate attached.
        initRecyclerView();
        setTabData(tabLayout, mTitles);
    }

    private void setTabData(CommonTabLayout mTabLayout, String[] mTitlesNoDot) {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();

        for (int i = 0; i < mTitlesNoDot.length; i++) {
            tabs.add(BottomTab.createTopTab(mTitlesNoDot[i]));
        }
        mTabLayout.setTabData(tabs);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any tab change restarts paging; loadData reads the new current tab itself, so
                // position is not needed here.
                pageLimitDelegate.refreshPage();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void nofityUpdate(int what, BaseBean bean) {
        // Only replies tagged 34 are handled here; every reply, this one included, still reaches
        // the base class below.
        if (what == 34) {
            // On a non-positive status the old list stays, but the spinner is still stopped and
            // the empty view still bound.
            if (bean.status > 0) {
                mineEvaluationInfoList = (List<com.obritor.zhongyililiao.mine.bean.MineEvaluationInfo>) bean.Data();

                pageLimitDelegate.setData(mineEvaluationInfoList);
            }
            swipeRefreshLayout.setRefreshing(false);
            // Binds the placeholder image and text to the adapter after each reply, whether or not
            // data arrived.
            GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.news_bg_nodata_nor, "暂无内容", true);
        }
        super.nofityUpdate(what, bean);
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MineEvaluationAdapter(this, R.layout.item_mine_evaluation);
        recyclerView.setAdapter(mAdapter);
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }

    @Override
    public void loadData(int page) {
        // Sends the member id, the tab type and the delegate's page; e.g. the third tab, index 2,
        // sends type 3.
        BaseQuestStart.getEvaluation(that, Config.getLoginInfo().getMember_id(), tabLayout.getCurrentTab() + 1, page);
    }
}
