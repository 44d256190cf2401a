package com.almevel.baselib.view.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.almevel.baselibrary.R

/**
 * Tells that a permission is off and offers the settings page. "去设置" calls onConfirm (the
 * listener dismisses); "取消" closes the dialog and calls onClose.
 */
class PermissionSettingDialog(context: Context, private val title: String, private val message: String) :
    AppCompatDialog(context) {

    private var onDialogClickListener: OnDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_permission_setting)
        findViewById<TextView>(R.id.permission_title_tv)?.text = title
        findViewById<TextView>(R.id.permission_message_tv)?.text = message
        findViewById<TextView>(R.id.permission_confirm_btn)?.setOnClickListener {
            onDialogClickListener?.onConfirm(this)
        }
        findViewById<TextView>(R.id.permission_cancel_btn)?.setOnClickListener {
            dismiss()
            onDialogClickListener?.onClose()
        }
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        onDialogClickListener = listener
    }
}
