/*
 * Connects VipShopActivity's annotated fields to its layout views, sends clicks on tvJianjie and
 * tvSure to onViewClicked, and undoes all of this in unbind. The view2131755618 and view2131755619
 * fields keep the two clickable views. With them, unbind can remove the listeners after the
 * activity's own fields are nulled.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class VipShopActivity_ViewBinding implements Unbinder {
  private VipShopActivity target;

  private View view2131755618;

  private View view2131755619;

  @UiThread
  public VipShopActivity_ViewBinding(VipShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipShopActivity_ViewBinding(final VipShopActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tvText3, "field 'tvText3'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.llCard, "field 'llCard'", LinearLayout.class);
    // The view is looked up only once, so the same object serves as the field value, the kept
    // reference and the click target. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tvJianjie, "field 'tvJianjie' and method 'onViewClicked'");
    target.tvJianjie = Utils.castView(view, R.id.tvJianjie, "field 'tvJianjie'", TextView.class);
    view2131755618 = view;
    // DebouncingOnClickListener ignores a click that follows another one too quickly. This keeps a
    // fast double tap on tvSure from opening the pay dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tvSure, "field 'tvSure'", TextView.class);
    view2131755619 = view;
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
    VipShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.llCard = null;
    target.tvJianjie = null;
    target.tvSure = null;

    // The listeners are removed after the activity's fields are cleared. This works because the
    // views are reached through these separate references.
    view2131755618.setOnClickListener(null);
    view2131755618 = null;
    view2131755619.setOnClickListener(null);
    view2131755619 = null;
  }
}
