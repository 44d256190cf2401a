/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). Billing: the real one hands the
 * payment to the WeChat app, which this host cannot run, and this project does not rebuild a
 * payment service. Written from the app's calls (PayUtils, StudentPayActivity, WXPayEntryActivity).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    /** Hands a response carried by the intent to handler.onResp; false when it carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
