/*
 * Shows a web page whose address comes from the intent's "url" extra, under a fixed
 * income-introduction title. JavaScript and DOM storage are enabled, and an object is exposed to
 * page scripts under the name zhongyililiao_app. A loading dialog stays up from the load call
 * until the page finishes.
 */
package com.obritor.zhongyililiao.erqi.activity;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

public class WebNewActivity extends LBaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    WebView webView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        doIntent();
    }

    private void doIntent() {
        titleBar.setTitle("收益简介");
        url = getIntent().getStringExtra("url");
        setUpWebView();

    }

    private void setUpWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
        //设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        webView.addJavascriptInterface(new Js(), "zhongyililiao_app");// 供js调用的接口名
        webView.getSettings().setDomStorageEnabled(true);
        // the loading dialog closes when the page has loaded
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                UIUtils.cancelLoadDialog();
            }
        });
        // The client above is set before the load starts, so its finish callback is already in
        // place to cancel this dialog for the first page.
        UIUtils.showLoadDialog(this);
        webView.loadUrl(url);
    }

    public class Js {
        @JavascriptInterface
        // 必须设置的 支持Android的方法
        public void finishLogin() {
            finish();
        }
    }
}
