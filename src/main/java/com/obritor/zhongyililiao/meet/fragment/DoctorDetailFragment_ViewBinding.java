/*
 * Binds DoctorDetailFragment's seven view fields for ButterKnife: the constructor finds each view
 * in source by id and casts it to the field's type, and unbind sets every field back to null.
 * findRequiredViewAsType throws IllegalStateException when an id is absent or the view has the
 * wrong type, so the layout must carry all seven. Once the fields are unbound, the fragment's
 * canScrollVertically answers true, because scrollView is null.
 */
package com.obritor.zhongyililiao.meet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DoctorDetailFragment_ViewBinding implements Unbinder {
  private DoctorDetailFragment target;

  @UiThread
  public DoctorDetailFragment_ViewBinding(DoctorDetailFragment target, View source) {
    this.target = target;

    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.tvServiceContent = Utils.findRequiredViewAsType(source, R.id.tv_service_content, "field 'tvServiceContent'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvMineGood = Utils.findRequiredViewAsType(source, R.id.tv_mine_good, "field 'tvMineGood'", TextView.class);
    target.tagFlowLayout1 = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout1, "field 'tagFlowLayout1'", TagFlowLayout.class);
    target.tagFlowLayout2 = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout2, "field 'tagFlowLayout2'", TagFlowLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than null the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.tvServiceContent = null;
    target.tvIntroduce = null;
    target.tvMineGood = null;
    target.tagFlowLayout1 = null;
    target.tagFlowLayout2 = null;
    target.scrollView = null;
  }
}
