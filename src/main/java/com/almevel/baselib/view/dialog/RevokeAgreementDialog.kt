/*
 * A confirmation dialog whose two buttons forward to a listener that is optional: until
 * setOnDialogClickListener is called, "确定" does nothing and "取消" only closes the dialog.
 */
package com.almevel.baselib.view.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.almevel.baselibrary.R

/**
 * Asks to confirm revoking the agreements. "确定" calls onConfirm (the listener dismisses);
 * "取消" closes the dialog and calls onClose.
 */
class RevokeAgreementDialog(context: Context) : AppCompatDialog(context) {

    private var onDialogClickListener: OnDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_revoke_agreement)
        findViewById<TextView>(R.id.revoke_confirm_btn)?.setOnClickListener {
            // The listener field is read when the button is clicked, not when the dialog is built,
            // so it may be set before or after show().
            onDialogClickListener?.onConfirm(this)
        }
        findViewById<TextView>(R.id.revoke_cancel_btn)?.setOnClickListener {
            // The dialog is dismissed before onClose runs, so the listener already sees a closed
            // dialog.
            dismiss()
            onDialogClickListener?.onClose()
        }
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        onDialogClickListener = listener
    }
}
