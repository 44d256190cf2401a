/*
 * Screen for deleting the signed-in account. Tapping the off button opens a password dialog that
 * is given the current login name. The text the user confirms goes to the view model's
 * deleteAccount. A true result then closes the dialog, shows a success toast and logs out.
 */
package com.almevel.delay.main.ui.about

import android.app.Dialog
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.base.logout
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.ext.toast
import com.almevel.baselib.view.dialog.OnEditDialogClickListener
import com.almevel.delay.main.R
import com.almevel.delay.main.databinding.ActivityAccountOffBinding

/**
 * 账号注销
 */
class AccountOffActivity : BaseViewModelActivity<ActivityAccountOffBinding, AccountOffViewModel>() {

    /**
     * Kept as a field so the observer can dismiss it after a successful deletion. Each tap on the
     * button replaces it with a new dialog.
     */
    var verifyPasswordDialog: VerifyPasswordDialog? = null

    override fun getLayoutId() = R.layout.activity_account_off

    override fun initViews() {
        initToolBar("账号注销")
    }

    override fun initClicks() {
        dataBinding.btnOff.subscribe(scopeProvider) {
            verifyPasswordDialog =
                VerifyPasswordDialog(this, GlobalVariable.instance.user?.loginName)
            verifyPasswordDialog?.setOnDialogClickListener(object : OnEditDialogClickListener {
                override fun onConfirm(dialog: Dialog?, text: String) {
                    mViewModel.deleteAccount(text)
                }

                override fun onClose() {

                }
            })
            verifyPasswordDialog?.show()
        }
    }

    override fun initObserver() {
        // Only a true value acts. False or null leaves the dialog open, so the user can enter the
        // password again.
        mViewModel.deleteResult.observe(this, { b ->
            if (b == true) {
                verifyPasswordDialog?.dismiss()
                toast("账号注销成功")
                logout()
            }
        })
    }
}
