// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the pay order the app hands to WeChat.
// Written from the app's calls, not the SDK's code.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** The server-signed pay order handed to WeChat. */
public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
