/*
 * Assigns the activity's titleBar and webView fields from views found by id, and unbind clears
 * them again. The one-argument constructor searches the whole window's decor view, so it must run
 * after the activity's layout is set.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

/**
 * Binds the title bar and the web view of WebNewActivity (written by hand from its @BindView
 * fields, in the shape of the generated bindings).
 */
public class WebNewActivity_ViewBinding implements Unbinder {
  private WebNewActivity target;

  @UiThread
  public WebNewActivity_ViewBinding(WebNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebNewActivity_ViewBinding(WebNewActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given type; the quoted field name
    // appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebNewActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
  }
}
