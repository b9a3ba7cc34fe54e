/*
 * Connects ShopTypeNumActivity to its layout. The constructor finds each bound view under a root
 * view, checks its type and stores it in the activity's field, and attaches click listeners to the
 * five tappable layouts that forward to onViewClicked. unbind undoes this by clearing the
 * activity's fields and detaching those listeners, and it may be called only once per binding.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class ShopTypeNumActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private ShopTypeNumActivity target;

    /**
     * The five views that received click listeners, kept so that unbind can remove those
     * listeners.
     */
    private View view2131755764;
    private View view2131755767;
    private View view2131755770;
    private View view2131755773;
    private View view2131755776;

    @UiThread
    public ShopTypeNumActivity_ViewBinding(ShopTypeNumActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopTypeNumActivity_ViewBinding(final ShopTypeNumActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not found or the view has another type; the
        // quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.etKeyword, "field 'etKeyword'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
        target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.ivArrow1, "field 'ivArrow1'", ImageView.class);
        // The layout is first fetched as a plain View because the same object is cast into the
        // field and also given a listener.
        view = Utils.findRequiredView(source, R.id.layoutShopType, "field 'layoutShopType' and method 'onViewClicked'");
        target.layoutShopType = Utils.castView(view, R.id.layoutShopType, "field 'layoutShopType'", LinearLayout.class);
        view2131755764 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that follow too quickly after one
        // it has handled, then passes the tapped view to onViewClicked, whose switch on the view
        // id picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.ivArrow2, "field 'ivArrow2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutZongE, "field 'layoutZongE' and method 'onViewClicked'");
        target.layoutZongE = Utils.castView(view, R.id.layoutZongE, "field 'layoutZongE'", LinearLayout.class);
        view2131755767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.ivArrow3, "field 'ivArrow3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutJionTime, "field 'layoutJionTime' and method 'onViewClicked'");
        target.layoutJionTime = Utils.castView(view, R.id.layoutJionTime, "field 'layoutJionTime'", LinearLayout.class);
        view2131755770 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivArrow4 = Utils.findRequiredViewAsType(source, R.id.ivArrow4, "field 'ivArrow4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layoutLieBian, "field 'layoutLieBian' and method 'onViewClicked'");
        target.layoutLieBian = Utils.castView(view, R.id.layoutLieBian, "field 'layoutLieBian'", LinearLayout.class);
        view2131755773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerViewType, "field 'recyclerViewType'", RecyclerView.class);
        target.recyclerViewType2 = Utils.findRequiredViewAsType(source, R.id.recyclerViewType2, "field 'recyclerViewType2'", RecyclerView.class);
        target.recyclerViewType3 = Utils.findRequiredViewAsType(source, R.id.recyclerViewType3, "field 'recyclerViewType3'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // The search button is bound the same way, so its tap reaches the llEarsch branch of
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.llEarsch, "field 'llEarsch' and method 'onViewClicked'");
        target.llEarsch = Utils.castView(view, R.id.llEarsch, "field 'llEarsch'", LinearLayout.class);
        view2131755776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tvType1, "field 'tvType1'", TextView.class);
        target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tvType2, "field 'tvType2'", TextView.class);
        target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tvType3, "field 'tvType3'", TextView.class);
        target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tvType4, "field 'tvType4'", TextView.class);
    }

    /**
     * Reads and clears target first, so a repeated call throws IllegalStateException instead of
     * touching the activity again.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShopTypeNumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity no longer refers to any of the bound views.
        target.titleBar = null;
        target.etKeyword = null;
        target.tvSearch = null;
        target.tvCount = null;
        target.tvUnit = null;
        target.ivArrow1 = null;
        target.layoutShopType = null;
        target.ivArrow2 = null;
        target.layoutZongE = null;
        target.ivArrow3 = null;
        target.layoutJionTime = null;
        target.ivArrow4 = null;
        target.layoutLieBian = null;
        target.recyclerView = null;
        target.recyclerViewType = null;
        target.recyclerViewType2 = null;
        target.recyclerViewType3 = null;
        target.refreshLayout = null;
        target.llEarsch = null;
        target.tvType1 = null;
        target.tvType2 = null;
        target.tvType3 = null;
        target.tvType4 = null;

        // Each listener reaches the activity through target, so removing the listeners stops the
        // views from calling onViewClicked after unbinding; the stored views are then dropped.
        view2131755764.setOnClickListener(null);
        view2131755764 = null;
        view2131755767.setOnClickListener(null);
        view2131755767 = null;
        view2131755770.setOnClickListener(null);
        view2131755770 = null;
        view2131755773.setOnClickListener(null);
        view2131755773 = null;
        view2131755776.setOnClickListener(null);
        view2131755776 = null;
    }
}
