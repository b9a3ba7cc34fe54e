/*
 * Lists the shops or technicians the member follows, one tab each, and handles unfollowing. The
 * tab index drives everything. loadData sends it plus one as the list type, item clicks open a
 * shop or doctor detail screen depending on it, and switching tabs updates the adapter and asks
 * the PageLimitDelegate to reload. Unfollow requests arrive as EventBus MessageEvents.
 * nofityUpdate sets the list on a response tagged 24 and reloads on a successful response tagged
 * 23, so the unfollowed entry disappears.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.model.BottomTab;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.mine.adapter.MineAttentionAdapter;
import com.obritor.zhongyililiao.mine.bean.MineAttentionInfo;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.ToastUtils;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineAttentionActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    private MineAttentionAdapter mAdapter;

    /**
     * Mirrors the selected tab index (0 or 1) for the adapter; requests and clicks read the tab
     * layout directly instead.
     */
    private int type;
    /**
     * Replaced wholesale by each response's page rather than appended to.
     */
    private List<MineAttentionInfo> mineAttentionInfoList = new ArrayList<>();

    private PageLimitDelegate<MineAttentionInfo> pageLimitDelegate = new PageLimitDelegate<>(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_attention);
        initRecyclerView();
        // setTabData reads the mTitles field, which is already assigned here because field
        // initializers run before onCreate.
        setTabData(tabLayout, mTitles);
        EventBus.getDefault().register(this);
    }
    /**
     * Two titles give tab indexes 0 and 1, which loadData turns into request types 1 and 2.
     */
    private String[] mTitles = {"店铺", "技师"};
    private void setTabData(CommonTabLayout tabLayout, String[] mTitles) {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(BottomTab.createTopTab(mTitles[i]));
        }
        tabLayout.setTabData(mTabEntities);
        // Starting on tab 0 matches the default type value of 0.
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The adapter type is set before the refresh so items loaded for the new tab are
                // drawn with the new type.
                type = position;
                mAdapter.setType(type);
                pageLimitDelegate.refreshPage();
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
        recyclerView.setLayoutManager(new LinearLayoutManager(that, OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(mAdapter = new MineAttentionAdapter(this, R.layout.item_mine_attention));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The current tab, not the stored type, picks the detail screen. Shop ids are
                // parsed to int while doctor ids stay strings, so a non-numeric shop id throws
                // NumberFormatException.
                if (tabLayout.getCurrentTab() == 0) {
                    CommonIntent.startShopDetailActivity(that, Integer.parseInt(mAdapter.getData().get(position).getSoruce_id()));

                }
                if (tabLayout.getCurrentTab() == 1) {
                    CommonIntent.startDoctorDetailActivity(that, mAdapter.getData().get(position).getSoruce_id());

                }
            }
        });
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }


    @Override
    public void nofityUpdate(int action, BaseBean baseBean) {
        if (action == 24) {
            if (baseBean.status > 0) {
                mineAttentionInfoList = (List<MineAttentionInfo>) baseBean.Data();
                pageLimitDelegate.setData(mineAttentionInfoList);
            }
        }
        // A successful unfollow reloads from the first page through the delegate, which calls
        // loadData again.
        if (action == 23) {
            if (baseBean.status > 0) {
                ToastUtils.shortToast("取消关注");
                pageLimitDelegate.refreshPage();
            }
        }
        // These run after any action and either status, so the spinner always stops and the empty
        // view reflects the current adapter data.
        swipeRefreshLayout.setRefreshing(false);
        GetEmptyViewUtils.bindEmptyView(that, mAdapter,
                R.drawable.news_bg_nodata_nor, "暂无数据信息", true);
        super.nofityUpdate(action, baseBean);
    }

    @Override
    public void loadData(int page) {
        UIUtils.showLoadDialog(that);
        // The tab index is shifted by one: tab 0 requests type 1 and tab 1 requests type 2. A load
        // dialog is shown before each page request.
        BaseQuestStart.getMinelAttention(that, Config.getLoginInfo().getMember_id(), tabLayout.getCurrentTab() + 1, page);
    }

    /**
     * Each handled event type starts an unfollow request with kind 1 for a shop or 2 for a doctor;
     * a null event or any other type does nothing.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            // Two separate switches each test one type, so at most one matches for each event.
            switch (event.getType()) {
                case "cancel_attention_shop":
                    BaseQuestStart.getShopCancelAttention(that, Config.getLoginInfo().getMember_id(),
                            Integer.parseInt(event.getId()), 1);
                    break;
            }
            switch (event.getType()) {
                case "cancel_attention_doctor":
                    BaseQuestStart.getShopCancelAttention(that, Config.getLoginInfo().getMember_id(),
                            Integer.parseInt(event.getId()), 2);
                    break;
            }
        }
    }
}
