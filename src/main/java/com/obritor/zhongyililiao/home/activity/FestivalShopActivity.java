/*
 * Shows a pull-to-refresh, paged list of shops under a banner, with four drop-down filter popups
 * above it. onCreate reads the user's coordinates and city from the login info, sets up the list,
 * and requests the filter options. The PageLimitDelegate is given this activity as its data
 * provider, and loadData sends a request for page i with the four filter ids currently stored.
 * Replies arrive in nofityUpdate: code 115 fills the list and banner, and code 55 builds the
 * popups. A choice made in a popup comes back as a MessageEvent, and eventBusMethod stores the id,
 * shows the chosen label and refreshes the page, so the next loadData sends the new filter.
 */
package com.obritor.zhongyililiao.home.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.BannerUtils;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.home.adapter.FestivalShopAdapter;
import com.obritor.zhongyililiao.home.mode.Banner;
import com.obritor.zhongyililiao.home.mode.FestivalShopInfo;
import com.obritor.zhongyililiao.nearby.bean.NearbyTopInfo;
import com.obritor.zhongyililiao.nearby.popupwindow.MineNearbyClassPopupWindowFilter;
import com.obritor.zhongyililiao.nearby.popupwindow.MineNearbyDistancePopupWindowFilter;
import com.obritor.zhongyililiao.nearby.popupwindow.MineNearbyFilterPopupWindowFilter;
import com.obritor.zhongyililiao.nearby.popupwindow.MineNearbySortPopupWindowFilter;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FestivalShopActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.layout_project)
    LinearLayout layoutProject;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.layout_distance)
    LinearLayout layoutDistance;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.layout_sort)
    LinearLayout layoutSort;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_filter)
    LinearLayout layoutFilter;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.iv_project)
    ImageView ivProject;
    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    /**
     * Created with this activity as its DataProvider, then linked to the refresh layout, list and
     * adapter in initRecyclerView; refreshPage in eventBusMethod goes through it to reload the
     * list.
     */
    private PageLimitDelegate<FestivalShopInfo.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);
    private FestivalShopAdapter mAdapter;
    /**
     * Holds the list from the most recent successful reply and is replaced on each one, not
     * appended to.
     */
    List<FestivalShopInfo.ListBean>listBeen=new ArrayList<>();
    /**
     * Set only by a code 115 reply; initBanner reads its banner list, so it must be set before
     * initBanner runs.
     */
    private FestivalShopInfo festivalShopInfo;
    private MineNearbyClassPopupWindowFilter classPopupWindowFilter;
    private MineNearbyDistancePopupWindowFilter distancePopupWindowFilter;
    private MineNearbySortPopupWindowFilter sortPopupWindowFilter;
    private MineNearbyFilterPopupWindowFilter filterPopupWindowFilter;
    private NearbyTopInfo nearbyTopInfo;
    /**
     * locality_id starts as the login city, while the other three stay null until a matching event
     * sets them; all four go into every page request as they are.
     */
    private String category_id, locality_id, distance_id, discount_id;
    /**
     * Read once in onCreate, so every page request uses the location stored at login, not a fresh
     * fix.
     */
    private float longitudes, latitudes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival_shop);
        ButterKnife.bind(this);
        initEventBus();
        longitudes = Config.getLoginInfo().getLongitudes();
        latitudes = Config.getLoginInfo().getLatitudes();
        locality_id = Config.getLoginInfo().getCity_id();
        // The adapter must exist before any reply arrives, because nofityUpdate binds the empty
        // view to mAdapter on every call.
        initRecyclerView();
        // The filter headers have no click listeners until the code 55 reply builds the popups in
        // initDropFilter.
        BaseQuestStart.getNearbyTopInfo(this, Config.getLoginInfo().getCity_id());
    }

    /**
     * Wraps each banner bean in a Banner with an empty last argument and hands the list to
     * BannerUtils; it is rebuilt after every successful list reply.
     */
    private void initBanner() {
        List<Banner> list = new ArrayList<>();
        for (FestivalShopInfo.BannerBean bean : festivalShopInfo.getBanner()) {
            list.add(new Banner(bean.getBanner(), bean.getId(), bean.getType(), bean.getUrl(), ""));
        }
        BannerUtils.setNetBanner(banner, list, true, that);
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false));
        // Items use the item_nearby layout, and the adapter field is assigned inline so the click
        // listener below can read it.
        recyclerView.setAdapter(mAdapter = new FestivalShopAdapter(that, R.layout.item_nearby));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // shop_id is a string and is parsed to an int here, so a non-numeric id throws
                // NumberFormatException on click.
                CommonIntent.startShopDetailActivity(that, Integer.parseInt(mAdapter.getData().get(position).getShop_id()));
            }
        });
        // Attaching last means the adapter and layout manager are already in place when the
        // delegate takes control of refresh and paging.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }

    @Override
    public void loadData(int i) {
        // The dialog opens before every page request, including refreshes triggered by filter
        // changes.
        UIUtils.showLoadDialog(that);
        BaseQuestStart.getFestivalShopInfo(this, longitudes, latitudes, category_id, locality_id, distance_id, discount_id, i);
    }

    @Override
    public void nofityUpdate(int requestCode, BaseBean bean) {
        // A non-positive status skips this block, so the list and banner keep their previous
        // contents.
        if (requestCode == 115 && bean.status > 0) {
            festivalShopInfo = (FestivalShopInfo) bean.Data();
            listBeen = festivalShopInfo.getList();
            pageLimitDelegate.setData(listBeen);
            initBanner();
        }
        // On success the four popups and their header listeners are built; a second reply would
        // replace them all.
        if (requestCode == 55 && bean.status > 0) {
            nearbyTopInfo = (NearbyTopInfo) bean.Data();
            initDropFilter();
        }

        // These two steps run for every reply, success or failure, so the refresh spinner always
        // stops and the empty view stays bound to the adapter.
        swipeRefreshLayout.setRefreshing(false);
        GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.shop_bg_nodata_nor, "暂无适合新店", true);
        super.nofityUpdate(requestCode, bean);
    }

    /**
     * Each of the four popups follows the same pattern. It is built from nearbyTopInfo, and onShow
     * colors its header label, flips its arrow up and dims the window to 0.9 alpha. onDismiss
     * restores the gray label and down arrow and sets alpha back to 1.0. A click on its header
     * layout shows it anchored to that header, with recyclerView as the second argument.
     */
    private void initDropFilter() {
        classPopupWindowFilter = new MineNearbyClassPopupWindowFilter(that, nearbyTopInfo);
        classPopupWindowFilter.setPopListener(new MineNearbyClassPopupWindowFilter.PopListener() {
            @Override
            public void onShow() {
                tvProject.setTextColor(getResources().getColor(R.color.title_bar_bg));
                ivProject.setImageResource(R.drawable.ic_up_arrow);
                changeWindowAlpha(0.9f);
            }

            @Override
            public void onDismiss() {
                tvProject.setTextColor(getResources().getColor(R.color.text_color_666));
                ivProject.setImageResource(R.drawable.ic_down_arrow);
                changeWindowAlpha(1.0f);
            }
        });
        layoutProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classPopupWindowFilter.show(v, recyclerView);
            }
        });

        distancePopupWindowFilter = new MineNearbyDistancePopupWindowFilter(that, nearbyTopInfo);
        distancePopupWindowFilter.setPopListener(new MineNearbyDistancePopupWindowFilter.PopListener() {
            @Override
            public void onShow() {
                tvDistance.setTextColor(getResources().getColor(R.color.title_bar_bg));
                ivDistance.setImageResource(R.drawable.ic_up_arrow);
                changeWindowAlpha(0.9f);
            }

            @Override
            public void onDismiss() {
                tvDistance.setTextColor(getResources().getColor(R.color.text_color_666));
                ivDistance.setImageResource(R.drawable.ic_down_arrow);
                changeWindowAlpha(1.0f);
            }
        });
        layoutDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                distancePopupWindowFilter.show(v, recyclerView);
            }
        });

        sortPopupWindowFilter = new MineNearbySortPopupWindowFilter(that, nearbyTopInfo);
        sortPopupWindowFilter.setPopListener(new MineNearbySortPopupWindowFilter.PopListener() {
            @Override
            public void onShow() {
                tvSort.setTextColor(getResources().getColor(R.color.title_bar_bg));
                ivSort.setImageResource(R.drawable.ic_up_arrow);
                changeWindowAlpha(0.9f);
            }

            @Override
            public void onDismiss() {
                tvSort.setTextColor(getResources().getColor(R.color.text_color_666));
                ivSort.setImageResource(R.drawable.ic_down_arrow);
                changeWindowAlpha(1.0f);
            }
        });
        layoutSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWindowFilter.show(v, recyclerView);
            }
        });

        filterPopupWindowFilter = new MineNearbyFilterPopupWindowFilter(that, nearbyTopInfo);
        filterPopupWindowFilter.setPopListener(new MineNearbyFilterPopupWindowFilter.PopListener() {
            @Override
            public void onShow() {
                tvFilter.setTextColor(getResources().getColor(R.color.title_bar_bg));
                ivFilter.setImageResource(R.drawable.ic_up_arrow);
                changeWindowAlpha(0.9f);
            }

            @Override
            public void onDismiss() {
                tvFilter.setTextColor(getResources().getColor(R.color.text_color_666));
                ivFilter.setImageResource(R.drawable.ic_down_arrow);
                changeWindowAlpha(1.0f);
            }
        });
        layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopupWindowFilter.show(v, recyclerView);
            }
        });
    }

    //设置窗口透明度
    private void changeWindowAlpha(float alpha) {
        // The alpha applies to the whole activity window; 0.9 dims it while a popup is open and
        // 1.0 restores it. FLAG_DIM_BEHIND is added on both calls.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
    }

    @Subscribe
    public void eventBusMethod(MessageEvent messageEvent) {
        // Only the four type strings below are handled; any other type does nothing. In each case
        // the id is stored for loadData, the header shows the chosen content, and refreshPage
        // reloads the list. For example, a "nearby_sort_id" event with id X stores X in
        // distance_id, so the next loadData sends X in that slot.
        switch (messageEvent.getType()) {
            case "nearby_category_id":
                // The category and locality cases also call showOff on their popup before storing
                // the choice.
                classPopupWindowFilter.showOff();
                category_id = messageEvent.getId();
                tvProject.setText(messageEvent.getContent());
                pageLimitDelegate.refreshPage();
                break;
            case "nearby_locality_id":
                distancePopupWindowFilter.showOff();
                locality_id = messageEvent.getId();
                tvDistance.setText(messageEvent.getContent());
                pageLimitDelegate.refreshPage();
                break;
            case "nearby_sort_id":
                distance_id = messageEvent.getId();
                tvSort.setText(messageEvent.getContent());
                pageLimitDelegate.refreshPage();
                break;
            case "nearby_filter_id":
                discount_id = messageEvent.getId();
                tvFilter.setText(messageEvent.getContent());
                pageLimitDelegate.refreshPage();
                break;
        }
    }

}
