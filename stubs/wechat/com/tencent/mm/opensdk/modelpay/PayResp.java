/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). Billing: the real one hands the
 * payment to the WeChat app, which this host cannot run, and this project does not rebuild a
 * payment service. Written from the app's calls (PayUtils, StudentPayActivity, WXPayEntryActivity).
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
