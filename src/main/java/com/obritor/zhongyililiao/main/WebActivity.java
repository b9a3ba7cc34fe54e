/*
 * Shows a web page chosen by the intent. A url extra is loaded directly; otherwise the type extra
 * is sent to the server, and the address in reply 116 is loaded. The type also picks a fixed
 * title, and for types without one the page's own title fills the title bar.
 */
package com.obritor.zhongyililiao.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.mine.bean.H5UrlInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;
import com.sunrun.sunrunframwork.view.ToastFactory;

/**
 * Info and rules pages. Extra "type" (int) picks the page: 2 充值说明, 3 服务条款, 4 会员说明,
 * 5 the home menu page, 6 收益简介. Extra "url" is loaded when given; otherwise the page address is
 * asked from the server for the type (getAllUrl, reply 116).
 */
public class WebActivity extends LBaseActivity {

    private TitleBar titleBar;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        webView = (WebView) findViewById(R.id.web_view);
        // A missing type reads as 0, which has no fixed title and is sent to the server as 0.
        int type = getIntent().getIntExtra("type", 0);
        String title = titleOf(type);
        if (title != null) {
            titleBar.setTitle(title);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // links stay in this view
        webView.setWebViewClient(new WebViewClient());
        // Only untitled types, such as 5 or 0, get this client, so a fixed title is never
        // overwritten by the page.
        if (title == null) {
            // no fixed title for this type: show the page's own
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    titleBar.setTitle(pageTitle);
                }
            });
        }
        // A non-empty url skips the server request entirely; the type then only decides the title.
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            UIUtils.showLoadDialog(that);
            BaseQuestStart.getAllUrl(that, type);
        }
    }

    /**
     * Type 5 falls to the default branch and so ends up with the page's title.
     */
    private static String titleOf(int type) {
        switch (type) {
            case 2:
                return "充值说明";
            case 3:
                return "服务条款";
            case 4:
                return "会员说明";
            case 6:
                return "收益简介";
            default:
                return null;
        }
    }

    @Override
    public void nofityUpdate(int requestCode, BaseBean bean) {
        if (requestCode == 116) {
            // A failed lookup leaves the view empty and shows the server's message.
            if (bean.status > 0) {
                H5UrlInfo info = bean.Data();
                webView.loadUrl(info.getUrl());
            } else {
                ToastFactory.getToast(that, bean.msg);
            }
        }
        super.nofityUpdate(requestCode, bean);
    }
}
