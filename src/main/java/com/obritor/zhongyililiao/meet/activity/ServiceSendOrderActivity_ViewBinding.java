/*
 * Connects ServiceSendOrderActivity's annotated fields and its click handler to the inflated
 * layout. The constructor looks up each id in the source view, casts the view to the field's type
 * and stores it on the target. The four clickable views also get a listener that forwards to
 * onViewClicked, and they are kept in fields so unbind can detach them. unbind clears every field
 * and listener and may run only once.
 */
package com.obritor.zhongyililiao.meet.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class ServiceSendOrderActivity_ViewBinding implements Unbinder {
  private ServiceSendOrderActivity target;

  private View ivDelClickView;
  private View ivAddClickView;
  private View tvChooseVouchersClickView;
  private View tvPayMoneyClickView;

  @UiThread
  public ServiceSendOrderActivity_ViewBinding(ServiceSendOrderActivity target) {
    // With no source given, the lookup starts from the window's decor view, so setContentView must
    // already have run; the activity calls ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSendOrderActivity_ViewBinding(final ServiceSendOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is absent or has
    // another type, so the layout must contain every bound id.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
    target.tvServerTime = Utils.findRequiredViewAsType(source, R.id.tv_server_time, "field 'tvServerTime'", TextView.class);
    target.tvOriginalMoney = Utils.findRequiredViewAsType(source, R.id.tv_original_money, "field 'tvOriginalMoney'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    // Each clickable view is fetched once as a plain View, then cast for the field and reused for
    // the listener, because the same object serves both.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    // Kept so unbind can remove this listener later; the other three click views are held the same
    // way.
    ivDelClickView = view;
    // ButterKnife's debouncing wrapper ignores further clicks until the main thread has handled
    // the current one, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clicks go to the one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_vouchers, "field 'tvChooseVouchers' and method 'onViewClicked'");
    target.tvChooseVouchers = Utils.castView(view, R.id.tv_choose_vouchers, "field 'tvChooseVouchers'", TextView.class);
    tvChooseVouchersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney' and method 'onViewClicked'");
    target.tvPayMoney = Utils.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    tvPayMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServerTimes = Utils.findRequiredViewAsType(source, R.id.tv_server_times, "field 'tvServerTimes'", TextView.class);
    target.activityLoginFour = Utils.findRequiredViewAsType(source, R.id.activity_login_four, "field 'activityLoginFour'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvNoVouchersPrice = Utils.findRequiredViewAsType(source, R.id.tv_no_vouchers_price, "field 'tvNoVouchersPrice'", TextView.class);
    target.tvRealTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_total_price, "field 'tvRealTotalPrice'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSendOrderActivity target = this.target;
    // A second call throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes the check above fail on every later call.
    this.target = null;

    // Nulling the view fields drops the activity's references to its views.
    target.titleBar = null;
    target.ivPhoto = null;
    target.tvServerName = null;
    target.tvServerTime = null;
    target.tvOriginalMoney = null;
    target.tvRealMoney = null;
    target.ivDel = null;
    target.ivAdd = null;
    target.tvChooseVouchers = null;
    target.ivRightIcon = null;
    target.tvPayMoney = null;
    target.tvServerTimes = null;
    target.activityLoginFour = null;
    target.tvNum = null;
    target.tvNoVouchersPrice = null;
    target.tvRealTotalPrice = null;
    target.editPhone = null;

    // Removing each listener breaks the link from the view back to target that runs through the
    // anonymous listener class.
    ivDelClickView.setOnClickListener(null);
    ivDelClickView = null;
    ivAddClickView.setOnClickListener(null);
    ivAddClickView = null;
    tvChooseVouchersClickView.setOnClickListener(null);
    tvChooseVouchersClickView = null;
    tvPayMoneyClickView.setOnClickListener(null);
    tvPayMoneyClickView = null;
  }
}
