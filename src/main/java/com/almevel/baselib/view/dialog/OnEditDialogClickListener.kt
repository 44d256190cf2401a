package com.almevel.baselib.view.dialog

import android.app.Dialog

/**
 * onConfirm gets the dialog and the text entered in it.
 */
interface OnEditDialogClickListener {
    fun onConfirm(dialog: Dialog?, text: String)
    fun onClose()
}
