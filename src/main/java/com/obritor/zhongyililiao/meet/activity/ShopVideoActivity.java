/*
 * Lists the videos of one shop or technician page by page and records a view when one starts
 * playing. PageLimitDelegate gets its pages through the DataProvider hook loadData, and each reply
 * 37 is handed back to it with setData. Play events posted by the adapter arrive here through
 * EventBus and become request 117. Leaving the screen stops playback.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.meet.adapter.ShopVideoAdapter;
import com.obritor.zhongyililiao.meet.bean.ShopVideoInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：视频列表（type 1 商家，2 技师），点播放时记一次浏览
 */
public class ShopVideoActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;

    private ShopVideoAdapter mAdapter;
    /**
     * Built with this activity as its DataProvider; loadData below is the page request it uses.
     */
    private PageLimitDelegate<ShopVideoInfo.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);

    private int source_id;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_video);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // 接收 ShopVideoAdapter 发出的 "add_look_number"
        initEventBus();

        Intent intent = getIntent();
        if (intent != null) {
            // Without extras both values stay 0. source_id and type go unchanged into every page
            // request and into the view record.
            source_id = intent.getIntExtra("source_id", source_id);
            type = intent.getIntExtra("type", type);
        }
        // Any type other than 2, including a missing one, is titled as a shop list.
        titleBar.setTitle(type == 2 ? "技师视频" : "商家视频");
        initRecyclerView();
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter = new ShopVideoAdapter(this, R.layout.item_shop_video));
        // This must come after the adapter is set, so the delegate works on the same adapter the
        // list shows.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }

    @Override
    public void loadData(int page) {
        BaseQuestStart.getShopVideo(that, source_id, type, page);
    }

    @Override
    public void nofityUpdate(int what, BaseBean data) {
        // 37: 视频列表
        if (what == 37) {
            // A failure adds nothing, but the refresh spinner still stops and the empty view is
            // still bound, so the screen does not stay loading.
            if (data.status > 0) {
                ShopVideoInfo shopVideoInfo = (ShopVideoInfo) data.Data();
                pageLimitDelegate.setData(shopVideoInfo.getList());
            }
            swipeRefreshLayout.setRefreshing(false);
            GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.news_bg_nodata_nor, "暂无视频", true);
        }
        super.nofityUpdate(what, data);
    }

    /**
     * 开始播放某条视频时，为它记一次浏览（117，结果不读）
     */
    @Subscribe
    public void eventBusMethod(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case "add_look_number":
                // The screen's own type is sent with the event's id, so the view is recorded under
                // the same kind of owner as the list.
                BaseQuestStart.getRecordVideoNum(that, type, messageEvent.getId());
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 离开页面即停止播放
        mAdapter.stopStandardGSYVideoPlayer();
    }
}
