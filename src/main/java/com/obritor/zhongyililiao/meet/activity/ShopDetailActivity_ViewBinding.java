/*
 * Binds ShopDetailActivity's view fields to the views found under a root view. It also routes
 * clicks on twelve of those views to the activity's single onViewClicked method, and unbind
 * reverses both steps. The constructor fills the fields first. Each clickable view is found once,
 * cast into the activity's field, kept in a private field of this class, and given a listener.
 * unbind then nulls the activity's fields and detaches every listener through the private fields.
 * It can run only once per instance.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ShopDetailActivity target;

  /**
   * Each of these twelve View fields holds a clickable view apart from the activity's own field,
   * so unbind can still reach it to detach the listener after the activity's fields have been
   * nulled.
   */
  private View tvMoreServiceView;

  private View tvMoreDoctorView;

  private View tvGetVouchersView;

  private View tvLookMoreCommentView;

  private View btnPayMoneyView;

  private View tvShopAddressView;

  private View ivShopPhoneView;

  private View cbAttentionView;

  private View layoutShopAttentionView;

  private View layoutShopVideoView;

  private View layoutShopPhotoView;

  private View tvGetShopInfoMoreView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set or every required lookup fails.
   */
  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookup order has no dependency between views; each required lookup throws
   * IllegalStateException, with the quoted field description in the message, when the id is
   * missing from source.
   */
  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view in turn, so its listener and private field
    // are set before it is overwritten by the next lookup.
    View view;
    // findRequiredViewAsType finds and casts in one step; a view of the wrong class fails here
    // rather than at first use in the activity.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    // Clickable views use the two-step form: findRequiredView gets the raw view, and castView
    // checks its type for the field, so the same object can also be kept as a plain View.
    view = Utils.findRequiredView(source, R.id.tv_more_service, "field 'tvMoreService' and method 'onViewClicked'");
    target.tvMoreService = Utils.castView(view, R.id.tv_more_service, "field 'tvMoreService'", TextView.class);
    tvMoreServiceView = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so a rapid double
    // tap reaches the activity once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked with the clicked view, so the activity
        // must tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_doctor, "field 'tvMoreDoctor' and method 'onViewClicked'");
    target.tvMoreDoctor = Utils.castView(view, R.id.tv_more_doctor, "field 'tvMoreDoctor'", TextView.class);
    tvMoreDoctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_vouchers, "field 'tvGetVouchers' and method 'onViewClicked'");
    target.tvGetVouchers = Utils.castView(view, R.id.tv_get_vouchers, "field 'tvGetVouchers'", TextView.class);
    tvGetVouchersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recycler_view3, "field 'recyclerView3'", RecyclerView.class);
    target.recyclerView4 = Utils.findRequiredViewAsType(source, R.id.recycler_view4, "field 'recyclerView4'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more_comment, "field 'tvLookMoreComment' and method 'onViewClicked'");
    target.tvLookMoreComment = Utils.castView(view, R.id.tv_look_more_comment, "field 'tvLookMoreComment'", TextView.class);
    tvLookMoreCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_money, "field 'btnPayMoney' and method 'onViewClicked'");
    target.btnPayMoney = Utils.castView(view, R.id.btn_pay_money, "field 'btnPayMoney'", Button.class);
    btnPayMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is typed as ConvenientBanner, so the layout's view with this id must be that
    // banner class, whatever the field name suggests.
    target.ivShopPhoto = Utils.findRequiredViewAsType(source, R.id.iv_shop_photo, "field 'ivShopPhoto'", ConvenientBanner.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tagFlowLayoutShop = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout_shop, "field 'tagFlowLayoutShop'", TagFlowLayout.class);
    target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
    target.tvShopScore = Utils.findRequiredViewAsType(source, R.id.tv_shop_score, "field 'tvShopScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress' and method 'onViewClicked'");
    target.tvShopAddress = Utils.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    tvShopAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_phone, "field 'ivShopPhone' and method 'onViewClicked'");
    target.ivShopPhone = Utils.castView(view, R.id.iv_shop_phone, "field 'ivShopPhone'", ImageView.class);
    ivShopPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAtNum = Utils.findRequiredViewAsType(source, R.id.tv_at_num, "field 'tvAtNum'", TextView.class);
    target.tvFNum = Utils.findRequiredViewAsType(source, R.id.tv_f_num, "field 'tvFNum'", TextView.class);
    target.tvZNum = Utils.findRequiredViewAsType(source, R.id.tv_z_num, "field 'tvZNum'", TextView.class);
    target.wvShopInfo = Utils.findRequiredViewAsType(source, R.id.wv_shop_info, "field 'wvShopInfo'", WebView.class);
    // Both the checkbox and the layout_shop_attention row below are wired to the same handler, so
    // either can trigger it.
    view = Utils.findRequiredView(source, R.id.cb_attention, "field 'cbAttention' and method 'onViewClicked'");
    target.cbAttention = Utils.castView(view, R.id.cb_attention, "field 'cbAttention'", CheckBox.class);
    cbAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shop_attention, "field 'layoutShopAttention' and method 'onViewClicked'");
    target.layoutShopAttention = Utils.castView(view, R.id.layout_shop_attention, "field 'layoutShopAttention'", LinearLayout.class);
    layoutShopAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shop_video, "field 'layoutShopVideo' and method 'onViewClicked'");
    target.layoutShopVideo = Utils.castView(view, R.id.layout_shop_video, "field 'layoutShopVideo'", LinearLayout.class);
    layoutShopVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shop_photo, "field 'layoutShopPhoto' and method 'onViewClicked'");
    target.layoutShopPhoto = Utils.castView(view, R.id.layout_shop_photo, "field 'layoutShopPhoto'", LinearLayout.class);
    layoutShopPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_shop_info_more, "field 'tvGetShopInfoMore' and method 'onViewClicked'");
    target.tvGetShopInfoMore = Utils.castView(view, R.id.tv_get_shop_info_more, "field 'tvGetShopInfoMore'", TextView.class);
    tvGetShopInfoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.rbCommentScore = Utils.findRequiredViewAsType(source, R.id.rb_comment_score, "field 'rbCommentScore'", RatingBar.class);
    target.tvCommentScore = Utils.findRequiredViewAsType(source, R.id.tv_comment_score, "field 'tvCommentScore'", TextView.class);
    target.tagFlowLayoutWorkTime = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout_work_time, "field 'tagFlowLayoutWorkTime'", TagFlowLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RatingBar.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RatingBar.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RatingBar.class);
    // This view is kept as a plain View with no cast, so any view class with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvVouchers = Utils.findRequiredViewAsType(source, R.id.tv_vouchers, "field 'tvVouchers'", TextView.class);
  }

  /**
   * Must be called at most once; the activity's fields read as null afterwards, so any code
   * touching them after unbind must check for null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopDetailActivity target = this.target;
    // A second call finds target already null and fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call even though the local copy is still
    // used below.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy.
    target.titleBar = null;
    target.tagFlowLayout = null;
    target.tvMoreService = null;
    target.tvMoreDoctor = null;
    target.recyclerView2 = null;
    target.tvGetVouchers = null;
    target.recyclerView3 = null;
    target.recyclerView4 = null;
    target.tvLookMoreComment = null;
    target.btnPayMoney = null;
    target.ivShopPhoto = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.tagFlowLayoutShop = null;
    target.rbScore = null;
    target.tvShopScore = null;
    target.tvShopAddress = null;
    target.ivShopPhone = null;
    target.tvAtNum = null;
    target.tvFNum = null;
    target.tvZNum = null;
    target.wvShopInfo = null;
    target.cbAttention = null;
    target.layoutShopAttention = null;
    target.layoutShopVideo = null;
    target.layoutShopPhoto = null;
    target.tvGetShopInfoMore = null;
    target.tvCommentNum = null;
    target.rbCommentScore = null;
    target.tvCommentScore = null;
    target.tagFlowLayoutWorkTime = null;
    target.recyclerView1 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.view = null;
    target.tvVouchers = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity through target; only afterwards is the private reference dropped.
    tvMoreServiceView.setOnClickListener(null);
    tvMoreServiceView = null;
    tvMoreDoctorView.setOnClickListener(null);
    tvMoreDoctorView = null;
    tvGetVouchersView.setOnClickListener(null);
    tvGetVouchersView = null;
    tvLookMoreCommentView.setOnClickListener(null);
    tvLookMoreCommentView = null;
    btnPayMoneyView.setOnClickListener(null);
    btnPayMoneyView = null;
    tvShopAddressView.setOnClickListener(null);
    tvShopAddressView = null;
    ivShopPhoneView.setOnClickListener(null);
    ivShopPhoneView = null;
    cbAttentionView.setOnClickListener(null);
    cbAttentionView = null;
    layoutShopAttentionView.setOnClickListener(null);
    layoutShopAttentionView = null;
    layoutShopVideoView.setOnClickListener(null);
    layoutShopVideoView = null;
    layoutShopPhotoView.setOnClickListener(null);
    layoutShopPhotoView = null;
    tvGetShopInfoMoreView.setOnClickListener(null);
    tvGetShopInfoMoreView = null;
  }
}
