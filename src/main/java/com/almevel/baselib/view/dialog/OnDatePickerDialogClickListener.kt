package com.almevel.baselib.view.dialog

import android.app.Dialog
import android.widget.DatePicker

/**
 * onConfirm gets the dialog and its DatePicker, to read the chosen date.
 */
interface OnDatePickerDialogClickListener {
    fun onConfirm(dialog: Dialog?, datePicker: DatePicker)
    fun onClose()
}
