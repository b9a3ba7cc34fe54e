/*
 * Shows a pull-to-refresh, paged list of therapists, narrowed by a chosen city and four drop-down
 * filters. On view creation it reads the coordinates and city from the login info, sets up the
 * list, and requests the header data that fills the drop-downs. Server replies come back through
 * nofityUpdate, keyed by task id. Filter picks arrive as EventBus MessageEvents: each one stores
 * an id in a query field and refreshes the list, so every page request in loadData carries the
 * current selections.
 */
package com.obritor.zhongyililiao.meet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseFragment;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.GetEmptyViewUtils;
import com.obritor.zhongyililiao.common.util.PageLimitDelegate;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.home.popupwindow.PopwindowHelper;
import com.obritor.zhongyililiao.meet.adapter.MeetAdapter;
import com.obritor.zhongyililiao.meet.bean.MeetInfo;
import com.obritor.zhongyililiao.meet.bean.MeetTopInfo;
import com.obritor.zhongyililiao.meet.popupwindow.MineMeetClassPopupWindowFilter;
import com.obritor.zhongyililiao.meet.popupwindow.MineMeetDistancePopupWindowFilter;
import com.obritor.zhongyililiao.meet.popupwindow.MineMeetFilterPopupWindowFilter;
import com.obritor.zhongyililiao.meet.popupwindow.MineMeetSortPopupWindowFilter;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the DataProvider for its own pageLimitDelegate, which is why loadData is public and
 * takes only a page index.
 */
