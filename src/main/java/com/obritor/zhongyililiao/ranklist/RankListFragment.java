/*
 * Shows a ranked shop list with four drop-down filter tabs, a city selector and a search entry. On
 * view creation it reads the location and city from Config's login info and sends the list
 * request. nofityUpdate receives the response, numbers the items and fills the adapter. On the
 * first successful response it also titles the tabs from the response's category list and builds
 * the four filter popups. Choices from a popup or a city change arrive as MessageEvents on the
 * event bus, update category_id or locality_id, and send the same request again; type records
 * which tab was opened last, so a choice relabels and closes that tab's popup.
 */
package com.obritor.zhongyililiao.ranklist;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.obritor.zhongyililiao.common.widget.keyboard.KeyboardUtils;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.home.popupwindow.PopwindowHelper;
import com.obritor.zhongyililiao.ranklist.adapter.RankListAdapter;
import com.obritor.zhongyililiao.ranklist.bean.RankListInfo;
import com.obritor.zhongyililiao.ranklist.popupwindow.MineRanklistClassPopupWindowFilter;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RankListFragment extends LBaseFragment {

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
    /**
     * Created in initRecyclerView, which onViewCreated calls before the first request, so it
     * exists by the time nofityUpdate fills it.
     */
    private RankListAdapter mAdapter;
    private PopwindowHelper popwindowHelper;


    /**
     * All four stay null until the first successful response; nofityUpdate treats all four being
     * null as the sign that the tabs are not yet titled or wired.
     */
    private MineRanklistClassPopupWindowFilter classPopupWindowFilter1;
    private MineRanklistClassPopupWindowFilter classPopupWindowFilter2;
    private MineRanklistClassPopupWindowFilter classPopupWindowFilter3;
    private MineRanklistClassPopupWindowFilter classPopupWindowFilter4;
    /**
     * Stays null until a popup choice arrives, so the first request is sent with a null
     * category_id.
     */
    private String category_id;
    private float longitudes;
    private float latitudes;
    private String locality_id;
    /**
     * Replaced by each successful response, but the popups keep the one that was held when they
     * were built.
     */
    private RankListInfo rankListInfo;
    /**
     * Set by each tab's click handler just before its popup shows; eventBusMethod reads it to pick
     * which label to change and which popup to close.
     */
    private int type=1;//1=项目 2=距离 3=排序 4=筛选



    @Override
    public int getLayoutRes() {
        return R.layout.fragment_rank_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called once per fragment instance, before the view is built; eventBusMethod below
        // depends on the fragment receiving MessageEvents.
        initEventBus();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Coordinates are read once here and reused unchanged by every later request; only
        // locality_id can change afterwards, through a city_position event.
        longitudes = Config.getLoginInfo().getLongitudes();
        latitudes = Config.getLoginInfo().getLatitudes();
        locality_id = Config.getLoginInfo().getCity_id();
        tvCityPosition.setText(Config.getLoginInfo().getCity());
        initTitleBar();
        initRecyclerView();
        // First load, with category_id still null; the response is handled in nofityUpdate.
        BaseQuestStart.getRankList(this, category_id, longitudes, latitudes, locality_id);
    }

    private void initTitleBar() {
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new helper is built and shown on every tap of the title bar's right action.
                popwindowHelper = new PopwindowHelper(view, getActivity(), that);
                popwindowHelper.initPop();
            }
        });
    }

    /**
     * The argument bundle is empty, and nothing in this fragment reads arguments.
     */
    public static RankListFragment newInstance() {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
    }




    @Override
    public void nofityUpdate(int what, BaseBean bean) {
        // Only what == 33 is handled here; any other value goes straight to the base class.
        if (what == 33) {
            // On a status of zero or less the adapter keeps its old data, but the empty view is
            // still bound below.
            if (bean.status > 0) {
                rankListInfo= (RankListInfo) bean.Data();
                List<RankListInfo.ListBean> list = rankListInfo.getList();
                // Each item gets its own index as its position, e.g. the third item gets 2; this
                // happens before setNewData, so the adapter receives numbered items.
                for (int i=0;i<list.size();i++){
                    list.get(i).setPosition(i);
                }
                mAdapter.setNewData(list);
                //首次加载时设置筛选标题并初始化下拉筛选
                if (classPopupWindowFilter1 == null && classPopupWindowFilter2 == null && classPopupWindowFilter3 == null&&classPopupWindowFilter4==null) {
                    tvProject.setText(rankListInfo.getCategory_list().get(0).getTitle());
                    tvDistance.setText(rankListInfo.getCategory_list().get(1).getTitle());
                    tvSort.setText(rankListInfo.getCategory_list().get(2).getTitle());
                    tvFilter.setText(rankListInfo.getCategory_list().get(3).getTitle());
                    initDropFilter();
                }

            }
            // Runs for every what == 33 response, success or not, so an empty list shows the
            // no-data image and message.
            GetEmptyViewUtils.bindEmptyView(that,mAdapter,R.drawable.shop_bg_nodata_nor,"没有符合店铺",true);
        }
        super.nofityUpdate(what, bean);
    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new RankListAdapter(getActivity(), R.layout.item_rank_list);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // shop_id is held as a String and parsed to int for the detail screen; position
                // indexes the adapter's current data.
                CommonIntent.startShopDetailActivity(that,Integer.parseInt(mAdapter.getData().get(position).getShop_id()));

            }
        });
    }

    /**
     * Builds four popups from the same rankListInfo, told apart only by the last argument 1 to 4,
     * which matches the type values. On show, each popup's listener highlights its tab label,
     * flips its arrow up and sets window alpha to 0.9. On dismiss, it restores the colour, the
     * down arrow and full alpha. Each tab's click sets type before calling show, so eventBusMethod
     * can tell which tab a choice belongs to.
     */
    private void initDropFilter() {
        classPopupWindowFilter1 = new MineRanklistClassPopupWindowFilter(getActivity(), rankListInfo,1);
        classPopupWindowFilter1.setPopListener(new MineRanklistClassPopupWindowFilter.PopListener() {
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
                type=1;
                // The popup gets the tapped tab view and the list view.
                classPopupWindowFilter1.show(view,recyclerView);
            }
        });

        classPopupWindowFilter2 = new MineRanklistClassPopupWindowFilter(getActivity(), rankListInfo,2);
        classPopupWindowFilter2.setPopListener(new MineRanklistClassPopupWindowFilter.PopListener() {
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
                type=2;
                classPopupWindowFilter2.show(view,recyclerView);
            }
        });

        classPopupWindowFilter3 = new MineRanklistClassPopupWindowFilter(getActivity(), rankListInfo,3);
        classPopupWindowFilter3.setPopListener(new MineRanklistClassPopupWindowFilter.PopListener() {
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
                type=3;
                classPopupWindowFilter3.show(view,recyclerView);
            }
        });

        classPopupWindowFilter4 = new MineRanklistClassPopupWindowFilter(getActivity(), rankListInfo,4);
        classPopupWindowFilter4.setPopListener(new MineRanklistClassPopupWindowFilter.PopListener() {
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
                type=4;
                classPopupWindowFilter4.show(view,recyclerView);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not just this fragment. FLAG_DIM_BEHIND is
     * added on every call and not cleared here, so only the alpha differs between show (0.9) and
     * dismiss (1).
     */
    private void changeWindowAlpha(float alpha) {
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(attributes);
    }
    /**
     * Handles two event types and ignores the rest. Both show a load dialog and resend the request
     * with the current category_id and locality_id; the response again arrives in nofityUpdate.
     */
    @Subscribe
    public void eventBusMethod(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case "ranklist_sort_id":
                // One category_id is shared by all four tabs, so a choice in one tab replaces the
                // value set from another. For example, picking under sort after picking under
                // project drops the project choice from the next request.
                category_id = messageEvent.getId();
                // type picks the tab: after the distance tab is tapped, type is 2, so the event's
                // content becomes tvDistance's text and popup 2 is closed.
                if(type==1){
                    tvProject.setText(messageEvent.getContent());
                    classPopupWindowFilter1.showOff();
                }else if(type==2){
                    tvDistance.setText(messageEvent.getContent());
                    classPopupWindowFilter2.showOff();
                }else if(type==3){
                    tvSort.setText(messageEvent.getContent());
                    classPopupWindowFilter3.showOff();
                }else if(type==4){
                    tvFilter.setText(messageEvent.getContent());
                    classPopupWindowFilter4.showOff();
                }
                UIUtils.showLoadDialog(that);
                BaseQuestStart.getRankList(this, category_id, longitudes, latitudes, locality_id);
                break;
            case "city_position":
                // Only the city id changes; longitudes and latitudes keep the values read in
                // onViewCreated.
                locality_id = messageEvent.getId();
                tvCityPosition.setText(messageEvent.getContent());
                UIUtils.showLoadDialog(that);
                BaseQuestStart.getRankList(this, category_id, longitudes, latitudes, locality_id);
                KeyboardUtils.hideSoftInput(that);
                break;

        }
    }
    @BindView(R.id.tv_city_position)
    TextView tvCityPosition;
    @BindView(R.id.layout_city_position)
    LinearLayout layoutCityPosition;
    @BindView(R.id.layout_sort)
    LinearLayout layoutSort;

    /**
     * The search box and its container both open the search screen, and the city row opens the
     * city picker; locality_id changes only through a city_position event.
     */
    @OnClick({R.id.layout_edit_search, R.id.edit_search, R.id.layout_city_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_edit_search:
            case R.id.edit_search:
                CommonIntent.startMeetSearchActivity(that);
                break;
            case R.id.layout_city_position:
                CommonIntent.startCityPositionActivity(that);
                break;
        }
    }



}
