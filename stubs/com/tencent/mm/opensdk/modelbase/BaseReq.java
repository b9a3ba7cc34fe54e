// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat Pay needs the WeChat app, which is
// not here. Written from the usual SDK surface, not the SDK's code.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();

    public abstract boolean checkArgs();
}
