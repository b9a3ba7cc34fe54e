/*
 * Shows a paged list of shops that match a search keyword, lets the user narrow it with four
 * drop-down filters, and opens a shop's detail screen when a row is tapped. onCreate reads the
 * keyword from the launching intent and the stored location and city, prepares the list, and then
 * requests the filter options. When that reply (code 55) arrives, the four popups are built and
 * attached to the header tabs. The paging delegate drives loadData, and its reply (code 128) is
 * handed back to the delegate. Filter choices return as event-bus messages that change a query
 * field and a tab label and then refresh the list, so the request fields are the state shared by
 * the filter handlers and loadData.
 */
package com.obritor.zhongyililiao.home.activity;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.home.adapter.SearchShopAdapter;
import com.obritor.zhongyililiao.home.mode.SearchShopInfo;
import com.obritor.zhongyililiao.nearby.bean.NearbyTopInfo;
import com.obritor.zhongyililiao.nearby.popupwindow.MineNearbyClassPopupWindowFilter;
import com.obritor.zhongyililiao.nearby.popupwindow.MineNearbyDistancePopupWindowFilter;
import com.obritor.zhongyililiao.nearby.popupwindow.MineNearbyFilterPopupWindowFilter;
import com.obritor.zhongyililiao.nearby.popupwindow.MineNearbySortPopupWindowFilter;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the data source for PageLimitDelegate: page requests come in through loadData, and their
 * results go back through setData in nofityUpdate.
 */
public class SearchShopActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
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

    /**
     * All four popups exist only after a successful filter-options reply. Until then they are
     * null, and the header tabs have no click listeners.
     */
    private MineNearbyClassPopupWindowFilter classPopupWindowFilter;
    private MineNearbyDistancePopupWindowFilter distancePopupWindowFilter;
    private MineNearbySortPopupWindowFilter sortPopupWindowFilter;
    private MineNearbyFilterPopupWindowFilter filterPopupWindowFilter;
    private SearchShopAdapter mAdapter;
    /**
     * Created at field initialization with this activity as its provider. The attach call in
     * initRecyclerView then wires it to the refresh layout, the list and the adapter.
     */
    private PageLimitDelegate<SearchShopInfo> pageLimitDelegate = new PageLimitDelegate<>(this);


    private List<SearchShopInfo> searchShopInfoList;
    private NearbyTopInfo nearbyTopInfo;
    /**
     * Query parameters that loadData sends with every search. The keyword comes from the intent
     * and never changes, and locality_id starts as the logged-in city id. The other three stay
     * null until a filter choice sets them.
     */
    private String keyword,category_id,locality_id,distance_id,discount_id;
    /**
     * Copied once from the login info in onCreate and reused unchanged for every page request.
     */
    private float latitudes ,longitudes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        ButterKnife.bind(this);

        initEventBus();

        Intent intent=getIntent();
        // If the extra is absent, keyword stays null and is passed as null to the search request.
        if (intent!=null){
            keyword=intent.getStringExtra("keyword");
        }
        // These are read before initRecyclerView attaches the paging delegate, so the location and
        // city are already set whenever a page is requested.
        longitudes=Config.getLoginInfo().getLongitudes();
        latitudes=Config.getLoginInfo().getLatitudes();
        locality_id=Config.getLoginInfo().getCity_id();

        initRecyclerView();

        // The loading dialog covers the filter-options request. Only the city id is sent, so the
        // options shown depend on the user's stored city.
        UIUtils.showLoadDialog(that);
        BaseQuestStart.getNearbyTopInfo(this, Config.getLoginInfo().getCity_id());
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        //设置布局
        recyclerView.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false));
        // Each row of the list uses the item_nearby layout.
        mAdapter = new SearchShopAdapter(that, R.layout.item_nearby);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // position indexes the adapter's current data. The shop id is held as a string and
               // parsed here, so a non-numeric value makes parseInt throw NumberFormatException.
               CommonIntent.startShopDetailActivity(that,Integer.parseInt(mAdapter.getData().get(position).getShop_id()));
            }
        });
        // From this point the delegate owns pull-to-refresh and paging for this list and adapter.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }

    @Override
    public void loadData(int currentPage) {
        // Only currentPage comes from the delegate. Every other argument is the activity's current
        // filter state, so each page request carries the latest choices.
        UIUtils.showLoadDialog(that);
        BaseQuestStart.getSearchShop(this,longitudes,latitudes,category_id,locality_id,distance_id,discount_id,currentPage,keyword);
    }

    @Override
    public void nofityUpdate(int what, BaseBean baseBean) {
        // 55: nearby filter options, 128: shop search results
        if (what==55&&baseBean.status>0){
            // Only a reply whose status is above zero builds the filters. On failure the tabs stay
            // without click listeners.
            nearbyTopInfo= (NearbyTopInfo) baseBean.Data();
            initDropFilter();
        }
        if (what==128&&baseBean.status>0){
            // The received page is handed to the delegate unchanged.
            searchShopInfoList= (List<SearchShopInfo>) baseBean.Data();
            pageLimitDelegate.setData(searchShopInfoList);

        }
        // Both of these run for every reply, successful or not, so the refresh spinner always
        // stops and the adapter always gets the empty-state view with the no-data image and text.
        swipeRefreshLayout.setRefreshing(false);
        GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.shop_bg_nodata_nor,
                "暂无适合新店", true);
        super.nofityUpdate(what, baseBean);
    }

    /**
     * Builds each of the four popups from the same NearbyTopInfo and gives each one the same
     * pattern. On show, its tab text takes the title_bar_bg color, its arrow points up and the
     * window drops to 0.9 alpha. On dismiss, the text returns to text_color_666, the arrow points
     * down and the alpha goes back to 1.
     */
    private void initDropFilter() {
        //项目分类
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
                changeWindowAlpha(1f);
            }
        });
        layoutProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each popup is shown with the tapped tab and the list as its arguments.
                classPopupWindowFilter.show(view, recyclerView);
            }
        });

        //距离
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
            public void onClick(View view) {
                distancePopupWindowFilter.show(view, recyclerView);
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
            public void onClick(View view) {
                sortPopupWindowFilter.show(view, recyclerView);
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
            public void onClick(View view) {
                filterPopupWindowFilter.show(view, recyclerView);
            }
        });
    }

    /**
     * The alpha applies to the whole activity window, so 0.9 fades the screen behind the popup
     * slightly and 1 restores it. FLAG_DIM_BEHIND is added on every call and is not cleared here.
     */
    private void changeWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(layoutParams);
    }


    /**
     * Receives selections posted by the filter popups. The type string chooses which query field
     * changes, getId supplies the new value and getContent supplies the tab label. Each handled
     * case ends with refreshPage so the list reloads with the new parameter, and unrecognised
     * types are ignored.
     */
    @Subscribe
    public void eventBusMethod(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case "nearby_category_id":
                // Closes the project popup before the chosen category is applied.
                classPopupWindowFilter.showOff();
                category_id = messageEvent.getId();
                tvProject.setText(messageEvent.getContent());
                pageLimitDelegate.refreshPage();
                break;
            case "nearby_locality_id":
                distancePopupWindowFilter.showOff();
                // The distance tab's choice replaces locality_id, overriding the city id that was
                // set in onCreate.
                locality_id = messageEvent.getId();
                tvDistance.setText(messageEvent.getContent());
                pageLimitDelegate.refreshPage();
                break;
            case "nearby_sort_id":
                // The sort choice is stored in distance_id, which loadData sends in that
                // parameter's position.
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
