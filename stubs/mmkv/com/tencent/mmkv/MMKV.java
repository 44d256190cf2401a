/*
 * Stand-in for MMKV (com.tencent.mmkv). The real one cannot run here: it is a native library
 * (libmmkv.so, built for Android) that cannot load on the JVM that runs the app in Robolectric.
 * Written from the app's calls (MmkvHelper, BaseApplication): the same key-value store kept in the
 * app's SharedPreferences file "mmkv.default".
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context appContext;

    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    /** Returns the folder the store lives in. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    /** The default store; initialize must have run. */
    public static MMKV defaultMMKV() {
        return new MMKV("mmkv.default");
    }

    /** Looked up on each call, so the store follows the context of the latest initialize. */
    private SharedPreferences preferences() {
        return appContext.getSharedPreferences(id, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) {
        return preferences().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return preferences().edit().putBoolean(key, value).commit();
    }

    /** null when the key is not stored. */
    public String decodeString(String key) {
        return preferences().getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public boolean decodeBool(String key) {
        return preferences().getBoolean(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void removeValueForKey(String key) {
        preferences().edit().remove(key).commit();
    }
}
