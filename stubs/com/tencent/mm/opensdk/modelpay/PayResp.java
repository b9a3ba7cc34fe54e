// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): WeChat Pay needs the WeChat app, which is
// not here. Written from the usual SDK surface, not the SDK's code.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** WeChat's answer to a PayReq; errCode ERR_OK means paid. */
public class PayResp extends BaseResp {
    public String prepayId;
    public String extData;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
