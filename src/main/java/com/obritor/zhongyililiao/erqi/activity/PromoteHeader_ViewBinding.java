/*
 * Connects a PromoteHeader to the views inside a given root view, and later disconnects it. The
 * constructor looks up each view by resource id and stores it in a field of the target. For twelve
 * container layouts it also installs a click listener that forwards to target.onViewClicked. Those
 * twelve views are kept in this object's own fields because unbind needs them to remove the
 * listeners. unbind must run at most once, after the constructor, and clears both the target's
 * view fields and the listeners.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;

public class PromoteHeader_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks that the bindings were
   * already released.
   */
  private PromoteHeader target;

  /**
   * Each of these twelve fields holds a view that received a click listener, kept only so unbind
   * can detach it; each is the same object stored in the matching layout field of the target.
   */
  private View heyingClick;
  private View jiamengClick;
  private View liansuoClick;
  private View tuiguanClick;
  private View allClick;
  private View todayClick;
  private View monthClick;
  private View shopTypeClick;
  private View zongEClick;
  private View jionTimeClick;
  private View lieBianClick;
  private View searchClick;

  /**
   * Every lookup is required: if an id is missing from source, or the view has the wrong type, the
   * Utils call throws at once with the quoted description. A layout change therefore fails here
   * rather than leaving a null field for later. Must run on the UI thread, as the annotation
   * marks.
   */
  @UiThread
  public PromoteHeader_ViewBinding(PromoteHeader target, View source) {
    this.target = target;

    target.tvHeying = Utils.findRequiredViewAsType(source, R.id.tvHeying, "field 'tvHeying'", TextView.class);
    // One scratch variable is reused for each clickable layout: the untyped view is fetched once,
    // cast into the typed field of the target, and also kept untyped for later listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.layoutHeying, "field 'layoutHeying' and method 'onViewClicked'");
    target.layoutHeying = Utils.castView(view, R.id.layoutHeying, "field 'layoutHeying'", LinearLayout.class);
    heyingClick = view;
    // The debouncing listener drops clicks that arrive before the previous one has been re-enabled
    // on the main thread, so a fast double tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same method and pass the clicked view, which is what lets
        // that method tell the layouts apart.
        target.onViewClicked(p0);
      }
    });
    target.tvJiameng = Utils.findRequiredViewAsType(source, R.id.tvJiameng, "field 'tvJiameng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutJiameng, "field 'layoutJiameng' and method 'onViewClicked'");
    target.layoutJiameng = Utils.castView(view, R.id.layoutJiameng, "field 'layoutJiameng'", LinearLayout.class);
    jiamengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLiansuo = Utils.findRequiredViewAsType(source, R.id.tvLiansuo, "field 'tvLiansuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutLiansuo, "field 'layoutLiansuo' and method 'onViewClicked'");
    target.layoutLiansuo = Utils.castView(view, R.id.layoutLiansuo, "field 'layoutLiansuo'", LinearLayout.class);
    liansuoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTuiGuangNum = Utils.findRequiredViewAsType(source, R.id.tvTuiGuangNum, "field 'tvTuiGuangNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutTuiguan, "field 'layoutTuiguan' and method 'onViewClicked'");
    target.layoutTuiguan = Utils.castView(view, R.id.layoutTuiguan, "field 'layoutTuiguan'", LinearLayout.class);
    tuiguanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutAll, "field 'layoutAll' and method 'onViewClicked'");
    target.layoutAll = Utils.castView(view, R.id.layoutAll, "field 'layoutAll'", LinearLayout.class);
    allClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tvToday, "field 'tvToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutToday, "field 'layoutToday' and method 'onViewClicked'");
    target.layoutToday = Utils.castView(view, R.id.layoutToday, "field 'layoutToday'", LinearLayout.class);
    todayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutMonth, "field 'layoutMonth' and method 'onViewClicked'");
    target.layoutMonth = Utils.castView(view, R.id.layoutMonth, "field 'layoutMonth'", LinearLayout.class);
    monthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search input, search label and first arrow image are bound as plain fields with no
    // listener; only the surrounding layouts react to clicks.
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.etKeyword, "field 'etKeyword'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.ivArrow1, "field 'ivArrow1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutShopType, "field 'layoutShopType' and method 'onViewClicked'");
    target.layoutShopType = Utils.castView(view, R.id.layoutShopType, "field 'layoutShopType'", LinearLayout.class);
    shopTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.ivArrow2, "field 'ivArrow2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutZongE, "field 'layoutZongE' and method 'onViewClicked'");
    target.layoutZongE = Utils.castView(view, R.id.layoutZongE, "field 'layoutZongE'", LinearLayout.class);
    zongEClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.ivArrow3, "field 'ivArrow3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutJionTime, "field 'layoutJionTime' and method 'onViewClicked'");
    target.layoutJionTime = Utils.castView(view, R.id.layoutJionTime, "field 'layoutJionTime'", LinearLayout.class);
    jionTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivArrow4 = Utils.findRequiredViewAsType(source, R.id.ivArrow4, "field 'ivArrow4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutLieBian, "field 'layoutLieBian' and method 'onViewClicked'");
    target.layoutLieBian = Utils.castView(view, R.id.layoutLieBian, "field 'layoutLieBian'", LinearLayout.class);
    lieBianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSearch is the twelfth and last clickable view, and its listener is held in searchClick, so
    // its field name does not follow the pattern of the others.
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    searchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lists and four type labels finish the constructor without listeners, so unbind only
    // has to null their fields.
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerViewType, "field 'recyclerViewType'", RecyclerView.class);
    target.recyclerViewType2 = Utils.findRequiredViewAsType(source, R.id.recyclerViewType2, "field 'recyclerViewType2'", RecyclerView.class);
    target.recyclerViewType3 = Utils.findRequiredViewAsType(source, R.id.recyclerViewType3, "field 'recyclerViewType3'", RecyclerView.class);
    target.recyclerViewType4 = Utils.findRequiredViewAsType(source, R.id.recyclerViewType4, "field 'recyclerViewType4'", RecyclerView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tvType1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tvType2, "field 'tvType2'", TextView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tvType3, "field 'tvType3'", TextView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tvType4, "field 'tvType4'", TextView.class);
  }

  /**
   * The annotation requires any overriding subclass to call this method. The order is: check the
   * target, clear this.target, clear the target's fields, then detach the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    PromoteHeader target = this.target;
    // A second call finds target already null and throws instead of touching released state; the
    // local copy lets the rest of the method keep working after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the header object from holding the views, so any later read
    // of them in PromoteHeader sees null.
    target.tvHeying = null;
    target.layoutHeying = null;
    target.tvJiameng = null;
    target.layoutJiameng = null;
    target.tvLiansuo = null;
    target.layoutLiansuo = null;
    target.tvTuiGuangNum = null;
    target.layoutTuiguan = null;
    target.tvAll = null;
    target.layoutAll = null;
    target.tvToday = null;
    target.layoutToday = null;
    target.tvMonth = null;
    target.layoutMonth = null;
    target.etKeyword = null;
    target.tvSearch = null;
    target.ivArrow1 = null;
    target.layoutShopType = null;
    target.ivArrow2 = null;
    target.layoutZongE = null;
    target.ivArrow3 = null;
    target.layoutJionTime = null;
    target.ivArrow4 = null;
    target.layoutLieBian = null;
    target.llSearch = null;
    target.recyclerViewType = null;
    target.recyclerViewType2 = null;
    target.recyclerViewType3 = null;
    target.recyclerViewType4 = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvType4 = null;

    // Each anonymous listener captures target, so removing it from its view breaks the link from
    // the view back to the header; the field is then nulled as well.
    heyingClick.setOnClickListener(null);
    heyingClick = null;
    jiamengClick.setOnClickListener(null);
    jiamengClick = null;
    liansuoClick.setOnClickListener(null);
    liansuoClick = null;
    tuiguanClick.setOnClickListener(null);
    tuiguanClick = null;
    allClick.setOnClickListener(null);
    allClick = null;
    todayClick.setOnClickListener(null);
    todayClick = null;
    monthClick.setOnClickListener(null);
    monthClick = null;
    shopTypeClick.setOnClickListener(null);
    shopTypeClick = null;
    zongEClick.setOnClickListener(null);
    zongEClick = null;
    jionTimeClick.setOnClickListener(null);
    jionTimeClick = null;
    lieBianClick.setOnClickListener(null);
    lieBianClick = null;
    searchClick.setOnClickListener(null);
    searchClick = null;
  }
}
