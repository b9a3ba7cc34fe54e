// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): the base of the requests handed to WeChat.
// Written from the app's calls, not the SDK's code.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
