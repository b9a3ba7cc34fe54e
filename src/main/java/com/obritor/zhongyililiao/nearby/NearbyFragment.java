/*
 * Shows a paged, pull-to-refresh list of nearby shops with four drop-down filters and a city
 * selector. Once the view exists, it reads coordinates and the city from the stored login info,
 * sets up the list and title bar, and requests the filter header data; the header reply builds the
 * four popup filters. City changes and filter choices arrive as EventBus messages. Each one
 * updates a selection id and tells the page delegate to reload, and the delegate calls loadData
 * with the current coordinates and ids. While the fragment is hidden, the four filter message
 * types are ignored; the city message is still handled.
 */
package com.obritor.zhongyililiao.nearby;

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
import com.obritor.zhongyililiao.nearby.adapter.NearbyAdapter;
import com.obritor.zhongyililiao.nearby.bean.NearbyInfo;
import com.obritor.zhongyililiao.nearby.bean.NearbyTopInfo;
import com.obritor.zhongyililiao.nearby.popupwindow.MineNearbyClassPopupWindowFilter;
import com.obritor.zhongyililiao.nearby.popupwindow.MineNearbyDistancePopupWindowFilter;
import com.obritor.zhongyililiao.nearby.popupwindow.MineNearbyFilterPopupWindowFilter;
import com.obritor.zhongyililiao.nearby.popupwindow.MineNearbySortPopupWindowFilter;
import com.sunrun.sunrunframwork.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements PageLimitDelegate.DataProvider so the delegate can call back into loadData(page)
 * whenever it needs a page, whether on refresh or on loading more.
 */
public class NearbyFragment extends LBaseFragment implements PageLimitDelegate.DataProvider {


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
    private PopwindowHelper popwindowHelper;
    /**
     * 服务项目
     */
    private MineNearbyClassPopupWindowFilter classPopupWindowFilter;
    /**
     * 距离
     */
    private MineNearbyDistancePopupWindowFilter distancePopupWindowFilter;

    /**
     * 省心排序
     */
    private MineNearbySortPopupWindowFilter sortPopupWindowFilter;
    /**
     * 优惠筛选
     */
    private MineNearbyFilterPopupWindowFilter filterPopupWindowFilter;

    //分类id
    private String category_id;
    //附近id
    private String locality_id;
    //距离id
    private String distance_id;
    //优惠id
    private String discount_id;


    /**
     * Holds the last list page received; each list reply replaces the reference instead of adding
     * to it.
     */
    private List<NearbyInfo> nearbyInfoList = new ArrayList<>();
    private NearbyAdapter mAdapter;
    /**
     * Built with this fragment as its data provider when the field is created, so it already
     * exists when initRecyclerView attaches it to the views.
     */
    private PageLimitDelegate<NearbyInfo> pageLimitDelegate = new PageLimitDelegate<>(this);

    /**
     * Set only from the header reply; all four popup filters are built from this object, so none
     * of them exists until that reply arrives.
     */
    private NearbyTopInfo nearbyTopInfo;

    /**
     * The coordinates are read once in onViewCreated and sent with every list request; a city
     * change does not update them.
     */
    private float longitudes;
    private float latitudes;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_nearby;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Event handling is set up in onCreate, before the view exists, so eventBusMethod can
        // receive MessageEvent objects for the whole life of the fragment.
        initEventBus();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //定位坐标
        longitudes = Config.getLoginInfo().getLongitudes();
        latitudes = Config.getLoginInfo().getLatitudes();

        //当前城市
        locality_id = Config.getLoginInfo().getCity_id();
        // The city name shown here and locality_id above come from the same login info, so the
        // first list request is limited to the stored city until a city or area event replaces
        // locality_id.
        tvCityPosition.setText(Config.getLoginInfo().getCity());

        initTitleBar();
        // The adapter must exist before the header request below is sent, because nofityUpdate
        // binds the empty view to mAdapter on every reply.
        initRecyclerView();

