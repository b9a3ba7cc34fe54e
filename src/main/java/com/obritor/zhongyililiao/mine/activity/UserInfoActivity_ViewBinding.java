/*
 * Connects UserInfoActivity's view fields and row clicks to a root view, and later disconnects
 * them. The constructor finds each id under source, casts it and stores it in the matching field
 * on target. Each of the five clickable rows gets a listener that forwards to onViewClicked and is
 * also kept in a view field so unbind can detach it. unbind undoes one binding; a second call
 * throws.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  private UserInfoActivity target;

  /**
   * These fields hold the five clickable rows only so unbind can remove their listeners.
   */
  private View view2131755607;

  private View view2131755608;

  private View view2131755609;

  private View view2131755611;

  private View view2131755612;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set; onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type. The quoted description names the
    // field in the error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    // The rows are looked up as plain views first, kept in a view field, then cast for the
    // activity's field.
    view = Utils.findRequiredView(source, R.id.layout_change_photo, "field 'layoutChangePhoto' and method 'onViewClicked'");
    target.layoutChangePhoto = Utils.castView(view, R.id.layout_change_photo, "field 'layoutChangePhoto'", RelativeLayout.class);
    view2131755607 = view;
    // The debouncing listener drops a repeat tap that lands before the previous click has been
    // re-enabled, so one quick double tap opens one dialog or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_change_username, "field 'layoutChangeUsername' and method 'onViewClicked'");
    target.layoutChangeUsername = Utils.castView(view, R.id.layout_change_username, "field 'layoutChangeUsername'", RelativeLayout.class);
    view2131755608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_change_phone, "field 'layoutChangePhone' and method 'onViewClicked'");
    target.layoutChangePhone = Utils.castView(view, R.id.layout_change_phone, "field 'layoutChangePhone'", RelativeLayout.class);
    view2131755609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_change_position, "field 'layoutChangePosition' and method 'onViewClicked'");
    target.layoutChangePosition = Utils.castView(view, R.id.layout_change_position, "field 'layoutChangePosition'", RelativeLayout.class);
    view2131755611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_change_sexy, "field 'layoutChangeSexy' and method 'onViewClicked'");
    target.layoutChangeSexy = Utils.castView(view, R.id.layout_change_sexy, "field 'layoutChangeSexy'", RelativeLayout.class);
    view2131755612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivUserPhoto = null;
    target.layoutChangePhoto = null;
    target.layoutChangeUsername = null;
    target.layoutChangePhone = null;
    target.layoutChangePosition = null;
    target.tvSex = null;
    target.layoutChangeSexy = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvPosition = null;

    // Detaching the listeners stops the rows from calling into the activity after unbinding.
    view2131755607.setOnClickListener(null);
    view2131755607 = null;
    view2131755608.setOnClickListener(null);
    view2131755608 = null;
    view2131755609.setOnClickListener(null);
    view2131755609 = null;
    view2131755611.setOnClickListener(null);
    view2131755611 = null;
    view2131755612.setOnClickListener(null);
    view2131755612 = null;
  }
}
