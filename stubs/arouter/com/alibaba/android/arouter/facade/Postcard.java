/*
 * Stand-in for ARouter's Postcard (com.alibaba:arouter-api). The real launcher cannot run here: it
 * reads its route table from the classes that arouter-compiler generates into the APK's dex, and
 * this host has neither. Written from the app's calls: a path plus the extras the route receives.
 */
package com.alibaba.android.arouter.facade;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private final Bundle extras = new Bundle();

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras.putAll(bundle);
        }
        return this;
    }

    /**
     * Starts the activity of the route (returns null), or returns a new instance of the fragment of
     * the route. An unknown path opens nothing and returns null.
     */
    public Object navigation() {
        return ARouter.getInstance().navigation(this);
    }
}
