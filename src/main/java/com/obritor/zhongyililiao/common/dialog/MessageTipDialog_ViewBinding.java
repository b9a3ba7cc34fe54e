/*
 * Fills MessageTipDialog's view fields from the inflated layout and wires its click handling. The
 * constructor looks up each view by id and casts it to the field's type. The five share and cancel
 * rows also get a debouncing listener that forwards to onViewClicked. Those rows are kept in their
 * own fields so unbind can detach the listeners later. unbind nulls every field and listener, and
 * it may run only once per binding.
 */
package com.obritor.zhongyililiao.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;

public class MessageTipDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; unbind sets this to null, which marks the binding as cleared.
   */
  private MessageTipDialog target;

  /**
   * Clickable views are kept only so unbind can remove the listeners it set on them.
   */
  private View qqClickView;
  private View qqZoneClickView;
  private View weixinClickView;
  private View circleClickView;
  private View cancelClickView;

  @UiThread
  public MessageTipDialog_ViewBinding(MessageTipDialog target, View source) {
    this.target = target;

    // If the id is absent or the view has another type, the lookup throws, and the message names
    // the quoted field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    View view;
    // One lookup serves both the field and the listener: the view is found, then cast for the
    // field, then kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_share_qq, "field 'layoutShareQq' and method 'onViewClicked'");
    target.layoutShareQq = Utils.castView(view, R.id.layout_share_qq, "field 'layoutShareQq'", LinearLayout.class);
    qqClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_qq_zone, "field 'layoutShareQqZone' and method 'onViewClicked'");
    target.layoutShareQqZone = Utils.castView(view, R.id.layout_share_qq_zone, "field 'layoutShareQqZone'", LinearLayout.class);
    qqZoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_weixin, "field 'layoutShareWeixin' and method 'onViewClicked'");
    target.layoutShareWeixin = Utils.castView(view, R.id.layout_share_weixin, "field 'layoutShareWeixin'", LinearLayout.class);
    weixinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share_circle, "field 'layoutShareCircle' and method 'onViewClicked'");
    target.layoutShareCircle = Utils.castView(view, R.id.layout_share_circle, "field 'layoutShareCircle'", LinearLayout.class);
    circleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel' and method 'onViewClicked'");
    target.layoutCancel = Utils.castView(view, R.id.layout_cancel, "field 'layoutCancel'", LinearLayout.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llBottomButtons has no click handler, so only its field is set.
    target.llBottomButtons = Utils.findRequiredViewAsType(source, R.id.ll_bottom_buttons, "field 'llBottomButtons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTipDialog target = this.target;
    // A second call finds target null and throws, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's view fields drops its references to the old view hierarchy.
    target.ivImg = null;
    target.layoutShareQq = null;
    target.layoutShareQqZone = null;
    target.layoutShareWeixin = null;
    target.layoutShareCircle = null;
    target.layoutCancel = null;
    target.llBottomButtons = null;

    // The anonymous listeners capture target, so they are removed as well; otherwise the views
    // would keep the dialog reachable.
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    qqZoneClickView.setOnClickListener(null);
    qqZoneClickView = null;
    weixinClickView.setOnClickListener(null);
    weixinClickView = null;
    circleClickView.setOnClickListener(null);
    circleClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