public class MeetFragment extends LBaseFragment implements PageLimitDelegate.DataProvider {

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
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.layout_filter)
    LinearLayout layoutFilter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_sort)
    LinearLayout layoutSort;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_city_position)
    TextView tvCityPosition;
    @BindView(R.id.layout_city_position)
    LinearLayout layoutCityPosition;
    private MeetAdapter mAdapter;
    private MineMeetClassPopupWindowFilter classPopupWindowFilter;
    private MineMeetDistancePopupWindowFilter distancePopupWindowFilter;
    private MineMeetFilterPopupWindowFilter filterPopupWindowFilter;
    private MineMeetSortPopupWindowFilter sortPopupWindowFilter;

    /**
     * Query values sent with each page request. Except locality_id, which onViewCreated fills,
     * they start null, so early loads go out with no category, sort or filter id until an event
     * sets one.
     */
    private String category_id;
    private String discount_id;
    private String locality_id;
    /**
     * Read once from the login info in onViewCreated and never changed here, so a city switch
     * changes locality_id but not these coordinates.
     */
    private float longitudes;
    private float latitudes;
    private String distance_id;
    /**
     * meetInfo keeps the last list reply; meetTopInfo keeps the header reply that every popup
     * constructor in initDropFilter receives.
     */
    private MeetInfo meetInfo;
    private MeetTopInfo meetTopInfo;
    /**
     * Built when the fields initialise, with this fragment as its provider; it is tied to the
     * views only later, in initRecyclerView.
     */
    private PageLimitDelegate<MeetInfo.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);
    private PopwindowHelper popwindowHelper;

    @Override
    public void onCreate(Bundle onSaveInstance) {
        super.onCreate(onSaveInstance);
        // Runs once per fragment instance, before any view exists; eventBusMethod writes to bound
        // views, so it relies on events arriving after onViewCreated.
        initEventBus();
    }

    public static MeetFragment newInstance() {
        MeetFragment fragment = new MeetFragment();
        // An empty bundle: the fragment takes all its starting state from the login info, not from
        // arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_meet;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        // locality_id starts as the login city's id and is replaced later only by an event.
        longitudes = Config.getLoginInfo().getLongitudes();
        latitudes = Config.getLoginInfo().getLatitudes();
        locality_id = Config.getLoginInfo().getCity_id();
        tvCityPosition.setText(Config.getLoginInfo().getCity());
        // Must run before any reply reaches nofityUpdate, which uses mAdapter and
        // swipeRefreshLayout on every call.
        initRecyclerView();
        // Requests the drop-down header for the login city; a successful reply to it is what
        // builds the four filter popups.
        BaseQuestStart.getMeetTopInfo(this, Config.getLoginInfo().getCity_id());
    }

    private void initTitleBar() {
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new helper is built on each tap, anchored to the tapped title-bar view, so no
                // popup state is kept between taps.
                popwindowHelper = new PopwindowHelper(view, getActivity(), that);
                popwindowHelper.initPop();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void nofityUpdate(int taskId, BaseBean bean) {
        // 25: meet list, 54: meet filter header data
        if (taskId == 25 && bean.status > 0) {
            meetInfo = (MeetInfo) bean.Data();
            List<MeetInfo.ListBean> list = meetInfo.getList();
            // Only the list part of the response reaches the adapter, and it goes through the
            // delegate rather than directly.
            pageLimitDelegate.setData(list);
        }
        if (taskId == 54 && bean.status > 0) {
            meetTopInfo = (MeetTopInfo) bean.Data();
            // The popups are rebuilt from scratch on each successful header reply, so after a city
            // change the drop-downs reflect the new header.
            initDropFilter();
        }
        // Runs for every task id and status, so either a list reply or a header reply ends a
        // pull-to-refresh.
        swipeRefreshLayout.setRefreshing(false);
        GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.technician_bg_nodata_nor, "没有符合技师", true);
        super.nofityUpdate(taskId, bean);
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter = new MeetAdapter(getActivity(), R.layout.item_meet));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the therapist id is looked up at
                // click time, not captured when the row was bound.
                CommonIntent.startDoctorDetailActivity(that, mAdapter.getData().get(position).getTherapist_id());
            }
        });
        // Hands the delegate the refresh layout, list and adapter; page requests then come back
        // through loadData.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }

    @Override
    public void loadData(int pageIndex) {
        // Every query value is read at call time. After a meet_category_id event with id "3", a
        // request for any page sends the stored coordinates, category "3", the current locality_id
        // and whatever distance and discount ids are set, possibly null.
        BaseQuestStart.getMeetInfo(this, longitudes, latitudes, category_id, locality_id, distance_id, discount_id, pageIndex);
    }

    /**
     * Until the first successful header reply calls this, the four popup fields are null and the
     * four tabs get no click listener here. Each popup follows one pattern: it is built from
     * meetTopInfo and given show and dismiss callbacks that highlight or reset its tab's text and
     * arrow and dim or restore the window. It is then opened from its tab, with the list view as
     * the second argument.
     */
    private void initDropFilter() {
        classPopupWindowFilter = new MineMeetClassPopupWindowFilter(getActivity(), meetTopInfo);
        classPopupWindowFilter.setPopListener(new MineMeetClassPopupWindowFilter.PopListener() {
            @Override
            public void onShow() {
                tvProject.setTextColor(getResources().getColor(R.color.title_bar_bg));
                ivProject.setImageResource(R.drawable.ic_up_arrow);
                //改变窗口以上区域透明度
                changeWindowAlpha(0.90f);
            }

            @Override
            public void onDismiss() {
                tvProject.setTextColor(getResources().getColor(R.color.text_color_666));
                ivProject.setImageResource(R.drawable.ic_down_arrow);
                //还原窗口以上区域透明度
                changeWindowAlpha(1f);
            }
        });
        layoutProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                classPopupWindowFilter.show(view, recyclerView);
            }
        });


        distancePopupWindowFilter = new MineMeetDistancePopupWindowFilter(getActivity(), meetTopInfo);
        distancePopupWindowFilter.setPopListener(new MineMeetDistancePopupWindowFilter.PopListener() {
            @Override
            public void onShow() {
                tvDistance.setTextColor(getResources().getColor(R.color.title_bar_bg));
                ivDistance.setImageResource(R.drawable.ic_up_arrow);
                //改变窗口以上区域透明度
                changeWindowAlpha(0.90f);
            }

            @Override
            public void onDismiss() {
                tvDistance.setTextColor(getResources().getColor(R.color.text_color_666));
                ivDistance.setImageResource(R.drawable.ic_down_arrow);
                //还原窗口以上区域透明度
                changeWindowAlpha(1f);
            }
        });
        layoutDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                distancePopupWindowFilter.show(view, recyclerView);
            }
        });


        sortPopupWindowFilter = new MineMeetSortPopupWindowFilter(getActivity(), meetTopInfo);
        sortPopupWindowFilter.setPopListener(new MineMeetSortPopupWindowFilter.PopListener() {
            @Override
            public void onShow() {
                tvSort.setTextColor(getResources().getColor(R.color.title_bar_bg));
                ivSort.setImageResource(R.drawable.ic_up_arrow);
                //改变窗口以上区域透明度
                changeWindowAlpha(0.90f);
            }

            @Override
            public void onDismiss() {
                tvSort.setTextColor(getResources().getColor(R.color.text_color_666));
                ivSort.setImageResource(R.drawable.ic_down_arrow);
                //还原窗口以上区域透明度
                changeWindowAlpha(1f);
            }
        });
        layoutSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortPopupWindowFilter.show(view, recyclerView);
            }
        });


        filterPopupWindowFilter = new MineMeetFilterPopupWindowFilter(getActivity(), meetTopInfo);
        filterPopupWindowFilter.setPopListener(new MineMeetFilterPopupWindowFilter.PopListener() {
            @Override
            public void onShow() {
                tvFilter.setTextColor(getResources().getColor(R.color.title_bar_bg));
                ivFilter.setImageResource(R.drawable.ic_up_arrow);
                //改变窗口以上区域透明度
                changeWindowAlpha(0.90f);
            }

            @Override
            public void onDismiss() {
                tvFilter.setTextColor(getResources().getColor(R.color.text_color_666));
                ivFilter.setImageResource(R.drawable.ic_down_arrow);
                //还原窗口以上区域透明度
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

    /*
     * 改变窗口区域透明度
     * */
    private void changeWindowAlpha(float alpha) {
        // Alpha applies to the whole activity window: 0.90 on show fades everything, and each
        // onDismiss puts it back to 1, whichever popup was open.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        // The dim flag is added on every call, including the restoring call with 1f, and is never
        // cleared here.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The edited attributes take effect only once passed back through setAttributes.
        getActivity().getWindow().setAttributes(lp);
    }

    @Subscribe
    public void eventBusMethod(MessageEvent messageEvent) {
        // Types not listed do nothing. Each handled type saves the event id into one query field,
        // puts the event's content text on the matching label, and refreshes the list so the next
        // load uses the new value.
        switch (messageEvent.getType()) {
            case "city_position":   //选择城市
                locality_id = messageEvent.getId();
                tvCityPosition.setText(messageEvent.getContent());
                // The header is requested for the city id just received.
                BaseQuestStart.getMeetTopInfo(this, locality_id);
                // A city change refreshes the header and the list separately; the header reply
                // then rebuilds the popups through nofityUpdate.
                pageLimitDelegate.refreshPage();
                break;
            case "meet_category_id":   //项目
                // Uses the category popup built by initDropFilter, so this case depends on a
                // header reply having arrived first.
                classPopupWindowFilter.showOff();
                category_id = messageEvent.getId();
                tvProject.setText(messageEvent.getContent());
                pageLimitDelegate.refreshPage();
                break;
            case "meet_locality_id":   //距离
                locality_id = messageEvent.getId();
                tvDistance.setText(messageEvent.getContent());
                pageLimitDelegate.refreshPage();
                break;
            case "meet_sort_id":   //排序
                distance_id = messageEvent.getId();
                tvSort.setText(messageEvent.getContent());
                pageLimitDelegate.refreshPage();
                break;
            case "meet_filter_id":   //筛选
                discount_id = messageEvent.getId();
                tvFilter.setText(messageEvent.getContent());
                pageLimitDelegate.refreshPage();
                break;
        }
    }

    @OnClick({R.id.layout_edit_search, R.id.edit_search, R.id.layout_city_position})
    public void onViewClicked(View view) {
        // layout_edit_search and edit_search both open the search screen, so a tap on the box or
        // on its container works the same.
        switch (view.getId()) {
            case R.id.layout_edit_search:
                CommonIntent.startMeetSearchActivity(that);
                break;
            case R.id.edit_search:
                CommonIntent.startMeetSearchActivity(that);
                break;
            case R.id.layout_city_position:
                CommonIntent.startCityPositionActivity(that);
                break;
        }
    }

}
