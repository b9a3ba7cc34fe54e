/*
 * Drives the home screen through a chain of requests whose replies all come back through
 * nofityUpdate. Once the view exists, a one-time location fix stores the coordinates and city in
 * the login info and asks for that city's id (action 86). The id reply triggers loadData, which
 * asks for the top data (action 9) and the recommendation list (action 16). Picking a city through
 * EventBus restarts loadData with the new id. startVf and stopVf control the header's flipper once
 * the adapter exists.
 */
package com.obritor.zhongyililiao.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseFragment;
import com.obritor.zhongyililiao.common.event.MessageEvent;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.LocationUtil;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.home.adapter.HomeAdapter;
import com.obritor.zhongyililiao.home.mode.CityIdInfo;
import com.obritor.zhongyililiao.home.mode.HomeRecommendInfo;
import com.obritor.zhongyililiao.home.mode.HomeTopDataInfo;
import com.obritor.zhongyililiao.home.popupwindow.PopwindowHelper;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends LBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    //定位
    private float longitudes, latitudes;
    private String city;
    @BindView(R.id.tv_city_position)
    TextView tvCityPosition;
    @BindView(R.id.layout_city_position)
    LinearLayout layoutCityPosition;

    private HomeAdapter mAdapter;
    private PopwindowHelper popwindowHelper;

    private HomeTopDataInfo homeTopDataInfo;
    private List<HomeRecommendInfo> homeRecommendInfoList = new ArrayList<>();
    private CityIdInfo cityInfo;

    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEventBus();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
        // This is the only path that starts loading data when the page opens.
        getPosition();
    }

    /**
     * 获取定位信息
     */
    private void getPosition() {
        LocationUtil locationUtil = new LocationUtil(that);
        locationUtil.initOnceLocation(new LocationUtil.LocationChange() {
            @Override
            public void locationChanged(AMapLocation aMapLocation) {
                // When there is no fix, the method returns before super.locationChanged and before
                // the city-id request, so nothing loads until a city is picked by hand.
                if (aMapLocation != null) {
                    longitudes = (float) aMapLocation.getLongitude();
                    latitudes = (float) aMapLocation.getLatitude();
                    Config.getLoginInfo().setLongitudes(longitudes);
                    Config.getLoginInfo().setLatitudes(latitudes);
                    city = aMapLocation.getCity();
                    tvCityPosition.setText(city);
                    Config.getLoginInfo().setCity(city);
                    // The reply comes back as action 86 in nofityUpdate.
                    BaseQuestStart.getCityId(HomeFragment.this, city);
                } else {
                    UIUtils.shortM("当前位置获取失败,请检查定位权限是否正常开启");
                    UIUtils.cancelLoadDialog();
                    return;
                }

                super.locationChanged(aMapLocation);
            }
        });
        locationUtil.getLocation(true);
    }

    public static HomeFragment newInstance() {
        // Arguments are set to an empty Bundle.
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 标题设置
     */
    private void initTitleBar() {
        // Each tap builds a new PopwindowHelper and replaces the previous one in the field.
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popwindowHelper = new PopwindowHelper(view, getActivity(), that);

                popwindowHelper.initPop();
            }
        });
    }

    @Override
    public void nofityUpdate(int action, BaseBean baseBean) {
        // Action 9 creates mAdapter. Recommendations (16) that arrive before it are stored in
        // homeRecommendInfoList but not shown. An empty list clears the adapter's current items.
        if (action == 9 && baseBean.status > 0) {
            homeTopDataInfo = (HomeTopDataInfo) baseBean.Data();
            // Each action 9 reply builds a new adapter with that reply's top data, which replaces
            // the earlier adapter and its click listener.
            initRecyclerView();
            mAdapter.setNewData(homeRecommendInfoList);
        }

        if (action == 16 && baseBean.status > 0) {
            homeRecommendInfoList = (List<HomeRecommendInfo>) baseBean.Data();

            if (mAdapter != null)
                mAdapter.setNewData(homeRecommendInfoList);
        }

        // The id is stored as both the current and the default city before the data requests go
        // out.
        if (action == 86 && baseBean.status > 0) {
            cityInfo = (CityIdInfo) baseBean.Data();
            Config.getLoginInfo().setCity_id(cityInfo.getId());
            Config.getLoginInfo().setDefault_city_id(cityInfo.getId());
            loadData();
        }
        // Every action reaches the base class, whether or not it was handled here.
        super.nofityUpdate(action, baseBean);
    }

    /**
     * 列表
     */
    private void initRecyclerView() {

        // Pull-to-refresh is turned off, so data reloads only through a location fix or a city
        // choice.
        swipeRefreshLayout.setEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter = new HomeAdapter(getActivity(), R.layout.item_nearby, homeTopDataInfo));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list last passed to setNewData; shop_id must be a
                // decimal integer string.
                CommonIntent.startShopDetailActivity(that, Integer.parseInt(homeRecommendInfoList.get(position).getShop_id()));
            }
        });
    }

    /**
     * 请求数据
     */
    private void loadData() {
        // Both replies are independent and may arrive in either order.
        BaseQuestStart.getHomeTopData(this, Config.getLoginInfo().getCity_id());
        BaseQuestStart.getHomeRecommendList(this, longitudes, latitudes, Config.getLoginInfo().getMember_id(), Config.getLoginInfo().getCity_id());
    }

    /**
     * 选择城市返回，EventBus
     */
    @Subscribe
    public void eventBusMethod(MessageEvent msg) {
        String type = msg.getType();

        // Other event types are ignored, and unlike action 86 this leaves the default city id and
        // the coordinates unchanged.
        if (type.equals("city_position")) {
            tvCityPosition.setText(msg.getContent());
            Config.getLoginInfo().setCity_id(msg.getId());
            Config.getLoginInfo().setCity(msg.getContent());
            loadData();
        }
    }

    @OnClick({R.id.layout_edit_search, R.id.edit_search, R.id.layout_city_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_edit_search://搜索框
            // Both search views fall through to the same screen.
            case R.id.edit_search://搜索框输入
                CommonIntent.startMeetSearchActivity(that);
                break;
            case R.id.layout_city_position://城市定位
                CommonIntent.startCityPositionActivity(that);
                break;
        }
    }

    /**
     * 开始切换view
     */
    public void startVf() {

        // The adapter exists only after action 9, so a call before then does nothing.
        if (mAdapter != null && mAdapter.headViewHelp!=null && mAdapter.headViewHelp.vf!=null) {
            mAdapter.headViewHelp.vf.startFlipping();
        }
    }
    /**
     * 停止切换view
     */

    public void stopVf() {
        // Same guard as startVf.
        if (mAdapter != null && mAdapter.headViewHelp!=null && mAdapter.headViewHelp.vf!=null) {
            mAdapter.headViewHelp.vf.stopFlipping();
        }
    }
}
