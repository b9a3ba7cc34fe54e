/*
 * Shows the logged-in member's wallet: a total amount plus a paged, pull-to-refresh list of
 * entries filtered by one of three top tabs. PageLimitDelegate drives the paging. It calls
 * loadData with a page number, which requests the wallet for the current tab. The reply comes back
 * to nofityUpdate under code 50, where the total is shown and the page is handed back to the
 * delegate. Switching tabs refreshes through the delegate, so the list reloads with the new
 * filter.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.model.BottomTab;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.mine.adapter.MineWalletAdapter;
import com.obritor.zhongyililiao.mine.bean.MineWalletInfo;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MineWalletActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    private MineWalletAdapter mAdapter;
    private MineWalletInfo mineWalletInfo;
    /**
     * Created at field initialisation with this activity as its data provider, but attached to the
     * views only in initRecyclerView, after ButterKnife has bound them.
     */
    private PageLimitDelegate<MineWalletInfo.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);
    /**
     * Order matters: loadData sends the tab index plus one, so these titles map to filter values
     * 1, 2 and 3.
     */
    private String mTitles[] = {
            "全部",
            "收入",
            "支出",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_wallet);
        ButterKnife.bind(this);
        // Must follow bind because it uses the bound views. It must also come before setTabData,
        // whose tab listener refreshes through the delegate attached here.
        initRecyclerView();
        setTabData(tabLayout, mTitles);
    }

    private void setTabData(CommonTabLayout tablayout, String[] titles) {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(BottomTab.createTopTab(titles[i]));
        }
        tablayout.setTabData(tabEntities);
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // loadData reads getCurrentTab when the request is made, so the reload uses the
                // newly selected tab's filter.
                pageLimitDelegate.refreshPage(); //刷新
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initRecyclerView() {
        //设置刷新控件颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter = new MineWalletAdapter(this, R.layout.item_mine_wallet));
        // Hands the refresh layout, list and adapter to the delegate, which then manages
        // pull-to-refresh and paging through loadData.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }

    @Override
    public void loadData(int pageNo) {
        // The filter is the zero-based tab index plus one; for example, selecting the second tab
        // (index 1) requests type 2 for the given page.
        BaseQuestStart.getWallet(that, Config.getLoginInfo().getMember_id(), tabLayout.getCurrentTab() + 1, pageNo);
    }

    @Override
    public void nofityUpdate(int what, BaseBean bean) {
        // Only code 50 is handled here, as the wallet reply.
        if (what == 50) {//信息列表
            // Only a positive status updates the total and the list. On failure the previous data
            // stays, but the spinner is still stopped and the empty view is still bound.
            if (bean.status > 0) {
                List<MineWalletInfo.ListBean> list;
                mineWalletInfo = (MineWalletInfo) bean.Data();
                tvAllMoney.setText(mineWalletInfo.getAll_money());
                list = mineWalletInfo.getList();
                pageLimitDelegate.setData(list);
            }
            swipeRefreshLayout.setRefreshing(false);
            GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.news_bg_nodata_nor, "暂无数据信息", true);
        }
        // Passed on for every code so the base activity's own handling also runs.
        super.nofityUpdate(what, bean);
    }

    @OnClick({
            R.id.btn_recharge,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                //充值
                CommonIntent.startMineRechargeActivity(this);

                break;
        }
    }

}
