/*
 * Shows the member's paged rebate list with a total amount. onCreate binds the views and attaches
 * a PageLimitDelegate to the swipe layout, list and adapter; the delegate calls loadData with a
 * page number whenever it needs a page. loadData sends a request with this activity as the
 * callback. nofityUpdate handles the reply: a response tagged 341 with positive status sets the
 * total and hands the list to the delegate, and any other status toasts the message.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.mine.adapter.MineRebateAdapter;
import com.obritor.zhongyililiao.mine.bean.MineRebateInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.List;

public class HealthCreditActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    private MineRebateAdapter mAdapter1;

    private MineRebateInfo mineRebateInfo;

    /**
     * Built with this activity as its data provider, so its page requests come back through
     * loadData.
     */
    private PageLimitDelegate<MineRebateInfo.ListBean> pageLimitDelegate1 = new PageLimitDelegate<>(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_credit);
        ButterKnife.bind(this);
        initRecyclerView();
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(mAdapter1 = new MineRebateAdapter(this, R.layout.item_mine_rebate));
        // The delegate gets the same adapter instance the list shows, so data it sets appears in
        // the list.
        pageLimitDelegate1.attach(swipeRefreshLayout, recyclerView, mAdapter1);
    }

    @Override
    public void loadData(int page) {
        BaseQuestStart.getHealthCredit(that, Config.getLoginInfo().getMember_id(), page);
    }

    @Override
    public void nofityUpdate(int action, BaseBean info) {
        if (action == 341) {
            if (info.status > 0) {
                // The response body is cast to MineRebateInfo; the total text comes from the whole
                // response, not from the page's items.
                mineRebateInfo = (MineRebateInfo) info.Data();
                List<MineRebateInfo.ListBean> list = mineRebateInfo.getList();
                tvTotalMoney.setText(mineRebateInfo.getAll_money());
                pageLimitDelegate1.setData(list);
            } else {
                ToastUtils.showToast(info.msg);
            }
        }

        // Stopping the spinner and rebinding the empty view run after every action, including
        // failures and actions other than 341, so a failed request does not leave the spinner
        // running.
        swipeRefreshLayout.setRefreshing(false);
        GetEmptyViewUtils.bindEmptyView(that, mAdapter1,
                R.drawable.news_bg_nodata_nor, "暂无数据信息", true);
        super.nofityUpdate(action, info);
    }
}
