/*
 * Connects ShopRegistActivity's view fields to the views in its layout and sends clicks on twelve
 * of those views to the activity's single onViewClicked method. The constructor looks up each id
 * under a root view, casts it to the field's declared type and stores it in the activity.
 * Clickable views are also kept in this object's own fields, so unbind can later detach their
 * listeners. unbind undoes the constructor's work: it forgets the target, nulls every activity
 * field it set, and removes each click listener. The constructor must run on the UI thread after
 * the activity's content view exists, and unbind may run only once.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShopRegistActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value is how unbind detects that it
   * has already run.
   */
  private ShopRegistActivity target;

  /**
   * Each of these twelve fields holds a clickable view only so that unbind can clear its listener.
   * tvConfirmView is the one with no matching activity field.
   */
  private View tvUploadJoinView;
  private View ivChangeJoinView;
  private View ivDeleteJoinView;
  private View tvDetailPositionView;
  private View tvServiceRegulationsView;
  private View tvWeekView;
  private View tvTimeView;
  private View tvChangeSkillView;
  private View tvUploadIdCardView;
  private View tvUploadUserIdView;
  private View tvDetailPositionAddressView;
  private View tvConfirmView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found. It throws if setContentView has not yet inflated the layout.
   */
  @UiThread
  public ShopRegistActivity_ViewBinding(ShopRegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopRegistActivity_ViewBinding(final ShopRegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type. The quoted text only names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Clickable views are found and cast in two steps so that the untyped View stays available for
    // storing and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_upload_join, "field 'tvUploadJoin' and method 'onViewClicked'");
    target.tvUploadJoin = Utils.castView(view, R.id.tv_upload_join, "field 'tvUploadJoin'", TextView.class);
    tvUploadJoinView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach doClick, so a double tap
    // does not run the activity's handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method with the clicked view, so onViewClicked must
        // tell the views apart by their id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_join, "field 'ivChangeJoin' and method 'onViewClicked'");
    target.ivChangeJoin = Utils.castView(view, R.id.iv_change_join, "field 'ivChangeJoin'", ImageView.class);
    ivChangeJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_join, "field 'ivDeleteJoin' and method 'onViewClicked'");
    target.ivDeleteJoin = Utils.castView(view, R.id.iv_delete_join, "field 'ivDeleteJoin'", ImageView.class);
    ivDeleteJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are bound in one step and are not tracked here, because unbind
    // only has to null them.
    target.layoutJoinBg = Utils.findRequiredViewAsType(source, R.id.layout_join_bg, "field 'layoutJoinBg'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_position, "field 'tvDetailPosition' and method 'onViewClicked'");
    target.tvDetailPosition = Utils.castView(view, R.id.tv_detail_position, "field 'tvDetailPosition'", TextView.class);
    tvDetailPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPosition = Utils.findRequiredViewAsType(source, R.id.layout_position, "field 'layoutPosition'", RelativeLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.editShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'editShopName'", EditText.class);
    target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tvLegalPerson'", TextView.class);
    target.editShopUser = Utils.findRequiredViewAsType(source, R.id.edit_shop_user, "field 'editShopUser'", EditText.class);
    target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvShopPhone'", TextView.class);
    target.editShopPhone = Utils.findRequiredViewAsType(source, R.id.edit_shop_phone, "field 'editShopPhone'", EditText.class);
    // TagFlowLayout comes from the flowlayout library, so the layout must declare that exact class
    // or the cast fails.
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service_regulations, "field 'tvServiceRegulations' and method 'onViewClicked'");
    target.tvServiceRegulations = Utils.castView(view, R.id.tv_service_regulations, "field 'tvServiceRegulations'", TextView.class);
    tvServiceRegulationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityLoginFour = Utils.findRequiredViewAsType(source, R.id.activity_login_four, "field 'activityLoginFour'", LinearLayout.class);
    target.ivJoinBg = Utils.findRequiredViewAsType(source, R.id.iv_join_bg, "field 'ivJoinBg'", ImageView.class);
    target.layoutJoinIcon = Utils.findRequiredViewAsType(source, R.id.layout_join_icon, "field 'layoutJoinIcon'", LinearLayout.class);
    target.ivRightIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_right_icon2, "field 'ivRightIcon2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_skill, "field 'tvChangeSkill' and method 'onViewClicked'");
    target.tvChangeSkill = Utils.castView(view, R.id.tv_change_skill, "field 'tvChangeSkill'", TextView.class);
    tvChangeSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopStart = Utils.findRequiredViewAsType(source, R.id.iv_shop_start, "field 'ivShopStart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_id_card, "field 'tvUploadIdCard' and method 'onViewClicked'");
    target.tvUploadIdCard = Utils.castView(view, R.id.tv_upload_id_card, "field 'tvUploadIdCard'", TextView.class);
    tvUploadIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserIdCard = Utils.findRequiredViewAsType(source, R.id.iv_user_id_card, "field 'ivUserIdCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_user_id, "field 'tvUploadUserId' and method 'onViewClicked'");
    target.tvUploadUserId = Utils.castView(view, R.id.tv_upload_user_id, "field 'tvUploadUserId'", TextView.class);
    tvUploadUserIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbIsAgree = Utils.findRequiredViewAsType(source, R.id.cb_is_agree, "field 'cbIsAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_position_address, "field 'tvDetailPositionAddress' and method 'onViewClicked'");
    target.tvDetailPositionAddress = Utils.castView(view, R.id.tv_detail_position_address, "field 'tvDetailPositionAddress'", TextView.class);
    tvDetailPositionAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editShopAddress = Utils.findRequiredViewAsType(source, R.id.edit_shop_address, "field 'editShopAddress'", EditText.class);
    // tv_confirm is bound only for its click handler and is never cast, so any View type is
    // accepted at this id.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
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
    ShopRegistActivity target = this.target;
    // A second unbind call fails here instead of running setOnClickListener on views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the activity no longer holds its views after
    // unbind.
    target.titleBar = null;
    target.tvUploadJoin = null;
    target.ivChangeJoin = null;
    target.ivDeleteJoin = null;
    target.layoutJoinBg = null;
    target.tvDetailPosition = null;
    target.layoutPosition = null;
    target.tvShopName = null;
    target.editShopName = null;
    target.tvLegalPerson = null;
    target.editShopUser = null;
    target.tvShopPhone = null;
    target.editShopPhone = null;
    target.tagLayout = null;
    target.tvServiceRegulations = null;
    target.activityLoginFour = null;
    target.ivJoinBg = null;
    target.layoutJoinIcon = null;
    target.ivRightIcon2 = null;
    target.tvWeek = null;
    target.tvTime = null;
    target.tvChangeSkill = null;
    target.ivShopStart = null;
    target.tvUploadIdCard = null;
    target.ivUserIdCard = null;
    target.tvUploadUserId = null;
    target.cbIsAgree = null;
    target.tvDetailPositionAddress = null;
    target.editShopAddress = null;

    // Removing each listener breaks the chain from view to listener to activity. Nulling the field
    // then lets this binding drop the view as well.
    tvUploadJoinView.setOnClickListener(null);
    tvUploadJoinView = null;
    ivChangeJoinView.setOnClickListener(null);
    ivChangeJoinView = null;
    ivDeleteJoinView.setOnClickListener(null);
    ivDeleteJoinView = null;
    tvDetailPositionView.setOnClickListener(null);
    tvDetailPositionView = null;
    tvServiceRegulationsView.setOnClickListener(null);
    tvServiceRegulationsView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvChangeSkillView.setOnClickListener(null);
    tvChangeSkillView = null;
    tvUploadIdCardView.setOnClickListener(null);
    tvUploadIdCardView = null;
    tvUploadUserIdView.setOnClickListener(null);
    tvUploadUserIdView = null;
    tvDetailPositionAddressView.setOnClickListener(null);
    tvDetailPositionAddressView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
