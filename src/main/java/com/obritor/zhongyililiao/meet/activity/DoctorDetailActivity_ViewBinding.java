/*
 * Connects a DoctorDetailActivity to the views of its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields, and routes clicks from eight views to
 * the activity's single onViewClicked handler. Those eight clickable views are also kept in this
 * object's own fields, because three of them have no field on the activity and unbind needs every
 * one of them to detach its listener. A binding is created once after the layout is set and
 * released through unbind; a second unbind throws.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.flyco.tablayout.CommonTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.noties.scrollable.ScrollableLayout;

public class DoctorDetailActivity_ViewBinding implements Unbinder {
  private DoctorDetailActivity target;

  /**
   * Kept so unbind can clear each click listener. layoutVideoView, layoutPhotoView and
   * layoutDoctorAttentionView are the only references this binding holds to those three views,
   * since the activity has no field for them.
   */
  private View layoutShopDetailView;
  private View tvShopAddressView;
  private View ivShopPositionPhotoView;
  private View cbAttentionView;
  private View btnMeetDoctorView;
  private View layoutVideoView;
  private View layoutPhotoView;
  private View layoutDoctorAttentionView;

  @UiThread
  public DoctorDetailActivity_ViewBinding(DoctorDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailActivity_ViewBinding(final DoctorDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from the layout or the view is
    // not of the given class; the quoted text only feeds that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'mTagFlowLayout'", TagFlowLayout.class);
    target.mTagFlowLayoutShop = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout_shop, "field 'mTagFlowLayoutShop'", TagFlowLayout.class);
    target.mVpPage = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'mVpPage'", ViewPager.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutScrollableLayout = Utils.findRequiredViewAsType(source, R.id.layout_scrollableLayout, "field 'layoutScrollableLayout'", ScrollableLayout.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorLevel = Utils.findRequiredViewAsType(source, R.id.tv_doctor_level, "field 'tvDoctorLevel'", TextView.class);
    target.tvAtNum = Utils.findRequiredViewAsType(source, R.id.tv_at_num, "field 'tvAtNum'", TextView.class);
    target.tvFNum = Utils.findRequiredViewAsType(source, R.id.tv_f_num, "field 'tvFNum'", TextView.class);
    target.tvZNum = Utils.findRequiredViewAsType(source, R.id.tv_z_num, "field 'tvZNum'", TextView.class);
    target.ivShopPhoto = Utils.findRequiredViewAsType(source, R.id.iv_shop_photo, "field 'ivShopPhoto'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // For views that are both stored and clickable, the view is looked up once, then cast for the
    // field and given the listener, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.layout_shop_detail, "field 'layoutShopDetail' and method 'onViewClicked'");
    target.layoutShopDetail = Utils.castView(view, R.id.layout_shop_detail, "field 'layoutShopDetail'", LinearLayout.class);
    layoutShopDetailView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls onViewClicked once. All eight views share that one handler, so it
    // must tell them apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress' and method 'onViewClicked'");
    target.tvShopAddress = Utils.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    tvShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_position_photo, "field 'ivShopPositionPhoto' and method 'onViewClicked'");
    target.ivShopPositionPhoto = Utils.castView(view, R.id.iv_shop_position_photo, "field 'ivShopPositionPhoto'", ImageView.class);
    ivShopPositionPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_attention, "field 'cbAttention' and method 'onViewClicked'");
    target.cbAttention = Utils.castView(view, R.id.cb_attention, "field 'cbAttention'", CheckBox.class);
    cbAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_meet_doctor, "field 'btnMeetDoctor' and method 'onViewClicked'");
    target.btnMeetDoctor = Utils.castView(view, R.id.btn_meet_doctor, "field 'btnMeetDoctor'", Button.class);
    btnMeetDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutToShop = Utils.findRequiredViewAsType(source, R.id.layout_to_shop, "field 'layoutToShop'", RelativeLayout.class);
    target.layoutShopAddress = Utils.findRequiredViewAsType(source, R.id.layout_shop_address, "field 'layoutShopAddress'", RelativeLayout.class);
    // viewLine is bound as a plain View, so it needs no cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // layout_video, layout_photo and layout_doctor_attention only receive the click handler, but
    // the lookup is still required, so binding fails if one of them is removed from the layout.
    view = Utils.findRequiredView(source, R.id.layout_video, "method 'onViewClicked'");
    layoutVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_photo, "method 'onViewClicked'");
    layoutPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_doctor_attention, "method 'onViewClicked'");
    layoutDoctorAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailActivity target = this.target;
    // Clearing target before the fields makes any repeated unbind trip this check instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTabLayout = null;
    target.mTagFlowLayout = null;
    target.mTagFlowLayoutShop = null;
    target.mVpPage = null;
    target.mSwipeRefreshLayout = null;
    target.layoutScrollableLayout = null;
    target.ivUserPhoto = null;
    target.tvDoctorName = null;
    target.tvDoctorLevel = null;
    target.tvAtNum = null;
    target.tvFNum = null;
    target.tvZNum = null;
    target.ivShopPhoto = null;
    target.tvShopName = null;
    target.layoutShopDetail = null;
    target.tvShopAddress = null;
    target.ivShopPositionPhoto = null;
    target.cbAttention = null;
    target.btnMeetDoctor = null;
    target.layoutToShop = null;
    target.layoutShopAddress = null;
    target.viewLine = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, which would
    // otherwise stay reachable through these views.
    layoutShopDetailView.setOnClickListener(null);
    layoutShopDetailView = null;
    tvShopAddressView.setOnClickListener(null);
    tvShopAddressView = null;
    ivShopPositionPhotoView.setOnClickListener(null);
    ivShopPositionPhotoView = null;
    cbAttentionView.setOnClickListener(null);
    cbAttentionView = null;
    btnMeetDoctorView.setOnClickListener(null);
    btnMeetDoctorView = null;
    layoutVideoView.setOnClickListener(null);
    layoutVideoView = null;
    layoutPhotoView.setOnClickListener(null);
    layoutPhotoView = null;
    layoutDoctorAttentionView.setOnClickListener(null);
    layoutDoctorAttentionView = null;
  }
}
