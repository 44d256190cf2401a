package com.almevel.baselib.utils

import android.app.ProgressDialog
import android.content.Context

/**
 * A horizontal progress dialog (0-100) for downloads.
 */
@Suppress("DEPRECATION")
object HProgressDialogUtils {

    private var progressDialog: ProgressDialog? = null

    fun showHorizontalProgressDialog(context: Context, title: String, cancelable: Boolean) {
        cancel()
        progressDialog = ProgressDialog(context).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
            setTitle(title)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun setProgress(progress: Int) {
        progressDialog?.progress = progress
    }

    fun cancel() {
        val dialog = progressDialog ?: return
        progressDialog = null
        try {
            if (dialog.isShowing) dialog.dismiss()
        } catch (e: IllegalArgumentException) {
            // The window went away with its activity.
        }
    }
}
