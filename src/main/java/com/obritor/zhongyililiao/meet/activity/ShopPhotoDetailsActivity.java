/*
 * Shows a two-column, paged grid of photos chosen by the photo_id and type extras, and opens a
 * picture viewer at the tapped item. A PageLimitDelegate, created with this activity as its
 * DataProvider, is attached to the refresh layout, the list and the adapter. loadData starts the
 * request for a given page index. nofityUpdate handles the reply under quest code 39: it passes
 * the list to the delegate and rebuilds the path list the viewer reads.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.meet.adapter.ShopPhotoDetailAdapter;
import com.obritor.zhongyililiao.meet.bean.ShopPhotoDetailInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.PictureShow;

import java.util.ArrayList;
import java.util.List;

public class ShopPhotoDetailsActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created at field initialization with this activity as its DataProvider; it is attached to
     * the views only later, in initRecyclerView.
     */
    private PageLimitDelegate<ShopPhotoDetailInfo.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);
    private ShopPhotoDetailAdapter mAdapter;
    ShopPhotoDetailInfo shopPhotoDetailInfo;
    /**
     * photo_id and type stay 0 when the intent lacks the extras, because each field's own starting
     * value is passed as the default.
     */
    private int photo_id;
    private int type;
    /**
     * Photo paths in adapter order; the viewer uses an adapter position as an index into this
     * list, so the two must stay aligned.
     */
    private List<String> imgs=new ArrayList<>();
    private PictureShow pictureShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_photo_details);
        ButterKnife.bind(this);
        pictureShow=new PictureShow(that);
        Intent intent = getIntent();
        if (intent != null) {
            photo_id = intent.getIntExtra("photo_id", photo_id);
            type = intent.getIntExtra("type", type);

        }
        // Must run after ButterKnife.bind, because it uses the bound views and the PictureShow
        // created above.
        initRecyclerView();

    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter = new ShopPhotoDetailAdapter(this, R.layout.item_shop_photo_detail));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter but is used as an index into imgs; this
                // works only while imgs mirrors mAdapter's data.
                pictureShow.setArgment(imgs,position);
                pictureShow.show();

            }
        });
        // Called last, so the adapter and its click listener exist before the delegate takes them
        // over.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }

    @Override
    public void loadData(int index) {
        // The page index comes from the delegate, and the request carries the photo_id and type
        // read in onCreate.
        BaseQuestStart.getShopPhotoDetail(that, photo_id, type, index);
    }

    @Override
    public void nofityUpdate(int questCode, BaseBean o) {
        switch (questCode) {
            case 39:
                // On a non-positive status the list and imgs stay unchanged, but the refresh stop
                // and empty-view binding below still run.
                if (o.status > 0) {
                    shopPhotoDetailInfo = o.Data();
                    List<ShopPhotoDetailInfo.ListBean> list = shopPhotoDetailInfo.getList();
                    pageLimitDelegate.setData(list);

                    // Paths are rebuilt from the adapter's items after setData, so each shown
                    // photo has its path at the same position, also after a refresh.
                    imgs.clear();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        imgs.add(mAdapter.getData().get(i).getPath());
                    }
                }
                // Runs for every code-39 reply, success or not, so the refresh spinner never stays
                // on after a failed request.
                swipeRefreshLayout.setRefreshing(false);
                GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.news_bg_nodata_nor, "暂无内容", true);
                break;
        }

        // Every quest code, including 39, is still passed to the base class after this handling.
        super.nofityUpdate(questCode, o);
    }
}
