/*
 * Stand-in for XUpdate (com.xuexiang.xupdate), which no registry this project builds from serves.
 * Written from the app's calls: the global setup in BaseApplication, and the APK download of the
 * settings screen, which goes through the app's own IUpdateHttpService (OKHttpUpdateHttpService).
 */
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class UpdateUtils {
    private UpdateUtils() {
    }

    /** The app's versionCode, or -1 when the package is not found. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
