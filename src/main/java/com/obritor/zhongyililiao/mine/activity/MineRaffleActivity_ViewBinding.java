/*
 * Binds MineRaffleActivity's title bar and WebView by id from a root view, by default the window's
 * decor view, and nulls both on unbind; a second unbind throws IllegalStateException.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class MineRaffleActivity_ViewBinding implements Unbinder {
  private MineRaffleActivity target;

  @UiThread
  public MineRaffleActivity_ViewBinding(MineRaffleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineRaffleActivity_ViewBinding(MineRaffleActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Required lookup, so a layout lacking web_view, or holding a non-WebView there, fails at
    // construction.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRaffleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mWebView = null;
  }
}
