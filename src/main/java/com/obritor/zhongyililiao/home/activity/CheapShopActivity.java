/*
 * Shows a paged, pull-to-refresh list of discounted shops with a banner on top and four drop-down
 * filter tabs (project, distance, sort, filter). onCreate reads the coordinates and city from the
 * login info, wires the list to PageLimitDelegate and sends the top-info request. Server replies
 * arrive in nofityUpdate: one reply fills the banner and the list, and another builds the four
 * popups. Picking an option in a popup comes back as a MessageEvent, which stores the chosen id,
 * relabels the tab and refreshes the page. Every page load in loadData sends the coordinates
 * together with all four stored ids.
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
import com.obritor.zhongyililiao.home.adapter.CheapShopAdapter;
import com.obritor.zhongyililiao.home.mode.Banner;
import com.obritor.zhongyililiao.home.mode.CheapShopInfo;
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

public class CheapShopActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.iv_project)
    ImageView ivProject;
    @BindView(R.id.layout_project)
    LinearLayout layoutProject;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    @BindView(R.id.layout_distance)
    LinearLayout layoutDistance;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.layout_sort)
    LinearLayout layoutSort;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.layout_filter)
    LinearLayout layoutFilter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.banner)
    ConvenientBanner banner;

    /**
     * Drives paging for the list. It is built with this activity as its DataProvider, so it calls
     * loadData for the pages it needs and receives the shop items through setData.
     */
    private PageLimitDelegate<CheapShopInfo.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);
    private CheapShopAdapter mAdapter;
    private MineNearbyClassPopupWindowFilter classPopupWindowFilter;
    private MineNearbyDistancePopupWindowFilter distancePopupWindowFilter;
    private MineNearbySortPopupWindowFilter sortPopupWindowFilter;
    private MineNearbyFilterPopupWindowFilter filterPopupWindowFilter;
    /**
     * Copied once from the login info in onCreate and sent unchanged with every page request; a
     * later change in the login info is not picked up here.
     */
    private float longitudes;  //经度
    private float latitudes;  //纬度
    private CheapShopInfo cheapShopInfo;  //返回值
    private NearbyTopInfo nearbyTopInfo;  //返回值
    /**
     * Current filter choices sent by loadData. All start null except locality_id, which onCreate
     * seeds with the login city id. Each is replaced when the matching MessageEvent arrives.
     */
    private String category_id, locality_id, distance_id, discount_id;  //id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheap_shop);
        ButterKnife.bind(this);
        initEventBus();
        longitudes = Config.getLoginInfo().getLongitudes();
        latitudes = Config.getLoginInfo().getLatitudes();
        locality_id = Config.getLoginInfo().getCity_id();
        initRecyclerView();
        // The reply is handled in nofityUpdate. The tab click listeners are only set in
        // initDropFilter, after a reply with id 118 arrives, so the four tabs do nothing until
        // then.
        BaseQuestStart.getCheapShopTopInfo(this, Config.getLoginInfo().getCity_id());
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        //刷新控件颜色
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        //设置管理器
        recyclerView.setHasFixedSize(true);  //固定大小  提示在内容改变是布局大小不会改变
        recyclerView.setNestedScrollingEnabled(true);//恢复滚动
        recyclerView.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false));
        //设置适配器
        mAdapter = new CheapShopAdapter(that, R.layout.item_cheap_shop);
        recyclerView.setAdapter(mAdapter);
        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guests are sent to the login screen instead of the detail page.
                if (!Config.getLoginInfo().isValid()) {
                    CommonIntent.startLoginActivity(that);
                } else {
                    // shop_id is held as a string and parsed here, so a non-numeric value throws
                    // NumberFormatException. The server id and money are passed through as given.
                    CommonIntent.startShopServiceDetailActivity(that, Integer.parseInt(mAdapter.getData().get(position).getShop_id()), mAdapter.getData().get(position).getServer_id(), mAdapter.getData().get(position).getMoney());
                }
            }
        });

        // Hands the refresh layout, list and adapter to the delegate so it can drive refreshing
        // and paging over them.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }

    @Override
    public void nofityUpdate(int id, BaseBean baseBean) {
        // A reply with id 68 and a positive status rebuilds the banner from its banner entries and
        // passes its shop list to the delegate. A failed status leaves the banner and list as they
        // were.
        if (id == 68 && baseBean.status > 0) {
            cheapShopInfo = baseBean.Data();
            //banner
            List<Banner> banners = new ArrayList<>();
            for (CheapShopInfo.BannerBean banner : cheapShopInfo.getBanner()) {
                // Each entry's image, id, type and url are copied, with an empty string as the
                // last argument.
                Banner b = new Banner(banner.getBanner(), banner.getId(), banner.getType(), banner.getUrl(), "");
                banners.add(b);
            }
            BannerUtils.setNetBanner(banner, banners, true, that);
            pageLimitDelegate.setData(cheapShopInfo.getList());
        }
        // A reply with id 118 and a positive status carries the options for all four popups. The
        // popups are created anew from it each time such a reply arrives.
        if (id == 118 && baseBean.status > 0) {
            nearbyTopInfo = baseBean.Data();
            initDropFilter();
        }
        // Runs for every reply, whatever its id or status, so the refresh spinner always stops and
        // the empty view with its no-shops message is bound to the adapter.
        swipeRefreshLayout.setRefreshing(false);
        GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.shop_bg_nodata_nor, "没有符合的店铺", true);
        // The base class receives every reply after this handling.
        super.nofityUpdate(id, baseBean);
    }

    //设置筛选控件的业务和事件
    private void initDropFilter() {
        //项目(类型)
        classPopupWindowFilter = new MineNearbyClassPopupWindowFilter(that, nearbyTopInfo);
        // onShow and onDismiss mirror each other. While the popup is open, the tab gets highlight
        // text, an up arrow and window alpha 0.9; on dismiss it gets grey text, a down arrow and
        // alpha 1. The other three popups below repeat this pattern with their own tab views.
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
                changeWindowAlpha(1f);
            }
        });
        layoutProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is given the tapped tab and the list view.
                classPopupWindowFilter.show(v, recyclerView);
            }
        });

        //距离(地区)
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
                changeWindowAlpha(1f);
            }
        });
        layoutDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                distancePopupWindowFilter.show(v, recyclerView);
            }
        });

        //排序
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
                changeWindowAlpha(1f);
            }
        });
        layoutSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWindowFilter.show(v, recyclerView);
            }
        });

        //筛选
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
                changeWindowAlpha(1f);
            }
        });
        layoutFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopupWindowFilter.show(v, recyclerView);
            }
        });
    }

    //更改透明度
    private void changeWindowAlpha(float alpha) {
        // Sets the alpha of the whole activity window: 0.9 while a popup is open, and 1 after it
        // is dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        // FLAG_DIM_BEHIND is added on every call, including when restoring alpha 1, and is not
        // cleared here.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * EventBus calls this for each posted MessageEvent while the activity is registered. The type
     * string selects which filter changed, and a type matching no case is ignored.
     */
    @Subscribe
    public void eventBusMethod(MessageEvent event) {
        switch (event.getType()) {
            case "nearby_category_id":  //项目id
                // Only the project and distance cases close their popup here through showOff; the
                // sort and filter cases do not call it.
                classPopupWindowFilter.showOff();
                category_id = event.getId();
                tvProject.setText(event.getContent());
                // Each case shows a loading dialog and restarts paging through refreshPage. The
                // list is then reloaded with the new id together with the other three stored ids.
                UIUtils.showLoadDialog(that);
                pageLimitDelegate.refreshPage();
                break;

            case "nearby_locality_id": //距离id
                distancePopupWindowFilter.showOff();
                locality_id = event.getId();
                tvDistance.setText(event.getContent());
                UIUtils.showLoadDialog(that);
                pageLimitDelegate.refreshPage();
                break;

            case "nearby_sort_id": //排序id
                // The sort choice is stored in distance_id, which loadData sends in the
                // distance_id position.
                distance_id = event.getId();
                tvSort.setText(event.getContent());
                UIUtils.showLoadDialog(that);
                pageLimitDelegate.refreshPage();
                break;

            case "nearby_filter_id":  //筛选id
                discount_id = event.getId();
                tvFilter.setText(event.getContent());
                UIUtils.showLoadDialog(that);
                pageLimitDelegate.refreshPage();
                break;
        }
    }

    /**
     * The delegate calls this with the page to fetch. Every request carries the same coordinates
     * and the four current filter ids, so a filter change only takes effect on the next load.
     */
    @Override
    public void loadData(int page) {
        BaseQuestStart.getCheapShopInfo(this, longitudes, latitudes, category_id, locality_id, distance_id, discount_id, page);
    }
}
