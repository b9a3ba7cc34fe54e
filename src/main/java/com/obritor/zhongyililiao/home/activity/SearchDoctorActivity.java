/*
 * Lists therapists matching a keyword, filtered by four dropdowns and loaded a page at a time.
 * onCreate takes the keyword from the Intent and the coordinates and city from the stored login
 * info, then requests the dropdown data. When that data arrives (id 54), initDropFilter builds the
 * four popups and wires them to their header bars. A chosen option arrives as an EventBus message;
 * eventBusMethod stores its id in one of the filter fields and calls refreshPage. The page
 * delegate then calls loadData, and the results come back to nofityUpdate as id 129.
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
import com.obritor.zhongyililiao.home.adapter.SearchDoctorAdapter;
import com.obritor.zhongyililiao.home.mode.SearchDoctorInfo;
import com.obritor.zhongyililiao.meet.bean.MeetTopInfo;
import com.obritor.zhongyililiao.meet.popupwindow.MineMeetClassPopupWindowFilter;
import com.obritor.zhongyililiao.meet.popupwindow.MineMeetDistancePopupWindowFilter;
import com.obritor.zhongyililiao.meet.popupwindow.MineMeetFilterPopupWindowFilter;
import com.obritor.zhongyililiao.meet.popupwindow.MineMeetSortPopupWindowFilter;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import org.greenrobot.eventbus.Subscribe;

public class SearchDoctorActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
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
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MineMeetClassPopupWindowFilter classPopupWindowFilter;
    private MineMeetDistancePopupWindowFilter distancePopupWindowFilter;
    private MineMeetSortPopupWindowFilter sortPopupWindowFilter;
    private MineMeetFilterPopupWindowFilter filterPopupWindowFilter;
    /**
     * Dropdown data from the id-54 response. All four popups are built from it.
     */
    private MeetTopInfo meetTopInfo;
    private SearchDoctorInfo searchDoctorInfo;
    private SearchDoctorAdapter mAdapter;
    /**
     * Read once from the login info in onCreate and sent unchanged with every page request.
     */
    private float latitudes, longitudes;
    /**
     * Filter values sent with each search. locality_id starts as the login city; category_id,
     * discount_id and distance_id start null until their dropdown sends a message. keyword stays
     * null if the Intent has no "keyword" extra.
     */
    private String category_id, locality_id, discount_id, distance_id, keyword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_doctor);
        ButterKnife.bind(this);


        initEventBus();
        Intent intent = getIntent();
        if (intent != null) {
            keyword = intent.getStringExtra("keyword");
        }

        longitudes = Config.getLoginInfo().getLongitudes();
        latitudes = Config.getLoginInfo().getLatitudes();
        locality_id = Config.getLoginInfo().getCity_id();

        initRecyclerView();
        UIUtils.showLoadDialog(that);
        // The four filter headers get their click listeners only after this response reaches
        // nofityUpdate, so they do nothing until then.
        BaseQuestStart.getMeetTopInfo(this, Config.getLoginInfo().getCity_id());
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter = new SearchDoctorAdapter(that, R.layout.item_meet));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonIntent.startDoctorDetailActivity(SearchDoctorActivity.this.that, mAdapter.getData().get(position).getTherapist_id());
            }
        });
        // Works in onCreate because pageLimitDelegate is set in its field declaration, which runs
        // when the object is built, before onCreate.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);

    }

    /**
     * Called by the page delegate with the page to fetch. It sends every current filter field, so
     * a refresh uses the latest dropdown choices.
     */
    @Override
    public void loadData(int page) {
        UIUtils.showLoadDialog(that);
        BaseQuestStart.getSearchDoctor(this, longitudes, latitudes, category_id, locality_id, distance_id, discount_id, page, keyword);
    }

    @Override
    public void nofityUpdate(int id, BaseBean bean) {
        if (id == 54 && bean.status > 0) {
            meetTopInfo = (MeetTopInfo) bean.Data();
            initDropFilter();
        }

        if (id == 129 && bean.status > 0) {
            searchDoctorInfo = (SearchDoctorInfo) bean.Data();
            // The page delegate decides whether this list replaces or extends the adapter's data.
            pageLimitDelegate.setData(searchDoctorInfo.getList());
        }
        swipeRefreshLayout.setRefreshing(false);
        GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.shop_bg_nodata_nor, "暂无适合新店", true);
        super.nofityUpdate(id, bean);
    }

    /**
     * Builds the four popups the same way: opening one highlights its header text, flips its arrow
     * up and dims the window to 0.9. Closing it restores the text colour, the down arrow and full
     * opacity. Each header bar opens its popup anchored to that bar, with the result list passed
     * as the second view.
     */
    private void initDropFilter() {


        classPopupWindowFilter = new MineMeetClassPopupWindowFilter(that, meetTopInfo);
        classPopupWindowFilter.setPopListener(new MineMeetClassPopupWindowFilter.PopListener() {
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

        distancePopupWindowFilter = new MineMeetDistancePopupWindowFilter(that, meetTopInfo);
        distancePopupWindowFilter.setPopListener(new MineMeetDistancePopupWindowFilter.PopListener() {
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

        sortPopupWindowFilter = new MineMeetSortPopupWindowFilter(that, meetTopInfo);
        sortPopupWindowFilter.setPopListener(new MineMeetSortPopupWindowFilter.PopListener() {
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

        filterPopupWindowFilter = new MineMeetFilterPopupWindowFilter(that, meetTopInfo);
        filterPopupWindowFilter.setPopListener(new MineMeetFilterPopupWindowFilter.PopListener() {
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

    /**
     * Changes the opacity of the whole activity window, not a separate overlay. FLAG_DIM_BEHIND is
     * added on every call and never cleared here.
     */
    private void changeWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    /**
     * 订阅方法，当接收到事件的时候，会调用该方法
     */
    @Subscribe
    public void eventBusMethod(MessageEvent message) {
        // Each message type sets exactly one filter field and one header label, then reloads from
        // the first page. "meet_locality_id" goes to locality_id, "meet_sort_id" to distance_id
        // and "meet_filter_id" to discount_id. Unknown types are ignored.
        switch (message.getType()) {
            case "meet_category_id":
                // Only the category branch closes its popup from here; the other three branches
                // leave their popups as they are.
                classPopupWindowFilter.showOff();
                category_id = message.getId();
                tvProject.setText(message.getContent());
                pageLimitDelegate.refreshPage();
                break;
            case "meet_locality_id":
                locality_id = message.getId();
                tvDistance.setText(message.getContent());
                pageLimitDelegate.refreshPage();
                break;
            case "meet_sort_id":
                distance_id = message.getId();
                tvSort.setText(message.getContent());
                pageLimitDelegate.refreshPage();
                break;
            case "meet_filter_id":
                discount_id = message.getId();
                tvFilter.setText(message.getContent());
                pageLimitDelegate.refreshPage();
                break;

        }
    }

    /**
     * Typed to the list item of SearchDoctorInfo; it receives each page through setData and calls
     * back into loadData.
     */
    private PageLimitDelegate<SearchDoctorInfo.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);
}
