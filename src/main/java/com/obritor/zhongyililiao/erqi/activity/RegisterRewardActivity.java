/*
 * Shows a pull-to-refresh, paged list for the logged-in member with a total above it. onCreate
 * binds the views, builds two title tabs and attaches a PageLimitDelegate to the swipe layout,
 * list and adapter. The delegate calls loadData with a page number, and loadData requests that
 * page using the member id from the stored login info. Replies under code 133 reach nofityUpdate,
 * which sets the total text and hands the items back to the delegate.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.mine.adapter.MinePushAdapter;
import com.obritor.zhongyililiao.mine.bean.MinePush;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RegisterRewardActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.layoutMoney)
    LinearLayout layoutMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;


    @BindView(R.id.tvTipsText)
    TextView tvTipsText;
    private String[] mTitles = {"注册人", "奖励金"};

    private MinePushAdapter mAdapter2;
    /**
     * Holds the most recent successful reply; it is overwritten on each successful page.
     */
    private MinePush minePush;
    /**
     * Takes this activity as its data source at construction and is connected to the views by
     * attach in initViews.
     */
    private PageLimitDelegate<MinePush.ListBean> pageLimitDelegate2 = new PageLimitDelegate<>(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout also contains a money row and a tips label, which initViews hides and
        // relabels for this screen.
        setContentView(R.layout.activity_shop_earning);
        ButterKnife.bind(this);
        setTabData(tabLayout, mTitles);
        initViews();
    }


    private void initViews() {
        // INVISIBLE hides the row but keeps its space in the layout, so the content below does not
        // move up.
        layoutMoney.setVisibility(View.INVISIBLE);
        tabLayout.setIndicatorHeight(0);
        titleBar.setTitle("注册奖励");
        tvTipsText.setText("我的推广返现金额");
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mAdapter2 = new MinePushAdapter(this, R.layout.item_mine_push);
        recyclerView.setAdapter(mAdapter2);
        pageLimitDelegate2.attach(swipeRefreshLayout, recyclerView, mAdapter2);
    }


    private void setTabData(CommonTabLayout tabLayout, String[] mTitles) {
        ArrayList<CustomTabEntity> mTabEntities2 = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities2.add(BottomTab.createTopTab(mTitles[i]));
        }
        tabLayout.setTabData(mTabEntities2);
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
        switch (where) {
            // Only code 133 is handled. A positive status fills the total from getAll_money and
            // passes the page to the delegate; any other status shows the server message.
            case 133:
                if (baseBean.status > 0) {
                    minePush = (MinePush) baseBean.Data();
                    List<MinePush.ListBean> list = minePush.getList();
                    tvAllMoney.setText(minePush.getAll_money());
                    pageLimitDelegate2.setData(list);
                } else {
                    ToastUtils.showToast(baseBean.msg);
                }
                // Called after either branch, so an empty or failed load shows the placeholder
                // rather than a blank list.
                GetEmptyViewUtils.bindEmptyView(that, mAdapter2, R.drawable.news_bg_nodata_nor, "暂无数据信息", true);
                break;
        }
    }

    @Override
    public void loadData(int page) {
        // Config.getLoginInfo() must already hold a logged-in member whenever the delegate loads,
        // because its member id is read on every page request.
        BaseQuestStart.getPush(that, Config.getLoginInfo().getMember_id(), page);
    }
}
