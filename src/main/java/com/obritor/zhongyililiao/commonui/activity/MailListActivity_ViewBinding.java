/*
 * Finds the titleBar, recyclerView, refreshLayout and activity_mail_list views under a root view,
 * checks their types and stores them in MailListActivity's fields; unbind sets them back to null.
 * No listeners are attached, so the target is the only state kept.
 */
package com.obritor.zhongyililiao.commonui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.commonui.R;
import com.obritor.zhongyililiao.commonui.widget.titlebar.TitleBar;

public class MailListActivity_ViewBinding implements Unbinder {
    private MailListActivity target;

    @UiThread
    public MailListActivity_ViewBinding(MailListActivity mailListActivity) {
        // Uses the window decor view as root, so setContentView must already have run.
        this(mailListActivity, mailListActivity.getWindow().getDecorView());
    }

    @UiThread
    public MailListActivity_ViewBinding(MailListActivity $target, View rootView) {
        this.target = $target;
        // Throws if the id is absent or the view is not a TitleBar; the lines below behave the
        // same way for their types.
        $target.titleBar = (TitleBar) Utils.findRequiredViewAsType(rootView, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        $target.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(rootView, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        $target.refreshLayout = (SwipeRefreshLayout) Utils.findRequiredViewAsType(rootView, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        $target.activityMailList = (LinearLayout) Utils.findRequiredViewAsType(rootView, R.id.activity_mail_list, "field 'activityMailList'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        MailListActivity mailListActivity = this.target;
        // A second unbind throws here instead of passing silently.
        if (mailListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means the fields are cleared exactly once.
        this.target = null;
        mailListActivity.titleBar = null;
        mailListActivity.recyclerView = null;
        mailListActivity.refreshLayout = null;
        mailListActivity.activityMailList = null;
    }
}
