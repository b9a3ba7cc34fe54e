/*
 * Shows the about page in a WebView. onCreate sets up the view, opens a loading dialog and starts
 * the address request. The reply comes back through nofityUpdate, which loads the returned address
 * or shows the server's message. Every reply, whatever its code, is then passed on to the base
 * class.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.mine.bean.H5UrlInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

/**
 * @ 功能：关于我们. Asks the server for the about page (request 36) and shows it.
 */
public class AboutActivity extends LBaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        titleBar.setTitle("关于我们");
        // Script runs because the page is loaded from the network. The encoding setting only
        // applies to pages that declare none.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        // Links open inside this screen, not in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        // The dialog opens before the request starts, so it covers the whole wait.
        UIUtils.showLoadDialog(that);
        BaseQuestStart.getUrl(that);
    }

    @Override
    public void nofityUpdate(int what, BaseBean bean) {
        // 36 is the code of the request started in onCreate, and replies with other codes go
        // straight to the base class.
        if (what == 36) {
            if (bean.status > 0) {
                H5UrlInfo info = (H5UrlInfo) bean.Data();
                // A missing or empty address leaves the WebView blank without any message.
                if (info != null && !TextUtils.isEmpty(info.getUrl())) {
                    mWebView.loadUrl(info.getUrl());
                }
            } else {
                ToastUtils.showToast(bean.msg);
            }
        }
        // Runs after this handling and for every code, so the base class sees each reply too.
        super.nofityUpdate(what, bean);
    }
}
