/*
 * Shows one therapist's profile page, loaded from a therapist_id passed in the Intent. onCreate
 * sends the detail request, and the reply comes back through nofityUpdate. For that reply, setView
 * fills the header, tag flows, counts and shop block, then builds two fragments in a ViewPager
 * kept in step with a tab bar. The scrollable header asks whichever fragment is on screen whether
 * it can scroll, and answers false until setView has created them. For navigation, a click on the
 * shop address geocodes it, takes one location fix and opens NaviActivity with both coordinate
 * pairs.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.base.ViewPagerFragmentAdapter;
import com.obritor.zhongyililiao.common.map.NaviActivity;
import com.obritor.zhongyililiao.common.model.BottomTab;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.quest.Config;
import com.obritor.zhongyililiao.common.util.LocationUtil;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.dialog.view.PhoneChooseDialog;
import com.obritor.zhongyililiao.meet.bean.DoctorDetailInfo;
import com.obritor.zhongyililiao.meet.fragment.DoctorCommentFragment;
import com.obritor.zhongyililiao.meet.fragment.DoctorDetailFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.ToastUtils;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.ScrollableLayout;

public class DoctorDetailActivity extends LBaseActivity {
	/**
	 * Null until the detail reply arrives; the click cases that read it (shop detail, address,
	 * phone, meet) expect it to be loaded by then.
	 */
	private DoctorDetailInfo doctorDetailInfo;
	/**
	 * Read from the Intent extra and sent as-is in the detail request. It is also parsed with
	 * Integer.parseInt for follow, video, photo and the comment fragment, so it must be a decimal
	 * integer string or those calls throw NumberFormatException.
	 */
	private String therapist_id;
	@BindView(R.id.title_bar)
	TitleBar mTitleBar;
	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.layout_scrollableLayout)
	ScrollableLayout layoutScrollableLayout;
	@BindView(R.id.iv_user_photo)
	CircleImageView ivUserPhoto;
	@BindView(R.id.tv_doctor_name)
	TextView tvDoctorName;
	@BindView(R.id.tv_doctor_level)
	TextView tvDoctorLevel;
	@BindView(R.id.tv_shop_name)
	TextView tvShopName;
	@BindView(R.id.tag_flow_layout)
	TagFlowLayout mTagFlowLayout;
	@BindView(R.id.tv_at_num)
	TextView tvAtNum;
	@BindView(R.id.tv_f_num)
	TextView tvFNum;
	@BindView(R.id.tv_z_num)
	TextView tvZNum;
	@BindView(R.id.cb_attention)
	CheckBox cbAttention;
	@BindView(R.id.tab_layout)
	CommonTabLayout mTabLayout;
	@BindView(R.id.vp_page)
	ViewPager mVpPage;
	/**
	 * Created in setView rather than bound from the layout.
	 */
	ViewPagerFragmentAdapter mVPAdapter;
	@BindView(R.id.btn_meet_doctor)
	Button btnMeetDoctor;
	@BindView(R.id.layout_shop_detail)
	LinearLayout layoutShopDetail;
	@BindView(R.id.iv_shop_photo)
	ImageView ivShopPhoto;
	@BindView(R.id.tag_flow_layout_shop)
	TagFlowLayout mTagFlowLayoutShop;
	@BindView(R.id.layout_shop_address)
	RelativeLayout layoutShopAddress;
	@BindView(R.id.iv_shop_position_photo)
	ImageView ivShopPositionPhoto;
	@BindView(R.id.view_line)
	View viewLine;
	@BindView(R.id.tv_shop_address)
	TextView tvShopAddress;
	@BindView(R.id.layout_to_shop)
	RelativeLayout layoutToShop;

	/**
	 * Index 0 holds the detail fragment and index 1 the comment fragment; the scroll delegate
	 * casts by these positions, so the order must not change.
	 */
	private List<Fragment> baseFragments;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doctor_detail);
		ButterKnife.bind(this);
		Intent intent = getIntent();
		if (intent != null) {
			therapist_id = intent.getStringExtra("therapist_id");
		}
		UIUtils.showLoadDialog(that);
		// The reply is delivered to nofityUpdate, where setView runs once the detail arrives.
		BaseQuestStart.getDoctorDetail(that, Config.getLoginInfo().getMember_id(), therapist_id);
		// Turned off so a pull-down never starts a refresh; the page only loads once, here in
		// onCreate.
		mSwipeRefreshLayout.setEnabled(false);
		layoutScrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
			@Override
			public boolean canScrollVertically(int direction) {
				// Before setView has run there are no fragments, so the header reports that the
				// content cannot scroll.
				if (baseFragments == null) {
					return false;
				}
				DoctorDetailFragment doctorFragment = (DoctorDetailFragment) baseFragments.get(0);
				DoctorCommentFragment commentFragment = (DoctorCommentFragment) baseFragments.get(1);
				// Whichever page is showing decides; for example, on page 1 the comment fragment's
				// own list answers.
				return mVpPage.getCurrentItem() == 0 ? doctorFragment.canScrollVertically(direction) : commentFragment.canScrollVertically(direction);
			}
		});
	}

	@Override
	public void nofityUpdate(int questId, BaseBean data) {
		// Each branch acts only on a reply with status > 0; any other reply falls through to the
		// super call, which always runs last.
		if (questId == 49 && data.status > 0) {

			doctorDetailInfo = (DoctorDetailInfo) data.Data();
			setView();
		}
		if (questId == 22 && data.status > 0) {
			ToastUtils.shortToast("关注成功");
			// The checkbox is set from the server's answer, so the UI matches a follow that
			// actually succeeded.
			cbAttention.setChecked(true);
		}
		if (questId == 23 && data.status > 0) {
			ToastUtils.shortToast("取消关注");
			cbAttention.setChecked(false);
		}
		super.nofityUpdate(questId, data);
	}

	private void setView() {
		// Both images use the default avatar drawable on load error and cache every variant on
		// disk.
		Glide.with(that).load(doctorDetailInfo.getAvatar()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into(ivUserPhoto);
		Glide.with(that).load(doctorDetailInfo.getShop_info().getIcon()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.mine_icon_avatar_nor).dontAnimate().into(ivShopPhoto);
        /*技师*/
		tvDoctorName.setText(doctorDetailInfo.getTitle());
		/*门店*/
		tvShopName.setText(doctorDetailInfo.getShop_info().getTitle());
		/*技师级别*/
		tvDoctorLevel.setText("【" + doctorDetailInfo.getLevel_txt() + "】");
		// The titles are copied into a separate list, but the badge check reads the source list at
		// the same position, so both lists share indices.
		final List<String> categoryTitles = new ArrayList<>();
		for (int i = 0; i < doctorDetailInfo.getCategory_lable().size(); i++) {
			categoryTitles.add(doctorDetailInfo.getCategory_lable().get(i).getTitle());
		}
		mTagFlowLayout.setAdapter(new TagAdapter<String>(categoryTitles) {
			@Override
			public View getView(FlowLayout parent, int position, String s) {
				FrameLayout layout = (FrameLayout) LayoutInflater.from(that).inflate(R.layout.layout_square_home_hot_shop, parent, false);
				TextView itemTag = (TextView) layout.findViewById(R.id.item_tag);
				ImageView ivApprove = (ImageView) layout.findViewById(R.id.iv_approve);
				itemTag.setText(categoryTitles.get(position));
				// A label whose status is "2" gets the approve badge; any other status leaves the
				// badge as the inflated layout defines it.
				if (doctorDetailInfo.getCategory_lable().get(position).getStatus().equals("2")) {
					ivApprove.setVisibility(View.VISIBLE);
				}
				return layout;
			}
		});
		/*门店评价标签*/
		if (doctorDetailInfo.getShop_info().getShop_id() != null) {
			final List<String> categoryTitlesShop = new ArrayList<>();
			for (int i = 0; i < doctorDetailInfo.getShop_info().getCategory_lable().size(); i++) {
				categoryTitlesShop.add(doctorDetailInfo.getShop_info().getCategory_lable().get(i).getTitle());
			}
			mTagFlowLayoutShop.setAdapter(new TagAdapter<String>(categoryTitlesShop) {
				@Override
				public View getView(FlowLayout parent, int position, String s) {
					FrameLayout layout = (FrameLayout) LayoutInflater.from(that).inflate(R.layout.layout_square_home_hot_shop, parent, false);
					TextView itemTag = (TextView) layout.findViewById(R.id.item_tag);
					ImageView ivApprove = (ImageView) layout.findViewById(R.id.iv_approve);
					itemTag.setText(categoryTitlesShop.get(position));
					if (doctorDetailInfo.getShop_info().getCategory_lable().get(position).getStatus().equals("2")) {
						ivApprove.setVisibility(View.VISIBLE);
					}
					return layout;
				}
			});
		} else {
			layoutShopDetail.setVisibility(View.GONE);
			layoutShopAddress.setVisibility(View.GONE);
			viewLine.setVisibility(View.GONE);
		}


		/*是否有空约，约不约*/
		if (doctorDetailInfo.getIs_apply() == 0) {
			btnMeetDoctor.setClickable(false);
			btnMeetDoctor.setBackgroundColor(getResources().getColor(R.color.gray));
		}
		tvAtNum.setText(doctorDetailInfo.getAt_num());
		tvFNum.setText(doctorDetailInfo.getF_num());
		tvZNum.setText(doctorDetailInfo.getZ_num());
        /*门店地址*/
		tvShopAddress.setText(doctorDetailInfo.getShop_info().getAddress());
		/*tabLayout及vp*/
		String[] tabNames = {"技师详情", "评论" + doctorDetailInfo.getComment_list().getCount()};
		// Tabs are created in the same order as the pages, so tab index and page index match.
		setTabData(mTabLayout, tabNames);
		bindTabEvent(mTabLayout, mVpPage);
		mVpPage.setCurrentItem(0);

		baseFragments = new ArrayList<>();

		baseFragments.add(DoctorDetailFragment.newInstance(doctorDetailInfo));

		baseFragments.add(DoctorCommentFragment.newInstance(doctorDetailInfo, Integer.parseInt(therapist_id)));

		mVPAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager());
		mVPAdapter.setFragments(baseFragments);
		mVpPage.setAdapter(mVPAdapter);
		// The limit equals the page count (2), so both fragments stay alive and the scroll
		// delegate can always query either one.
		mVpPage.setOffscreenPageLimit(baseFragments.size());
        /*是否关注分类*/
		if (doctorDetailInfo.getIs_attention() == 0) cbAttention.setChecked(false);
		if (doctorDetailInfo.getIs_attention() == 1) cbAttention.setChecked(true);
	}

	/**
	 * Wraps each title in a top-tab entity, keeping the array order so tab i lines up with page i.
	 */
	private void setTabData(CommonTabLayout tabLayout, String[] mTitles) {
		ArrayList<CustomTabEntity> mTab = new ArrayList<>();
		for (String title : mTitles) {
			mTab.add(BottomTab.createTopTab(title));
		}
		tabLayout.setTabData(mTab);
	}


	/**
	 * Keeps the tabs and pager in step both ways: a tab tap moves the pager, and a swipe moves the
	 * tab marker. Reselecting a tab does nothing.
	 */
	void bindTabEvent(final CommonTabLayout tabLayout, final ViewPager viewPager) {
		tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				viewPager.setCurrentItem(position);
			}

			@Override
			public void onTabReselect(int position) {
			}
		});
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				tabLayout.setCurrentTab(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	@OnClick({2131755393, 2131755378, 2131755391, 2131755392, 2131755386, 2131755389, 2131755390, 2131755384})
	public void onViewClicked(View view) {
		// Dispatches on the clicked view's id; ids without a case fall to default and do nothing.
		switch (view.getId()) {
			case R.id.cb_attention:
				// Without a valid login, the user is sent to login and no request goes out.
				if (!Config.getLoginInfo().isValid()) {
					CommonIntent.startLoginActivity(that);
					return;
				}
				// A CheckBox toggles itself before the click handler runs, so checked here means
				// the user has just asked to follow. The reply to either request then resets the
				// box in nofityUpdate.
				if (cbAttention.isChecked()) {
					UIUtils.showLoadDialog(that);
					BaseQuestStart.getShopAttention(that, Config.getLoginInfo().getMember_id(), Integer.parseInt(therapist_id), 2);
				}
				if (!cbAttention.isChecked()) {
					UIUtils.showLoadDialog(that);
					BaseQuestStart.getShopCancelAttention(that, Config.getLoginInfo().getMember_id(), Integer.parseInt(therapist_id), 2);
				}
				break;
			case R.id.layout_video:
				CommonIntent.startShopVideoActivity(that, Integer.parseInt(therapist_id), 2);
				break;
			case R.id.layout_photo:
				CommonIntent.startShopPhotoActivity(that, Integer.parseInt(therapist_id), 2);
				break;
			case R.id.layout_shop_detail:
				CommonIntent.startShopDetailActivity(that, Integer.parseInt(doctorDetailInfo.getShop_info().getShop_id()));
				break;
			case R.id.tv_shop_address:
				// Hands the address to the geocode-then-locate path below.
				startNaviActivity(that, doctorDetailInfo.getShop_info().getAddress());
				break;
			case R.id.iv_shop_position_photo:
				// A dialog is only built when the shop has a phone number.
				if (doctorDetailInfo.getShop_info().getTel() != null) {
					PhoneChooseDialog chooseDialog = new PhoneChooseDialog(that, doctorDetailInfo.getShop_info().getTel());
				}
				break;
			case R.id.btn_meet_doctor:
				if (!Config.getLoginInfo().isValid()) {
					CommonIntent.startLoginActivity(that);
					return;
				}
				// Passes the shop_id and therapist_id strings without parsing them.
				CommonIntent.startMeetDoctorActivity(that, doctorDetailInfo.getShop_info().getShop_id(), therapist_id);
				break;
			default:
				break;
		}
	}

	/**
	 * Two-stage lookup: first the address is geocoded, then a single device location is taken.
	 * Only when both succeed is the four-coordinate overload called. The loading dialog is
	 * dismissed as soon as the geocode callback fires.
	 */
	public static void startNaviActivity(final Activity that, String shopAddress) {
		UIUtils.showLoadDialog(that, "获取导航信息");
		LocationUtil.getLatlngForAddress(that, null, shopAddress, new GeocodeSearch.OnGeocodeSearchListener() {
			@Override
			public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
				UIUtils.cancelLoadDialog();
				// Needs both a success code and at least one result; the first result is used as
				// the destination.
				if (rCode == AMapException.CODE_AMAP_SUCCESS && !geocodeResult.getGeocodeAddressList().isEmpty()) {
					final GeocodeAddress addre = geocodeResult.getGeocodeAddressList().get(0);
					LocationUtil util = new LocationUtil(that);
					util.initOnceLocation(new LocationUtil.LocationChange() {
						@Override
						public void locationChanged(AMapLocation aMapLocation) {
							// A null fix ends the flow with a message and starts no navigation.
							if (aMapLocation == null) {
								UIUtils.shortM("当前位置获取失败,请稍后重试");
								UIUtils.cancelLoadDialog();
								return;
							}
							double startLat = aMapLocation.getLatitude();
							double startLng = aMapLocation.getLongitude();

							double endLat = addre.getLatLonPoint().getLatitude();
							double endLng = addre.getLatLonPoint().getLongitude();
							// The current device position is the start point and the geocoded shop
							// is the end point.
							startNaviActivity(that, startLat, startLng, endLat, endLng);
							super.locationChanged(aMapLocation);
						}
					});
					util.getLocation(true);
				} else {
					UIUtils.shortM("位置解析失败");
					UIUtils.cancelLoadDialog();
				}
			}

			@Override
			public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
			}
		});
	}

	/**
	 * Packs the start and end coordinates into the Intent as double extras and starts NaviActivity
	 * from the given Activity; the values are not checked.
	 */
	public static void startNaviActivity(Activity that, double startLat, double startLng, double endLat, double endLng) {
		Intent intent = new Intent(that, NaviActivity.class);
		intent.putExtra("startLat", startLat);
		intent.putExtra("startLng", startLng);
		intent.putExtra("endLat", endLat);
		intent.putExtra("endLng", endLng);
		that.startActivity(intent);
	}
}
