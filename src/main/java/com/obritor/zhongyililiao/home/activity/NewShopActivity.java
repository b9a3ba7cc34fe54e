/*
 * Lists shops in a refreshable, paged RecyclerView, and the integer "type" extra decides which
 * request feeds the list and which adapter shows it: types 1 and 2 use NewShopAdapter with
 * pageLimitDelegate, and any other type uses NearbyAdapter with pageLimitDelegate2. onCreate reads
 * the extras and the stored location, builds the list, then requests top info; when that reply
 * arrives, nofityUpdate calls initDropFilter, which builds the four drop-down filter pop-ups. A
 * choice made in a pop-up arrives as a MessageEvent in eventBusMethod, which stores the id in one
 * of the four filter fields and refreshes the active delegate. The delegate calls
 * loadData(pageNo), which sends the request with those fields, and the reply comes back through
 * nofityUpdate into the same delegate.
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
import com.obritor.zhongyililiao.home.adapter.NewShopAdapter;
import com.obritor.zhongyililiao.home.mode.Banner;
import com.obritor.zhongyililiao.home.mode.NewShopInfo;
import com.obritor.zhongyililiao.nearby.adapter.NearbyAdapter;
import com.obritor.zhongyililiao.nearby.bean.NearbyInfo;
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

/**
 * Serves as the DataProvider for both paging delegates, so a page requested by either one comes
 * back into loadData here.
 */
