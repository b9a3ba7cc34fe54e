/*
 * Shows a pull-to-refresh, paged list with a total shown above it. onCreate binds the views,
 * builds two title tabs and attaches a PageLimitDelegate to the swipe layout, list and adapter.
 * The delegate then calls loadData with a page number, which sends a request. Replies that arrive
 * in nofityUpdate under code 409 set the total text and hand that page's items back to the
 * delegate.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.model.BottomTab;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.erqi.model.ShopInComeBean;
import com.obritor.zhongyililiao.mine.adapter.RegisterRewardAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RegisterReward2Activity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private String[] mTitles = {"注册人", "奖励金"};

    private RegisterRewardAdapter mAdapter2;
    /**
     * Holds the most recent successful reply and is replaced on each successful page.
     */
    private ShopInComeBean minePush;
    /**
     * Created with this activity as its DataProvider, so the delegate, not this class, decides
     * which page to load and when; it is connected to the views only by attach in initViews.
     */
    private PageLimitDelegate<ShopInComeBean.ListBean> pageLimitDelegate2 = new PageLimitDelegate<>(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_reward_2);
        ButterKnife.bind(this);
        setTabData(tabLayout, mTitles);
        initViews();
    }


    private void initViews() {
        // A zero indicator height hides the underline beneath the selected tab.
        tabLayout.setIndicatorHeight(0);
        titleBar.setTitle("注册奖励");
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        // A fixed size lets the list skip remeasuring itself when items change; the adapter is
        // passed to the delegate so it can fill it page by page.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mAdapter2 = new RegisterRewardAdapter(this, R.layout.item_mine_push);
        recyclerView.setAdapter(mAdapter2);
        pageLimitDelegate2.attach(swipeRefreshLayout, recyclerView, mAdapter2);
    }


    private void setTabData(CommonTabLayout tabLayout, String[] mTitles) {
        ArrayList<CustomTabEntity> mTabEntities2 = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities2.add(BottomTab.createTopTab(mTitles[i]));
        }
        tabLayout.setTabData(mTabEntities2);
        // Both callbacks are empty, so switching tabs neither reloads nor filters the list.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void nofityUpdate(int where, BaseBean baseBean) {
        super.nofityUpdate(where, baseBean);
        // Only code 409 is acted on; other codes are seen by the base class call above and then
        // ignored here.
        switch (where) {
            case 409:
                // A positive status means success, and then the total text and the page's items
                // both come from the same response. Otherwise the server message is toasted and
                // the list keeps its current content.
                if (baseBean.status > 0) {
                    minePush = (ShopInComeBean) baseBean.Data();
                    List<ShopInComeBean.ListBean> list = minePush.getList();
                    tvAllMoney.setText(minePush.getAll_num());
                    pageLimitDelegate2.setData(list);
                } else {
                    ToastUtils.showToast(baseBean.msg);
                }
                // Runs after both branches, so an empty or failed load still shows the placeholder
                // image and text instead of a blank list.
                GetEmptyViewUtils.bindEmptyView(that, mAdapter2, R.drawable.news_bg_nodata_nor, "暂无数据信息", true);
                break;
        }
    }

    @Override
    public void loadData(int page) {
        // The page number comes from the delegate. The other two arguments are fixed, so every
        // page asks for the same kind of data, and only a reply under code 409 reaches the list.
        BaseQuestStart.getOnlyShopIncomeNum(that, 1, 4, page);
    }
}
