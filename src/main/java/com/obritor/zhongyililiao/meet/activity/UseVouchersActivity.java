/*
 * Lets the member pick a voucher for one shop, page by page, and reports the choice back through
 * EventBus rather than a result intent. PageLimitDelegate asks for pages through loadData, which
 * sends the member id from Config together with the shop id. Reply 52 is passed to setData. The
 * caller's current choice is handed to the adapter when it is built.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.meet.adapter.UseVouchersAdapter;
import com.obritor.zhongyililiao.meet.bean.UseVouchersInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：选择本店可用的抵用券。选中一张由 UseVouchersAdapter 发出 "vouchers_money" 并关闭；
 * 标题栏右侧“不使用”发出 "not_use_vouchers_money"（id 为空串）并关闭。
 */
public class UseVouchersActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private UseVouchersAdapter mAdapter;
    private PageLimitDelegate<UseVouchersInfo> pageLimitDelegate = new PageLimitDelegate<>(this);

    private int shop_id;
    /**
     * Starts as the empty string, the same id the not-use event sends, and keeps that value when
     * the extra is absent.
     */
    private String vouchers_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_vouchers);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);

        Intent intent = getIntent();
        if (intent != null) {
            // shop_id is 0 if absent and is sent with every page request to pick the shop's
            // vouchers.
            shop_id = intent.getIntExtra("shop_id", shop_id);
            // 已选中的券 id；适配器要对它调用 equals，所以不能为 null
            if (intent.getStringExtra("vouchers_id") != null) {
                vouchers_id = intent.getStringExtra("vouchers_id");
            }
        }
        titleBar.setTitle("选择优惠券");
        titleBar.setRightText("不使用");
        // The right action reports no voucher with an empty id and closes without waiting for the
        // list to load.
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageEvent e = new MessageEvent();
                e.setType("not_use_vouchers_money");
                e.setId("");
                EventBus.getDefault().post(e);
                finish();
            }
        });
        initRecyclerView();
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // vouchers_id must already be read from the intent here, since the adapter receives it
        // only at construction.
        recyclerView.setAdapter(mAdapter = new UseVouchersAdapter(this, R.layout.item_use_vouchers, vouchers_id));
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }

    @Override
    public void loadData(int page) {
        // The member id is read from the stored login on every page request, so it follows the
        // current login at the time of each page.
        BaseQuestStart.getGetVouchers(that, Config.getLoginInfo().getMember_id(), shop_id, page);
    }

    @Override
    public void nofityUpdate(int what, BaseBean data) {
        // 52: 本店可用的抵用券
        if (what == 52) {
            // A failed reply leaves the list unchanged, but the spinner stops and the empty view
            // is bound either way.
            if (data.status > 0) {
                List<UseVouchersInfo> list = data.Data();
                pageLimitDelegate.setData(list);
            }
            swipeRefreshLayout.setRefreshing(false);
            GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.news_bg_nodata_nor, "暂无可用优惠券", true);
        }
        super.nofityUpdate(what, data);
    }
}
