/*
 * Shows a shop's photos in a two-column grid that is paged and can be refreshed by swiping.
 * onCreate reads source_id and type from the intent and sets up the grid. It then attaches a
 * PageLimitDelegate, which calls back into loadData with a page number to send the photo request.
 * The response, code 38, reaches nofityUpdate, which hands the page's list back to the delegate,
 * stops the refresh spinner and binds the empty-state view. Tapping a photo parses its id and
 * opens the photo detail screen with the same type.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.meet.adapter.ShopPhotoAdapter;
import com.obritor.zhongyililiao.meet.bean.ShopPhotoInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 描述：门店相册
 */

public class ShopPhotoActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private ShopPhotoAdapter mAdapter;
    private ShopPhotoInfo shopPhotoInfo;
    /**
     * Built at field initialisation with this activity as its DataProvider; it decides which page
     * to load and calls loadData, and it receives the results through setData.
     */
    private PageLimitDelegate<ShopPhotoInfo.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);


    /**
     * Both default to 0, which the intent reads below also use when an extra is missing.
     */
    private int source_id;
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_photo);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            source_id = intent.getIntExtra("source_id", source_id);
            type = intent.getIntExtra("type", type);
        }

        initRecyclerView();
    }

    private void initRecyclerView() {

        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        // Two cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter = new ShopPhotoAdapter(this, R.layout.item_shop_photo));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopPhotoInfo.ListBean item = mAdapter.getItem(position);
                // Integer.parseInt throws NumberFormatException if the photo id is not a decimal
                // integer, for example "12a".
                int photo_id = Integer.parseInt(item.getPhoto_id());
                CommonIntent.startShopPhotoDetailsActivity(that,type,photo_id);
            }
        });

        // Attached after the adapter is set, so the delegate works with the adapter the list
        // actually shows.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }


    /**
     * Only sends the request; the page arrives later through nofityUpdate with code 38.
     */
    @Override
    public void loadData(int page) {
        BaseQuestStart.getShopPhoto(that, source_id, type, page);

    }

    @Override
    public void nofityUpdate(int what, BaseBean data) {
        // 38: shop photo list request
        if (what == 38) {
            // On status 0 or less no data is given to the delegate, but the spinner and empty view
            // below are still handled.
            if (data.status > 0) {

                shopPhotoInfo = (ShopPhotoInfo) data.Data();
                List<ShopPhotoInfo.ListBean> list = shopPhotoInfo.getList();
                pageLimitDelegate.setData(list);

            }
            // Stopped for every code 38 response, success or failure, so a failed load does not
            // leave the spinner running.
            swipeRefreshLayout.setRefreshing(false);
            // Rebound on each response, so the "暂无内容" image shows whenever the adapter ends up
            // with no items.
            GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.news_bg_nodata_nor, "暂无内容", true);
        }
        super.nofityUpdate(what, data);
    }


    @OnClick({R.id.tv_cancel, R.id.tv_f_num, R.id.tv_z_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:

                break;
            case R.id.tv_f_num:

                break;
            case R.id.tv_z_num:

                break;

            default:
                break;
        }
    }

    /**
     * EventBus通知
     */
    @Subscribe()
    public void eventBusMethod(MessageEvent messageEvent) {
        String type = messageEvent.getType();
        switch (type) {
            default:
                break;
        }
    }
}
