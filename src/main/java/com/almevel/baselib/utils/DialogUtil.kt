package com.almevel.baselib.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object DialogUtil {

    /**
     * Shows an alert with a positive and a negative button.
     */
    fun show(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        context: Context,
        positive: DialogInterface.OnClickListener,
        negative: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, positive)
            .setNegativeButton(negativeText, negative)
            .show()
    }
}
