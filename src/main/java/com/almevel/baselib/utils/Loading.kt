package com.almevel.baselib.utils

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.almevel.baselibrary.R

/**
 * The app's one loading dialog. show replaces any dialog still shown; a null context shows nothing.
 */
object Loading {

    private var dialog: Dialog? = null

    fun show(context: Context?) {
        if (context == null) return
        dismiss()
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.view_loading)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun dismiss() {
        val d = dialog ?: return
        dialog = null
        try {
            if (d.isShowing) d.dismiss()
        } catch (e: IllegalArgumentException) {
            // The window went away with its activity.
        }
    }
}
