/*
 * Shows a promotion screen: a header with summary data, and below it a paged list of shops
 * filtered by shop type, income sort, time, shop count and keyword. onCreate binds the views and
 * wires the adapter, the header and the PageLimitDelegate, then requests the header summary once.
 * The delegate is given this activity as its DataProvider and asks for pages through loadData.
 * loadData sends a shop search built from the current filter fields, and replies reach
 * nofityUpdate, which fills either the header or the list. Each header selection callback stores
 * one filter and refreshes the delegate, so later page loads use the new value.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.util.RecycleHelper;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.erqi.adapter.EarningAdapter;
import com.obritor.zhongyililiao.erqi.model.ShopSearchBean;
import com.obritor.zhongyililiao.erqi.model.TuiguangBean;
import com.sunrun.sunrunframwork.bean.BaseBean;

public class MinePromoteActivity extends LBaseActivity implements PageLimitDelegate.DataProvider, PromoteHeader.OnSelectTypeListener {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;


    /**
     * Built with this activity as its DataProvider, and only attached to the refresh layout, list
     * and adapter in initViews.
     */
    PageLimitDelegate pageLimitDelegate = new PageLimitDelegate<>(this);
    /**
     * Starts at 1 and is replaced whenever the header reports a shop-type selection.
     */
    private int shop_type = 1;
    /**
     * These filters stay null until the header reports a choice, so the first searches send null
     * for each of them.
     */
    private Object income_sort, conme_time, shop_num, keyword;
    private PromoteHeader promoteHeader;
    private View header;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the soft keyboard pan the window instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_mine_promote);
        ButterKnife.bind(this);

        // Needs to run after ButterKnife.bind, because it uses the bound refreshLayout and
        // recyclerView.
        initViews();

        // Reply arrives in nofityUpdate, where a status of 1 passes its info to the header.
        BaseQuestStart.getMyTg(this, Config.getLoginInfo().getMember_id());

    }

    private void initViews() {
        refreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        EarningAdapter earningAdapter = new EarningAdapter();
        RecycleHelper.setLinearLayoutManager(recyclerView, LinearLayoutManager.VERTICAL);
        recyclerView.setAdapter(earningAdapter);
        // Inflated with no parent because the adapter, not a layout, becomes its container once it
        // is added as a header view.
        header = LayoutInflater.from(this).inflate(R.layout.item_promote_header, null);
        promoteHeader = new PromoteHeader(this, header);
        promoteHeader.setOnSelectTypeListener(this);
        earningAdapter.addHeaderView(header);
        pageLimitDelegate.attach(refreshLayout, recyclerView, earningAdapter);

        earningAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopSearchBean.ListBean item = earningAdapter.getItem(position);
                CommonIntent.startSingleShopActivity(that, item.getShop_id(), item.getTitle());
            }
        });
    }

    @Override
    public void nofityUpdate(int taskid, BaseBean baseBean) {
        super.nofityUpdate(taskid, baseBean);
        // Replies are dispatched by task id, and only status 1 is used; any other status leaves
        // the header and the list as they were.
        switch (taskid) {
            case 147:
                if (baseBean.status == 1) {
                    TuiguangBean tuiguangBean = (TuiguangBean) baseBean.Data();
                    setPage(tuiguangBean.info);
                }
                break;
            case 151:
                if (baseBean.status == 1) {
                    ShopSearchBean shopSearchBean = (ShopSearchBean) baseBean.Data();
                    pageLimitDelegate.setData(shopSearchBean.getList());
                }
                break;
        }

    }

    private void setPage(TuiguangBean.TuiguangInfo info) {
        promoteHeader.setData(info);
    }

    @Override
    public void loadData(int page) {
        // Combines the logged-in member id, every current filter and the page the delegate asked
        // for.
        BaseQuestStart.getShopSearch(that, Config.getLoginInfo().getMember_id(), shop_type, income_sort, conme_time, shop_num, keyword, page);

    }


    /**
     * The selection callbacks all follow the same pattern: store the new value, then refresh the
     * delegate so the list reloads with it.
     */
    @Override
    public void onSelectedType(int type) {
        shop_type = type;
        pageLimitDelegate.refreshPage();
    }

    @Override
    public void onSelected2Type(int type) {
        income_sort = type;
        pageLimitDelegate.refreshPage();
    }

    @Override
    public void onSelected3Type(int type) {
        conme_time = type;
        pageLimitDelegate.refreshPage();
    }

    @Override
    public void onSelected4Type(int type) {
        shop_num = type;
        pageLimitDelegate.refreshPage();
    }

    @Override
    public void onSelectedKeyWords(String keyword) {
        this.keyword = keyword;
        pageLimitDelegate.refreshPage();
    }


}
