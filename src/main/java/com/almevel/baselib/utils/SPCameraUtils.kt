package com.almevel.baselib.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers whether a rationale was due when the camera permission was last requested.
 */
class SPCameraUtils private constructor(context: Context) {

    private val sp: SharedPreferences =
        context.applicationContext.getSharedPreferences("sp_camera", Context.MODE_PRIVATE)

    val flag1: Boolean
        get() = sp.getBoolean("flag1", false)

    fun putFlag1(value: Boolean) {
        sp.edit().putBoolean("flag1", value).apply()
    }

    companion object {
        fun getInstance(context: Context): SPCameraUtils = SPCameraUtils(context)
    }
}
