package com.almevel.baselib.utils

import android.content.Context

object DisplayUtil {

    /**
     * Screen width in dp.
     */
    fun getScreenWidthDp(context: Context): Int {
        val metrics = context.resources.displayMetrics
        return (metrics.widthPixels / metrics.density).toInt()
    }
}
