// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat Pay needs the WeChat app, which is
// not here. Written from the usual SDK surface, not the SDK's code.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
