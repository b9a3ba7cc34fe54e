/*
 * Shows the shop-join picture and offers registration. onCreate finds the views by hand, adds a
 * title-bar action that opens the registration screen, shows a loading dialog and requests the
 * join info. nofityUpdate gets the reply, wraps the image address in a small HTML page and loads
 * it, or shows the server's message on failure.
 */
package com.obritor.zhongyililiao.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.obritor.zhongyililiao.R;
import com.obritor.zhongyililiao.common.CommonIntent;
import com.obritor.zhongyililiao.common.base.LBaseActivity;
import com.obritor.zhongyililiao.common.quest.BaseQuestStart;
import com.obritor.zhongyililiao.common.widget.titlebar.TitleBar;
import com.obritor.zhongyililiao.commonui.utils.ToastUtils;
import com.obritor.zhongyililiao.mine.bean.ShopJoinOneInfo;
import com.sunrun.sunrunframwork.bean.BaseBean;
import com.sunrun.sunrunframwork.uiutils.UIUtils;

/**
 * @ 功能：商家加盟. Shows the join introduction picture (request 97); the title-bar action opens the
 * shop registration form, which closes this screen once a shop is registered.
 */
public class ShopJoinActivity extends LBaseActivity {

    /**
     * These are found with findViewById in onCreate rather than bound, so they are null until
     * then.
     */
    TitleBar titleBar;
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Must follow setContentView, or the lookups find nothing.
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        mWebView = (WebView) findViewById(R.id.web_view);
        titleBar.setTitle("商家加盟");
        titleBar.setRightText("申请入驻");
        titleBar.setRightAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonIntent.startShopRegistActivity(that);
            }
        });
        UIUtils.showLoadDialog(that);
        BaseQuestStart.getShopJoinInfo(that);
    }

    @Override
    public void nofityUpdate(int what, BaseBean bean) {
        // 97 is the code of the request started in onCreate.
        if (what == 97) {
            if (bean.status > 0) {
                ShopJoinOneInfo info = (ShopJoinOneInfo) bean.Data();
                // Nothing loads when the image address is missing or empty, which leaves the page
                // blank.
                if (info != null && !TextUtils.isEmpty(info.getImage())) {
                    // The picture fills the screen width and scrolls with its length.
                    String html = "<html><body style=\"margin:0\"><img src=\"" + info.getImage()
                            + "\" style=\"width:100%\"/></body></html>";
                    // With a null base URL, a relative image address cannot resolve, so the
                    // address must be absolute.
                    mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                }
            } else {
                ToastUtils.showToast(bean.msg);
            }
        }
        // Runs after this handling and for every code, so the base class sees each reply too.
        super.nofityUpdate(what, bean);
    }
}
