/*
 * Binds the title bar and web view of NewsActivity by id from the given root. unbind sets both
 * fields to null, and a second call to unbind throws IllegalStateException.
 */
package com.obritor.zhongyililiao.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;

public class NewsActivity_ViewBinding implements Unbinder {
	private NewsActivity target;

	@UiThread
	public NewsActivity_ViewBinding(NewsActivity target) {
		// With no explicit source, the views are looked up under the window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewsActivity_ViewBinding(NewsActivity target, View source) {
		this.target = target;

		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
		target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleBar = null;
		target.mWebView = null;
	}
}
