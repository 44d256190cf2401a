package com.almevel.baselib.utils

import android.content.Context

object VersionUtil {

    /**
     * The app's versionName ("" when it has none).
     */
    fun getVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}
