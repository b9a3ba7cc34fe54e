/*
 * Shows a paged list of income entries for one shop, plus the shop's total amount. onCreate binds
 * the views, reads the title and shop id from the intent, and connects the list to a
 * PageLimitDelegate that holds this activity as its DataProvider. Page requests go out through
 * loadData. The reply comes back in nofityUpdate, which hands the entries to the delegate and
 * writes the total into tvAllMoney.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.util.RecycleHelper;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.erqi.adapter.SingleAdapter;
import com.obritor.zhongyililiao.erqi.model.ShopInComeBean;
import com.flyco.tablayout.CommonTabLayout;
import com.sunrun.sunrunframwork.bean.BaseBean;

public class SingleShopActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tvTipsText)
    TextView tvTipsText;
    @BindView(R.id.tvHyMoney)
    TextView tvHyMoney;
    @BindView(R.id.tvJmMoney)
    TextView tvJmMoney;
    @BindView(R.id.tvLsMoney)
    TextView tvLsMoney;
    @BindView(R.id.layoutMoney)
    LinearLayout layoutMoney;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Built during field initialisation with this activity as its DataProvider. It is connected to
     * the refresh layout, the list and the adapter only later, in initViews.
     */
    PageLimitDelegate<ShopInComeBean.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);
    private String title;
    private String shop_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_shop);
        ButterKnife.bind(this);
        // The extra keys "titile" and "shop_id" must match the keys the caller put in the intent.
        // A missing extra leaves the field null, and shop_id is sent with every page request.
        title = getIntent().getStringExtra("titile");
        shop_id = getIntent().getStringExtra("shop_id");
        titleBar.setTitle(title);
        initViews();

    }

    private void initViews() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        final SingleAdapter adapter = new SingleAdapter();
        RecycleHelper.setLinearLayoutManager(recyclerView, LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(adapter);
        // Hands the refresh layout, list and adapter to the delegate; the loaded pages reach it
        // through setData in nofityUpdate.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, adapter);
        // The empty placeholder (a drawable plus the text "no content yet") is bound to the same
        // adapter that the delegate fills.
        GetEmptyViewUtils.bindEmptyView(that, adapter, R.drawable.news_bg_nodata_nor, "暂无内容", true);
    }

    @Override
    public void loadData(int page) {
        // Asks for one page for the logged-in member and this shop, using the page number given by
        // the delegate.
        BaseQuestStart.getSingleShop(that, Config.getLoginInfo().getMember_id(), shop_id, page);
    }

    @Override
    public void nofityUpdate(int requestCode, BaseBean data) {
        // A reply is used only when its request code is 0x99 and its status is 1. Any other code
        // or a failed status leaves the list and the total untouched. super.nofityUpdate runs in
        // every case, after the local handling.
        if (requestCode == 0x99 && data.status == 1) {
            ShopInComeBean info = (ShopInComeBean) data.Data();
            pageLimitDelegate.setData(info.getList());
            tvAllMoney.setText(info.getAll_money());
        }
        super.nofityUpdate(requestCode, data);

    }
}
