/*
 * Lists shop income under four tabs, three shop kinds plus a registration tab, and shows the total
 * for the selected tab above the list. onCreate builds the tabs, reads the "type" extra and sets
 * up the adapter and the PageLimitDelegate. loadData sends an income request built from type, the
 * tab-derived shop_type and the page number. The reply reaches nofityUpdate, which fills the list
 * and chooses which total to display. Selecting a tab changes shop_type and refreshes the
 * delegate, which loads the list again for that tab.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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

public class MyProtomolListActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {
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
     * Tab order matters, because the tab index plus one becomes shop_type: 1 to 3 are the shop
     * kinds, and 4 is the registration tab.
     */
    private String[] mTitles = {"合营店", "加盟店", "连锁店", "推广注册"};
    PageLimitDelegate<ShopInComeBean.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);
    /**
     * Holds the boxed int from the intent extra, which is 0 when the caller supplies no "type".
     */
    private Object type;
    /**
     * Starts at 1 to match the first tab, which CommonTabLayout shows as selected.
     */
    private int shop_type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_promotol_list);
        ButterKnife.bind(this);
        setTabData(tabLayout, mTitles);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);

        initViews();
    }

    private void initViews() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        IncomeAdapter incomeAdapter = new IncomeAdapter();
        RecycleHelper.setLinearLayoutManager(recyclerView, LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(incomeAdapter);
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, incomeAdapter);
        // Shows a placeholder image and the text "no content" when the adapter has no items.
        GetEmptyViewUtils.bindEmptyView(that, incomeAdapter, R.drawable.news_bg_nodata_nor, "暂无内容", true);
        incomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items under the registration tab (shop_type 4) open nothing.
                if (shop_type == 4) return;
                //进入店铺详情
                ShopInComeBean.ListBean item = incomeAdapter.getItem(position);
                CommonIntent.startSingleShopActivity(that, item.getShop_id(), item.getTitle());
            }
        });
    }

    private void setTabData(CommonTabLayout commonTabLayout, String[] ss) {
        ArrayList<CustomTabEntity> template = new ArrayList<>();
        for (int i = 0; i < ss.length; i++) {
            template.add(BottomTab.createTopTab(ss[i]));
        }
        commonTabLayout.setTabData(template);
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: tapping the third tab gives position 2, so shop_type becomes 3 and the
                // total shown later comes from getLs_money.
                shop_type = position + 1;
                pageLimitDelegate.refreshPage();
            }

            // Tapping the tab that is already selected does nothing and starts no reload.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void loadData(int page) {
        BaseQuestStart.getShopIncome(that, type, shop_type, page);
    }

    @Override
    public void nofityUpdate(int taskid, BaseBean baseBean) {
        // Only task 152 is handled here, and only with status 1; super.nofityUpdate still runs for
        // every task id at the end.
        if (taskid == 152) {
            if (baseBean.status == 1) {
                ShopInComeBean bean = (ShopInComeBean) baseBean.Data();
                pageLimitDelegate.setData(bean.getList());
                // The label reads "registration count" on tab 4 and "total earnings" on the other
                // tabs.
                tvTipsText.setText(shop_type == 4 ? "注册人数" : "总收益");
                // The total is chosen by shop_type as it stands when the reply arrives; a value
                // outside 1 to 4 leaves the previous text in place.
                switch (shop_type){
                    case 1: tvAllMoney.setText(bean.getHy_money()); break;
                    case 2: tvAllMoney.setText(bean.getJm_money()); break;
                    case 3: tvAllMoney.setText(bean.getLs_money()); break;
                    case 4: tvAllMoney.setText(bean.getAll_num()); break;
                }


            }
        }
        super.nofityUpdate(taskid, baseBean);
    }
}
