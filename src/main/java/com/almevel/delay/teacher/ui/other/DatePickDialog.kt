/*
 * Shows a dialog with a DatePicker preset from selected and passes a confirm tap, with the dialog
 * and the picker, to the listener so it can read the chosen date. The listener field is read at
 * tap time, so it may be set before or after show. With no listener, confirm does nothing and
 * close still dismisses.
 */
package com.almevel.delay.teacher.ui.other

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import com.almevel.baselib.view.dialog.OnDatePickerDialogClickListener
import com.almevel.delay.teacher.R

/**
 * 日期选择 dialog. selected ("yyyy-MM-dd", or empty for today) is the date first shown. Confirm
 * leaves dismissing to the listener; close dismisses.
 */
class DatePickDialog(context: Context, private val selected: String) : Dialog(context) {

    private var onDialogClickListener: OnDatePickerDialogClickListener? = null

    fun setOnDialogClickListener(l: OnDatePickerDialogClickListener) {
        this.onDialogClickListener = l
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_date_pick)
        val datePicker = findViewById<DatePicker>(R.id.date_pick_dp)
        if (selected.isNotEmpty()) {
            // Each of the first three parts must parse as an Int: a non-number throws
            // NumberFormatException, and fewer than three parts throw on destructuring.
            val (year, month, day) = selected.split("-").map { it.toInt() }
            // DatePicker months are zero-based.
            datePicker.updateDate(year, month - 1, day)
        }
        findViewById<View>(R.id.date_pick_confirm_tv).setOnClickListener {
            onDialogClickListener?.onConfirm(this, datePicker)
        }
        findViewById<View>(R.id.date_pick_close_tv).setOnClickListener {
            onDialogClickListener?.onClose()
            dismiss()
        }
    }
}
