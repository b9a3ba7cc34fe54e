/*
 * Shows a paged vertical list of services for the shop whose shop_id came in the intent. Tapping a
 * row opens the service detail screen with the shop id and that row's service id and money. A
 * PageLimitDelegate, created with this activity as its DataProvider, is attached to the refresh
 * layout, the list and the adapter. loadData requests a page by index, and nofityUpdate hands a
 * successful code-40 reply's list to the delegate.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.meet.adapter.ShopServiceDetailAdapter;
import com.obritor.zhongyililiao.meet.bean.ShopServiceDetailInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.List;

public class ShopServiceActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private PageLimitDelegate<ShopServiceDetailInfo.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);
    private ShopServiceDetailAdapter mAdapter;
    private ShopServiceDetailInfo shopServiceDetailInfo;
    /**
     * Stays 0 when the intent has no shop_id extra, because the field's starting value is the
     * default.
     */
    private int shop_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_service);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            shop_id = intent.getIntExtra("shop_id", shop_id);
        }
        // Runs after ButterKnife.bind, because it configures the bound views.
        initRecyclerView();
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        LinearLayoutManager manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter = new ShopServiceDetailAdapter(this, R.layout.item_shop_service));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the id and the money are read from the adapter's data at the tapped
                // position, so they always belong to the same row.
                CommonIntent.startShopServiceDetailActivity(that, shop_id,mAdapter.getData().get(position).getId(),mAdapter.getData().get(position).getMoney());

            }
        });
        // Attached last, after the adapter and its click listener are in place.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }

    @Override
    public void loadData(int index) {
        BaseQuestStart.getShopServiceDetail(that, shop_id, index);
    }

    @Override
    public void nofityUpdate(int questCode, BaseBean o) {
        // The list is used only when both the code and a positive status match; a failed reply
        // leaves the adapter's data unchanged.
        if (questCode == 40 && o.status > 0) {
            shopServiceDetailInfo = o.Data();
            List<ShopServiceDetailInfo.ListBean> list = shopServiceDetailInfo.getList();
            pageLimitDelegate.setData(list);
        }
        // Unlike the photo-details screen, this and the empty-view binding run for every quest
        // code, not just 40.
        swipeRefreshLayout.setRefreshing(false);
        GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.news_bg_nodata_nor, "暂无店铺服务", true);

        // Every reply also goes to the base class, after this activity has handled it.
        super.nofityUpdate(questCode, o);
    }
}
