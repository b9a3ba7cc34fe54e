/*
 * Shows a paged, pull-to-refresh list for one of three shop categories chosen by tabs, along with
 * a total and three per-category amounts. Selecting a tab stores the category in shop_type and
 * asks the page delegate to refresh. loadData, the DataProvider callback, sends the income request
 * with the intent's type and the current shop_type. A successful model-152 reply passes the list
 * to the delegate and fills the four amount labels.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.model.BottomTab;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.util.RecycleHelper;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.erqi.adapter.IncomeAdapter;
import com.obritor.zhongyililiao.erqi.model.ShopInComeBean;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.ArrayList;

public class ShopEarningsActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.layoutMoney)
    LinearLayout layoutMoney;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvTipsText)
    TextView tvTipsText;
    @BindView(R.id.tvHyMoney)
    TextView tvHyMoney;
    @BindView(R.id.tvJmMoney)
    TextView tvJmMoney;
    @BindView(R.id.tvLsMoney)
    TextView tvLsMoney;

    /**
     * Tab titles in display order. A tab's index plus one becomes shop_type.
     */
    private String[] mTitles = {"合营店", "加盟店", "连锁店"};
    /**
     * The delegate receives this activity as its DataProvider, so loadData is the page-loading
     * callback it uses.
     */
    PageLimitDelegate<ShopInComeBean.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);

    /**
     * Starts at 1, the value the first tab maps to.
     */
    private int shop_type = 1;
    /**
     * The intent extra "type", read as an int with a default of 0 and stored boxed. It is passed
     * unchanged to every income request.
     */
    private Object type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_earning);
        ButterKnife.bind(this);
        setTabData(tabLayout, mTitles);
        type = getIntent().getIntExtra("type", 0);
        initViews();
    }

    private void initViews() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        IncomeAdapter incomeAdapter = new IncomeAdapter();
        RecycleHelper.setLinearLayoutManager(recyclerView, RecyclerView.VERTICAL);
        recyclerView.setAdapter(incomeAdapter);

        // The delegate receives the refresh layout, the list and the adapter together. The
        // empty-view setup that follows uses the same adapter.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, incomeAdapter);
        GetEmptyViewUtils.bindEmptyView(that, incomeAdapter, R.drawable.news_bg_nodata_nor, "暂无内容", true);
        incomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When shop_type is 4, taps do nothing. Otherwise the tapped record's shop id and
                // title open the single-shop screen.
                if (shop_type == 4) {
                    return;
                } else {
                    ShopInComeBean.ListBean item = incomeAdapter.getItem(position);
                    CommonIntent.startSingleShopActivity(that, item.getShop_id(), item.getTitle());
                }
            }
        });
    }

    private void setTabData(CommonTabLayout commonTabLayout, String[] datas) {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < datas.length; i++) {
            mTabEntities.add(BottomTab.createTopTab(datas[i]));
        }

        commonTabLayout.setTabData(mTabEntities);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Index 0 maps to 1 and index 2 maps to 3, and then the delegate is asked to
                // refresh.
                shop_type = position + 1;
                pageLimitDelegate.refreshPage();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void loadData(int page) {
        // Called with the page to fetch, and sends the stored type and the current shop_type with
        // it.
        BaseQuestStart.getShopIncome(that, type, shop_type, page);
    }

    @Override
    public void nofityUpdate(int model, BaseBean response) {
        // This reply is handled before the base class sees it. Failed or other replies only reach
        // super.
        if (model == 152 && response.status == 1) {
            ShopInComeBean incomeBean = (ShopInComeBean) response.Data();
            pageLimitDelegate.setData(incomeBean.getList());
            // The total is shown as returned, while the three category amounts get a fixed unit
            // suffix appended.
            tvAllMoney.setText(incomeBean.getAll_money());
            tvHyMoney.setText(incomeBean.getHy_money() + "元");
            tvJmMoney.setText(incomeBean.getJm_money() + "元");
            tvLsMoney.setText(incomeBean.getLs_money() + "元");
        }
        super.nofityUpdate(model, response);
    }
}
