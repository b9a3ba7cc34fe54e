// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat Pay needs the WeChat app, which is
// not here. Written from the usual SDK surface, not the SDK's code.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    void unregisterApp();

    boolean isWXAppInstalled();

    /** Hands a request to WeChat; false when it could not be sent. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent WeChat started the entry activity with. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
