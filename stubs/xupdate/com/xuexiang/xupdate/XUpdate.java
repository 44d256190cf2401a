/*
 * Stand-in for XUpdate (com.xuexiang.xupdate), which no registry this project builds from serves.
 * Written from the app's calls: the global setup in BaseApplication, and the APK download of the
 * settings screen, which goes through the app's own IUpdateHttpService (OKHttpUpdateHttpService).
 * The app checks for updates itself; the stand-in keeps the setup values and does the download.
 */
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.HashMap;
import java.util.Map;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    boolean debug;
    boolean wifiOnly;
    boolean get;
    boolean autoMode;
    boolean silentInstall;
    final Map<String, Object> params = new HashMap<>();
    OnUpdateFailureListener failureListener;
    IUpdateHttpService httpService;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate init(Application application) {
        context = application;
        return this;
    }

    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean silentInstall) {
        this.silentInstall = silentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        httpService = service;
        return this;
    }
}
