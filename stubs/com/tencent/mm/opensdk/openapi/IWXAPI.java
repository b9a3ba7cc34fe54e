// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the API object the app pays through.
// Written from the app's calls, not the SDK's code.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Hands a request to WeChat; false when it could not be sent. */
    boolean sendReq(BaseReq req);

    /** Hands WeChat's answer, delivered in the intent that started the entry activity, to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
