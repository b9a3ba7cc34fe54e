/*
 * Lets the WeChat SDK hand its callbacks to this screen: every intent that reaches it goes through
 * handleIntent, which calls onReq or onResp.
 */
package com.obritor.zhongyililiao.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obritor.zhongyililiao.common.util.WxPayLogic;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat answers a payment by starting this screen: the answer goes to WxPayLogic and the screen closes. */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "appid");
        // handleIntent returns false for an intent it cannot handle; then no callback would close
        // the screen, so it finishes here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WxPayLogic.onPayResult(resp.errCode);
        finish();
    }
}
