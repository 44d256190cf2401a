package com.almevel.baselib.view.dialog

import android.app.Dialog

/**
 * onConfirm gets the dialog, which stays open until the listener dismisses it.
 */
interface OnDialogClickListener {
    fun onConfirm(dialog: Dialog?)
    fun onClose()
}
