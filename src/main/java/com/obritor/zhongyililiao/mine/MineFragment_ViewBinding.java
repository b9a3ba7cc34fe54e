/*
 * Wires MineFragment to its layout. The constructor looks up each id in the given root view and
 * casts it into the matching fragment field. For each clickable id it also installs a debouncing
 * listener that forwards the tapped view to MineFragment.onClick. Views that only take clicks are
 * kept in private fields here rather than in fragment fields, so they stay reachable later. unbind
 * reverses the work, clearing the fragment's view fields and detaching every listener, and it may
 * run only once per instance.
 */
package com.obritor.zhongyililiao.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect a second call.
   */
  private MineFragment target;

  /**
   * Each of these holds a view that received a click listener, so unbind can remove that listener.
   * This includes ids with no matching fragment field, such as layoutReadyPayView.
   */
  private View layoutVouchersView;
  private View layoutShopJoinView;
  private View tvRechargeView;
  private View layoutMyBalanceView;
  private View layoutMineBalanceView;
  private View layoutMineRebateView;
  private View layoutMineOrderView;
  private View layoutMineEvaluationView;
  private View layoutMineAttentionView;
  private View layoutReadyPayView;
  private View layoutReadyUseView;
  private View layoutReadyPriseView;
  private View tvVipDetailView;
  private View layoutMinePushView;
  private View tvInvitationView;
  private View layoutRegisterRewardView;
  private View layoutHealthView;

  /**
   * Must run on the main thread. source is the fragment's root view, and every lookup is made
   * inside it, so the layout must already be fully inflated.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A scratch holder reused for each clickable view across its lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType fails if the id is absent from source or the view is not a
    // CircleImageView. The quoted text names the field in the error.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    // The description names both the field and the click method, so a missing layout_vouchers
    // reports every binding that needed it.
    view = Utils.findRequiredView(source, R.id.layout_vouchers, "field 'layoutVouchers' and method 'onClick'");
    // castView checks the type of the view already found. A RelativeLayout under this id would
    // fail, because the field is declared LinearLayout.
    target.layoutVouchers = Utils.castView(view, R.id.layout_vouchers, "field 'layoutVouchers'", LinearLayout.class);
    layoutVouchersView = view;
    // DebouncingOnClickListener instances share one enabled flag that is reset by a posted step on
    // the main thread. A fast second tap on any bound view before that step runs is dropped, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the tapped view itself, and MineFragment.onClick picks the action
        // by that view's id.
        target.onClick(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.layout_shop_join, "field 'layoutShopJoin' and method 'onClick'");
    target.layoutShopJoin = Utils.castView(view, R.id.layout_shop_join, "field 'layoutShopJoin'", RelativeLayout.class);
    layoutShopJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_my_balance gets a listener like the others, even though onClick does nothing for it.
    view = Utils.findRequiredView(source, R.id.layout_my_balance, "field 'layoutMyBalance' and method 'onClick'");
    target.layoutMyBalance = Utils.castView(view, R.id.layout_my_balance, "field 'layoutMyBalance'", RelativeLayout.class);
    layoutMyBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_balance, "field 'layoutMineBalance' and method 'onClick'");
    target.layoutMineBalance = Utils.castView(view, R.id.layout_mine_balance, "field 'layoutMineBalance'", LinearLayout.class);
    layoutMineBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_rebate, "field 'layoutMineRebate' and method 'onClick'");
    target.layoutMineRebate = Utils.castView(view, R.id.layout_mine_rebate, "field 'layoutMineRebate'", LinearLayout.class);
    layoutMineRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_order, "field 'layoutMineOrder' and method 'onClick'");
    target.layoutMineOrder = Utils.castView(view, R.id.layout_mine_order, "field 'layoutMineOrder'", LinearLayout.class);
    layoutMineOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_evaluation, "field 'layoutMineEvaluation' and method 'onClick'");
    target.layoutMineEvaluation = Utils.castView(view, R.id.layout_mine_evaluation, "field 'layoutMineEvaluation'", RelativeLayout.class);
    layoutMineEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_attention, "field 'layoutMineAttention' and method 'onClick'");
    target.layoutMineAttention = Utils.castView(view, R.id.layout_mine_attention, "field 'layoutMineAttention'", RelativeLayout.class);
    layoutMineAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These seven text views are only filled with data and take no clicks, so no listener or extra
    // field is kept for them.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tvReturnMoney'", TextView.class);
    target.tvDiscountNum = Utils.findRequiredViewAsType(source, R.id.tv_discount_num, "field 'tvDiscountNum'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.tvXinyong = Utils.findRequiredViewAsType(source, R.id.tvXinyong, "field 'tvXinyong'", TextView.class);
    target.tvTotalBlace = Utils.findRequiredViewAsType(source, R.id.tvTotalBlace, "field 'tvTotalBlace'", TextView.class);
    // From here on each id binds only to the click method. The view is found and kept in this
    // class, but nothing is assigned into the fragment.
    view = Utils.findRequiredView(source, R.id.layout_ready_pay, "method 'onClick'");
    layoutReadyPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ready_use, "method 'onClick'");
    layoutReadyUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ready_prise, "method 'onClick'");
    layoutReadyPriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_detail, "method 'onClick'");
    tvVipDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mine_push, "method 'onClick'");
    layoutMinePushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitation, "method 'onClick'");
    tvInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_register_reward, "method 'onClick'");
    layoutRegisterRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup. If any earlier required id is missing, construction stops at that point and no
    // later listener is installed.
    view = Utils.findRequiredView(source, R.id.layoutHealth, "method 'onClick'");
    layoutHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call this once, when the fragment's view is torn down. CallSuper requires any overriding
   * subclass to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call throws here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeat call hits the check above even if a later step in this method
    // throws.
    this.target = null;

    // Nulling these drops the fragment's references to the old views. After unbind, code in
    // MineFragment finds null in each of them.
    target.ivUserPhoto = null;
    target.layoutVouchers = null;
    target.titleBar = null;
    target.layoutShopJoin = null;
    target.itemName = null;
    target.tvRecharge = null;
    target.layoutMyBalance = null;
    target.layoutMineBalance = null;
    target.layoutMineRebate = null;
    target.layoutMineOrder = null;
    target.layoutMineEvaluation = null;
    target.layoutMineAttention = null;
    target.tvLevel = null;
    target.tvBalance = null;
    target.tvReturnMoney = null;
    target.tvDiscountNum = null;
    target.tvReward = null;
    target.tvXinyong = null;
    target.tvTotalBlace = null;

    // Each listener holds target, so detaching it stops the old view tree from reaching the
    // fragment. The stored view reference is then dropped as well.
    layoutVouchersView.setOnClickListener(null);
    layoutVouchersView = null;
    layoutShopJoinView.setOnClickListener(null);
    layoutShopJoinView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    layoutMyBalanceView.setOnClickListener(null);
    layoutMyBalanceView = null;
    layoutMineBalanceView.setOnClickListener(null);
    layoutMineBalanceView = null;
    layoutMineRebateView.setOnClickListener(null);
    layoutMineRebateView = null;
    layoutMineOrderView.setOnClickListener(null);
    layoutMineOrderView = null;
    layoutMineEvaluationView.setOnClickListener(null);
    layoutMineEvaluationView = null;
    layoutMineAttentionView.setOnClickListener(null);
    layoutMineAttentionView = null;
    layoutReadyPayView.setOnClickListener(null);
    layoutReadyPayView = null;
    layoutReadyUseView.setOnClickListener(null);
    layoutReadyUseView = null;
    layoutReadyPriseView.setOnClickListener(null);
    layoutReadyPriseView = null;
    tvVipDetailView.setOnClickListener(null);
    tvVipDetailView = null;
    layoutMinePushView.setOnClickListener(null);
    layoutMinePushView = null;
    tvInvitationView.setOnClickListener(null);
    tvInvitationView = null;
    layoutRegisterRewardView.setOnClickListener(null);
    layoutRegisterRewardView = null;
    layoutHealthView.setOnClickListener(null);
    layoutHealthView = null;
  }
}
