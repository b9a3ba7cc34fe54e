// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): what the app's WXPayEntryActivity is handed
// WeChat's answer through. Written from the app's calls, not the SDK's code.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
