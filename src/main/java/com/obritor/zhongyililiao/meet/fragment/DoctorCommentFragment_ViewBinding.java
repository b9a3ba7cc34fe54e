/*
 * Binds DoctorCommentFragment's four view fields for ButterKnife: the constructor finds each view
 * in source by id and casts it, and unbind clears them all. findRequiredViewAsType throws
 * IllegalStateException when an id is missing or the view has another type, so the layout must
 * hold all four ids.
 */
package com.obritor.zhongyililiao.meet.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DoctorCommentFragment_ViewBinding implements Unbinder {
  private DoctorCommentFragment target;

  @UiThread
  public DoctorCommentFragment_ViewBinding(DoctorCommentFragment target, View source) {
    this.target = target;

    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.rbCommentScore = Utils.findRequiredViewAsType(source, R.id.rb_comment_score, "field 'rbCommentScore'", RatingBar.class);
    target.tvCommentScore = Utils.findRequiredViewAsType(source, R.id.tv_comment_score, "field 'tvCommentScore'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again. Afterwards the
    // fragment's canScrollVertically answers true.
    this.target = null;

    target.tagFlowLayout = null;
    target.rbCommentScore = null;
    target.tvCommentScore = null;
    target.recyclerView = null;
  }
}
