/*
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common, package com.umeng.commonsdk). The real
 * one is served (9.8.9) but cannot run here: its class files carry no stack map frames (they are
 * made for dex), so the JVM that runs the app in Robolectric rejects UMConfigure with a
 * VerifyError on the first call. Written from the app's calls (BaseApplication): plain no-op
 * analytics; nothing is collected or sent.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