public class NewShopActivity extends LBaseActivity implements PageLimitDelegate.DataProvider {
	@BindView(R.id.title_bar)
	TitleBar   titleBar;
	@BindView(R.id.tv_project)
	TextView       tvProject;
	@BindView(R.id.iv_project)
	ImageView      ivProject;
	@BindView(R.id.layout_project)
	LinearLayout   layoutProject;
	@BindView(R.id.tv_distance)
	TextView       tvDistance;
	@BindView(R.id.iv_distance)
	ImageView      ivDistance;
	@BindView(R.id.layout_distance)
	LinearLayout   layoutDistance;
	@BindView(R.id.tv_sort)
	TextView       tvSort;
	@BindView(R.id.iv_sort)
	ImageView      ivSort;
	@BindView(R.id.layout_sort)
	LinearLayout   layoutSort;
	@BindView(R.id.tv_filter)
	TextView       tvFilter;
	@BindView(R.id.iv_filter)
	ImageView      ivFilter;
	@BindView(R.id.layout_filter)
	LinearLayout   layoutFilter;
	@BindView(R.id.recycler_view)
	RecyclerView   recyclerView;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.banner)
	ConvenientBanner   banner;
	/**
	 * Only one of mAdapter and mAdapter2 is assigned, chosen by type in initRecyclerView, and the
	 * other stays null for the life of the screen.
	 */
	private NewShopAdapter mAdapter;
	private NearbyAdapter mAdapter2;
	/**
	 * Feeds NewShopInfo.ListBean rows to mAdapter and is attached only when type is 1 or 2.
	 */
	private PageLimitDelegate<NewShopInfo.ListBean> pageLimitDelegate = new PageLimitDelegate<>(this);
	private MineNearbyClassPopupWindowFilter    classPopupWindowFilter;
	private MineNearbyDistancePopupWindowFilter distancePopupWindowFilter;
	private MineNearbySortPopupWindowFilter     sortPopupWindowFilter;
	private MineNearbyFilterPopupWindowFilter   filterPopupWindowFilter;
	private NearbyTopInfo                       nearbyTopInfo;
	/**
	 * All four ids go out with every list request. category_id starts as the "id" extra and
	 * locality_id as the login city, while distance_id and discount_id stay null until a filter
	 * event sets them.
	 */
	private String category_id;
	private String locality_id;
	private String distance_id;
	private String discount_id;
	private NewShopInfo newShopInfos;
	/**
	 * Read from the "type" extra with default 0, and checked again in every later method to pick
	 * the title, adapter, request and which delegate refreshes.
	 */
	private int         type;
	private float       longitudes;
	private float       latitudes;
	private int         tabPostion;
	/**
	 * itemId and tabPostion are also passed to the category pop-up, so it can start from the entry
	 * the screen was opened with.
	 */
	private String      itemId;
	private String itemName;

	List<NearbyInfo> nearbyInfoList  = new ArrayList<>();
	/**
	 * Feeds NearbyInfo rows to mAdapter2 and is attached only when type is neither 1 nor 2.
	 */
	private PageLimitDelegate<NearbyInfo> pageLimitDelegate2 = new PageLimitDelegate<>(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_shop);
		ButterKnife.bind(this);

		initEventBus();

		Intent intent = getIntent();
		if (intent != null) {
			// With no extra, or with a null intent, type stays 0. That sets no title, falls into
			// the NearbyAdapter branch and matches no branch in loadData.
			type = intent.getIntExtra("type", 0);
			if (type == 2) {
				titleBar.setTitle("\u7279\u8272\u9891\u9053");
			}
			if (type == 3) {
				titleBar.setTitle("\u5eb7\u5065\u533b\u68c0");
			}
			if (type == 4) {
				titleBar.setTitle("\u5546\u5bb6\u5217\u8868");
			}
			tabPostion = intent.getIntExtra("tabPosition", -1);
			itemId = intent.getStringExtra("id");
			itemName = intent.getStringExtra("title");
			// For types 3 and 4 the category header shows the passed title and the banner is
			// hidden, since only the NewShopInfo replies fill the banner.
			if (type == 3 || type == 4) {
				tvProject.setText(itemName);
				banner.setVisibility(View.GONE);
			}
			category_id = itemId;
		}

		// Location and city come from the stored login info and stay fixed while the screen is
		// open; filter choices change only the four ids.
		longitudes = Config.getLoginInfo().getLongitudes();
		latitudes = Config.getLoginInfo().getLatitudes();
		locality_id = Config.getLoginInfo().getCity_id();

		// Must run after type is read, because it picks the adapter and delegate from type.
		initRecyclerView();

		// Type 2 requests the style-shop top info and every other type requests the nearby one.
		// Both replies are handled the same way in nofityUpdate and lead to initDropFilter.
		if (type == 2) {
			BaseQuestStart.getStyleShopTopInfo(this, Config.getLoginInfo().getCity_id());
		} else {
			BaseQuestStart.getNearbyTopInfo(this, Config.getLoginInfo().getCity_id());
		}
	}

	private void initRecyclerView() {
		swipeRefreshLayout.setColorSchemeResources(R.color.title_bar_bg);
		recyclerView.setHasFixedSize(true);
		recyclerView.setNestedScrollingEnabled(true);
		recyclerView.setLayoutManager(new LinearLayoutManager(that, LinearLayoutManager.VERTICAL, false));
		// Connects exactly one adapter and one delegate to the shared swipe layout and list. This
		// choice has to match the type checks in loadData, nofityUpdate and eventBusMethod.
		if (type == 1 || type == 2) {
			recyclerView.setAdapter(mAdapter = new NewShopAdapter(that, R.layout.item_nearby));
			mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					// The shop id is a string parsed to int here, so a tap on a row with a
					// non-numeric id throws NumberFormatException.
					CommonIntent.startShopDetailActivity(that, Integer.parseInt(
							mAdapter.getData().get(position).getShop_id()));
				}
			});
			pageLimitDelegate.attach(swipeRefreshLayout, recyclerView, mAdapter);
		} else {
			recyclerView.setAdapter(mAdapter2 = new NearbyAdapter(that, R.layout.item_nearby));
			mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					CommonIntent.startShopDetailActivity(that, Integer.parseInt(
							mAdapter2.getData().get(position).getShop_id()));
				}
			});
			pageLimitDelegate2.attach(swipeRefreshLayout, recyclerView, mAdapter2);
		}
	}


	/**
	 * The attached delegate calls this with the page to load. It shows the loading dialog, then
	 * sends one request carrying the location, the city and the four filter ids. A type of 0 or
	 * above 4 matches no branch, so the dialog is shown but no request is sent.
	 */
	@Override
	public void loadData(int pageNo) {
		UIUtils.showLoadDialog(that);
		if (type == 1) {
			BaseQuestStart.getNewShopInfo(this, longitudes, latitudes, category_id, locality_id, distance_id,
					discount_id, pageNo);
		} else if (type == 2) {
			BaseQuestStart.getStyleShopInfo(this, longitudes, latitudes, category_id, locality_id, distance_id,
					discount_id, pageNo);
		} else if (type == 3 || type == 4) {
			BaseQuestStart.getNearbyInfo(this, longitudes, latitudes, category_id, locality_id, distance_id,
					discount_id, pageNo);
		}
	}

	/**
	 * Every request reply arrives here by its code. A reply is applied only when bean.status is
	 * above 0, but the empty view is bound and the refresh spinner is stopped whatever the status.
	 */
	@Override
	public void nofityUpdate(int what, BaseBean bean) {
		// Codes 89 and 136 both carry a NewShopInfo and are handled the same way. The list rows go
		// to pageLimitDelegate, and each banner entry is copied into a Banner with an empty last
		// argument before it is shown.
		if (what == 89) {
			if (bean.status > 0) {
				newShopInfos = (NewShopInfo) bean.Data();
				pageLimitDelegate.setData(newShopInfos.getList());
				List<Banner> list = new ArrayList<>();
				for (NewShopInfo.BannerBean bannerBean : newShopInfos.getBanner()) {
					list.add(new Banner(bannerBean.getBanner(), bannerBean.getId(), bannerBean.getType(),
										bannerBean.getUrl(), ""));
				}
				BannerUtils.setNetBanner(banner, list, true, that);
			}
			// Also runs on failure, so the adapter gets its empty-state view whether or not data
			// came back.
			GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.shop_bg_nodata_nor, "\u6682\u65e0\u9002\u5408\u65b0\u5e97", true);
		}
		if (what == 136) {
			if (bean.status > 0) {
				newShopInfos = (NewShopInfo) bean.Data();
				pageLimitDelegate.setData(newShopInfos.getList());
				List<Banner> list = new ArrayList<>();
				for (NewShopInfo.BannerBean bannerBean : newShopInfos.getBanner()) {
					list.add(new Banner(bannerBean.getBanner(), bannerBean.getId(), bannerBean.getType(),
										bannerBean.getUrl(), ""));
				}
				BannerUtils.setNetBanner(banner, list, true, that);
			}
			GetEmptyViewUtils.bindEmptyView(that, mAdapter, R.drawable.shop_bg_nodata_nor, "\u6682\u65e0\u9002\u5408\u65b0\u5e97", true);
		}
		// Code 32 carries a plain NearbyInfo list, which replaces nearbyInfoList and is handed to
		// pageLimitDelegate2.
		if (what == 32) {
			if (bean.status > 0) {
				nearbyInfoList = (List<NearbyInfo>) bean.Data();
				pageLimitDelegate2.setData(nearbyInfoList);
			}
			GetEmptyViewUtils.bindEmptyView(that, mAdapter2, R.drawable.shop_bg_nodata_nor, "\u6ca1\u6709\u7b26\u5408\u7684\u5e97\u94fa", true);
		}

		// Codes 137 and 55 both carry NearbyTopInfo, and each successful reply rebuilds all four
		// pop-ups and their click listeners from it.
		if (what == 137) {
			if (bean.status > 0) {
				nearbyTopInfo = (NearbyTopInfo) bean.Data();
				initDropFilter();
			}
		}

		if (what == 55) {
			if (bean.status > 0) {
				nearbyTopInfo = (NearbyTopInfo) bean.Data();
				initDropFilter();
			}
		}

		// Runs for every reply code, including the top-info ones, so the pull-to-refresh spinner
		// stops after any reply.
		swipeRefreshLayout.setRefreshing(false);
		super.nofityUpdate(what, bean);
	}


	/**
	 * The four filters follow the same pattern. Each pop-up is built from nearbyTopInfo; while it
	 * is shown, its label is highlighted, its arrow points up and the window alpha is 0.9, and all
	 * three are undone on dismiss. Tapping the matching header layout shows the pop-up against
	 * that layout and the list. Only the category pop-up also receives tabPostion and itemId.
	 */
	private void initDropFilter() {
		classPopupWindowFilter = new MineNearbyClassPopupWindowFilter(that, nearbyTopInfo);
		classPopupWindowFilter.setData(tabPostion, itemId);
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
			public void onClick(View view) {
				classPopupWindowFilter.show(view, recyclerView);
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
			public void onClick(View view) {
				distancePopupWindowFilter.show(view, recyclerView);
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
			public void onClick(View view) {
				sortPopupWindowFilter.show(view, recyclerView);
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
			public void onClick(View view) {
				filterPopupWindowFilter.show(view, recyclerView);
			}
		});
	}

	/**
	 * 更改背景透明度
	 */
	private void changeWindowAlpha(float alpha) {
		// Reads the current window attributes, changes only alpha and writes them back.
		// FLAG_DIM_BEHIND is added on every call and is not cleared here, so it remains set after
		// both the 0.9 and the 1.0 calls.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = alpha;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		getWindow().setAttributes(lp);
	}

	/**
	 * Receives selections from the filter pop-ups. Each case stores the id, shows the chosen label
	 * and reloads from the first page. Types 1 and 2 reload the first delegate and any other type
	 * reloads the second.
	 */
	@Subscribe
	public void eventBusMethod(MessageEvent msg) {
		// Message types not listed here pass through with no effect.
		switch (msg.getType()) {
			case "nearby_category_id":
				// Only the category and locality cases close their pop-up with showOff. These
				// pop-up fields are assigned only in initDropFilter, so these events depend on a
				// top-info reply having arrived first.
				classPopupWindowFilter.showOff();
				category_id = msg.getId();
				tvProject.setText(msg.getContent());
				if (type == 1 || type == 2) {
					pageLimitDelegate.refreshPage();
				} else {
					pageLimitDelegate2.refreshPage();
				}
				break;
			case "nearby_locality_id":
				distancePopupWindowFilter.showOff();
				locality_id = msg.getId();
				tvDistance.setText(msg.getContent());
				if (type == 1 || type == 2) {
					pageLimitDelegate.refreshPage();
				} else {
					pageLimitDelegate2.refreshPage();
				}
				break;
			case "nearby_sort_id":
				// The sort choice is kept in distance_id, which loadData passes right after
				// locality_id.
				distance_id = msg.getId();
				tvSort.setText(msg.getContent());
				if (type == 1 || type == 2) {
					pageLimitDelegate.refreshPage();
				} else {
					pageLimitDelegate2.refreshPage();
				}
				break;
			case "nearby_filter_id":
				discount_id = msg.getId();
				tvFilter.setText(msg.getContent());
				if (type == 1 || type == 2) {
					pageLimitDelegate.refreshPage();
				} else {
					pageLimitDelegate2.refreshPage();
				}
				break;
		}
	}
}