        //获取顶部
        BaseQuestStart.getNearbyTopInfo(this, Config.getLoginInfo().getCity_id());

    }

    /**
     * 增加标题栏 更多事件
     */
    private void initTitleBar() {
        // The right action creates a new PopwindowHelper on every click, anchored to the clicked
        // view, and overwrites any earlier helper in popwindowHelper.
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popwindowHelper = new PopwindowHelper(v, getActivity(), that);
                popwindowHelper.initPop();
            }
        });
    }

    /**
     * Returns a fragment with an empty argument Bundle; nothing in this class reads the arguments.
     */
    public static NearbyFragment newInstance() {
        Bundle args = new Bundle();
        NearbyFragment fragment = new NearbyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Replies are sorted by request code: 32 carries a page of nearby shops, 55 carries the header
     * filter data. Each branch runs only when status is greater than zero.
     */
    @Override
    public void nofityUpdate(int requestCode, BaseBean bean) {
        //附近店铺列表
        if (requestCode == 32 && bean.status > 0) {
            // The reply payload is cast to a shop list and passed to the delegate, which owns
            // adding the page to the adapter.
            nearbyInfoList = (List<NearbyInfo>) bean.Data();
            pageLimitDelegate.setData(nearbyInfoList);

        }

        //顶部筛选数据
        if (requestCode == 55 && bean.status > 0) {
            nearbyTopInfo = (NearbyTopInfo) bean.Data();
            // Every header reply builds new popup objects. A city change requests the header
            // again, so the old popups and their listeners are replaced.
            initDropFilter();
        }
        // The refresh spinner is stopped after every reply, including failed ones and replies
        // whose code matches neither branch.
        swipeRefreshLayout.setRefreshing(false);
        // The empty view is bound again after each reply, so the "no matching shops" picture shows
        // whenever the adapter has no data.
        GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.shop_bg_nodata_nor, "没有符合的店铺", true);

        // The base class is called last, after this fragment has handled the reply.
        super.nofityUpdate(requestCode, bean);
    }

    private void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);

        // A fixed size is declared, so changes to the adapter's contents do not make the
        // RecyclerView measure itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new NearbyAdapter(getActivity(), R.layout.item_nearby);
        recyclerView.setAdapter(mAdapter);
        //item店铺详情
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The shop id comes from the adapter's data at the tapped position. It must be a
                // decimal integer string; otherwise Integer.parseInt throws NumberFormatException.
                CommonIntent.startShopDetailActivity(that, Integer.parseInt(mAdapter.getData().get(position).getShop_id()));
            }
        });
        // After this, the delegate drives pull-to-refresh and paging for this list and calls
        // loadData with the page number it needs.
        pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
    }

    /**
     * Filter ids that have not been chosen yet are still null when they are passed to the request.
     */
    @Override
    public void loadData(int page) {
        BaseQuestStart.getNearbyInfo(this, longitudes, latitudes, category_id, locality_id, distance_id, discount_id, page);
    }


    /**
     * 初始化顶部筛选
     */
    private void initDropFilter() {

        /**
         * ---------------------- 综合选择
         */
        classPopupWindowFilter = new MineNearbyClassPopupWindowFilter(getActivity(), nearbyTopInfo);

        // All four filters use the same pattern. While shown, the label turns title_bar_bg, the
        // arrow points up and the window alpha drops to 0.9. On dismiss, the label returns to
        // text_color_666, the arrow points down and the alpha goes back to 1.0.
        classPopupWindowFilter.setPopListener(new MineNearbyClassPopupWindowFilter.PopListener() {
            @Override
            public void onShow() {
                tvProject.setTextColor(getResources().getColor(R.color.title_bar_bg));
                ivProject.setImageResource(R.drawable.ic_up_arrow);
                //加暗
                changeWindowAlpha(0.9f);
            }

            @Override
            public void onDismiss() {
                tvProject.setTextColor(getResources().getColor(R.color.text_color_666));
                ivProject.setImageResource(R.drawable.ic_down_arrow);
                //取消加暗
                changeWindowAlpha(1.0f);
            }
        });
        layoutProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is shown against the tapped header cell; recyclerView is passed along
                // with it.
                classPopupWindowFilter.show(v, recyclerView);
            }
        });

        /**
         * ---------------------- 附近范围
         */
        distancePopupWindowFilter = new MineNearbyDistancePopupWindowFilter(getActivity(), nearbyTopInfo);

        // The distance filter follows the same show and dismiss pattern as the class filter above.
        distancePopupWindowFilter.setPopListener(new MineNearbyDistancePopupWindowFilter.PopListener() {
            @Override
            public void onShow() {
                tvDistance.setTextColor(getResources().getColor(R.color.title_bar_bg));
                ivDistance.setImageResource(R.drawable.ic_up_arrow);
                //加暗
                changeWindowAlpha(0.9f);
            }

            @Override
            public void onDismiss() {
                tvDistance.setTextColor(getResources().getColor(R.color.text_color_666));
                ivDistance.setImageResource(R.drawable.ic_down_arrow);
                //取消加暗
                changeWindowAlpha(1.0f);
            }
        });
        layoutDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                distancePopupWindowFilter.show(v, recyclerView);
            }
        });

        /**
         * ---------------------- 省心排序
         */
        sortPopupWindowFilter = new MineNearbySortPopupWindowFilter(getActivity(), nearbyTopInfo);

        // The sort filter follows the same show and dismiss pattern.
        sortPopupWindowFilter.setPopListener(new MineNearbySortPopupWindowFilter.PopListener() {
            @Override
            public void onShow() {
                tvSort.setTextColor(getResources().getColor(R.color.title_bar_bg));
                ivSort.setImageResource(R.drawable.ic_up_arrow);
                //加暗
                changeWindowAlpha(0.9f);
            }

            @Override
            public void onDismiss() {
                tvSort.setTextColor(getResources().getColor(R.color.text_color_666));
                ivSort.setImageResource(R.drawable.ic_down_arrow);
                //取消加暗
                changeWindowAlpha(1.0f);
            }
        });
        layoutSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWindowFilter.show(v, recyclerView);
            }
        });


        /**
         * ---------------------- 优惠筛选
         */
        filterPopupWindowFilter = new MineNearbyFilterPopupWindowFilter(getActivity(), nearbyTopInfo);
        // The discount filter follows the same show and dismiss pattern.
        filterPopupWindowFilter.setPopListener(new MineNearbyFilterPopupWindowFilter.PopListener() {
            @Override
            public void onShow() {
                tvFilter.setTextColor(getResources().getColor(R.color.title_bar_bg));
                ivFilter.setImageResource(R.drawable.ic_up_arrow);
                //加暗
                changeWindowAlpha(0.9f);
            }

            @Override
            public void onDismiss() {
                tvFilter.setTextColor(getResources().getColor(R.color.text_color_666));
                ivFilter.setImageResource(R.drawable.ic_down_arrow);
                //取消加暗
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

    //改变窗口透明度的方法
    private void changeWindowAlpha(float alpha) {
        // The activity window's own attribute object is changed and then written back with
        // setAttributes; the new alpha takes effect only after that write.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        // FLAG_DIM_BEHIND is added on both show and dismiss; only the alpha value differs between
        // the two calls.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams
                .FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * eventbusbus方法
     */
    @Subscribe
    public void eventBusMethod(MessageEvent messageEvent) {
        // Each message type selects which id field and which header label to update; unknown types
        // do nothing.
        switch (messageEvent.getType()) {

            //城市选择
            case "city_position":
                // The city message is handled even while the fragment is hidden. It sets
                // locality_id, requests the header again (which rebuilds the popups) and reloads
                // the list.
                tvCityPosition.setText(messageEvent.getContent());
                locality_id = messageEvent.getId();
                //获取顶部（刷新 周围商家）
                BaseQuestStart.getNearbyTopInfo(this, locality_id);
                pageLimitDelegate.refreshPage();
                break;

            case "nearby_category_id":
                // Filter messages are skipped while the fragment is hidden.
                if (!hidden) {
                    //关闭
                    classPopupWindowFilter.showOff();
                    // The category popup is closed before the new category id and label are
                    // applied and the list is reloaded.
                    category_id = messageEvent.getId();
                    tvProject.setText(messageEvent.getContent());
                    pageLimitDelegate.refreshPage();
                }
                break;


            //地区
            case "nearby_locality_id":
                if (!hidden) {
                    //关闭
                    distancePopupWindowFilter.showOff();
                    // This area choice writes the same locality_id as a city change, so whichever
                    // message arrives last decides the area sent with the list request.
                    locality_id = messageEvent.getId();
                    tvDistance.setText(messageEvent.getContent());
                    pageLimitDelegate.refreshPage();
                }
                break;

            //距离
            case "nearby_sort_id":
                if (!hidden) {
                    // The "nearby_sort_id" message sets distance_id and the sort label. Unlike the
                    // two cases above, this case and the next do not call showOff.
                    distance_id = messageEvent.getId();
                    tvSort.setText(messageEvent.getContent());
                    pageLimitDelegate.refreshPage();
                }
                break;
            //优惠
            case "nearby_filter_id":
                if (!hidden) {
                    // The discount choice sets discount_id and the filter label, then reloads the
                    // list from the first page.
                    discount_id = messageEvent.getId();
                    tvFilter.setText(messageEvent.getContent());
                    pageLimitDelegate.refreshPage();
                }
                break;

            default:
                break;

        }
    }

    @OnClick({R.id.layout_edit_search, R.id.edit_search, R.id.layout_city_position})
    public void onViewClicked(View view) {
        // The search box and the layout around it lead to the same search screen; the city layout
        // opens the city picker.
        switch (view.getId()) {
            case R.id.layout_edit_search:
            case R.id.edit_search:
                //跳转搜索
                CommonIntent.startMeetSearchActivity(that);
                break;
            case R.id.layout_city_position:
                CommonIntent.startCityPositionActivity(that);
                break;
            default:
                break;
        }
    }

    /**
     * Starts as false and changes only through onHiddenChanged, that is, when the fragment is
     * shown or hidden within its container.
     */
    private boolean hidden;

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The flag is stored before calling the base class, so it is already current when the base
        // class runs.
        this.hidden = hidden;
        super.onHiddenChanged(hidden);
    }
}
