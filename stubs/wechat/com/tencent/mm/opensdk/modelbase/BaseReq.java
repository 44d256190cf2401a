/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk). Billing: the real one hands the
 * payment to the WeChat app, which this host cannot run, and this project does not rebuild a
 * payment service. Written from the app's calls (PayUtils, StudentPayActivity, WXPayEntryActivity).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
