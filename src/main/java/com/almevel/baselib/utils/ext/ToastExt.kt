/*
 * Shows a toast from a Context and skips null or empty text; toastCenter also centers the toast on
 * screen.
 */
package com.almevel.baselib.utils.ext

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * 吐司拓展
 */
fun Context.toast(string: String?, length: Int = Toast.LENGTH_SHORT) {
    if (string != null && string.isNotEmpty()) {
        Toast.makeText(this, string, length).show()
    }
}

fun Context.toastCenter(string: String?, length: Int = Toast.LENGTH_SHORT) {
    if (string != null && string.isNotEmpty()) {
        val toast = Toast.makeText(this, string, length)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
