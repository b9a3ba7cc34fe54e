// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat's answer to a request.
// Written from the app's calls, not the SDK's code.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    /** 0 done, -2 cancelled by the user, else failed. */
    public int errCode;
}
