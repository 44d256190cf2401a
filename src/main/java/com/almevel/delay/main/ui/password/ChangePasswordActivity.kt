/*
 * Collects a new password twice, checks it on the device, then asks ChangePasswordViewModel to
 * reset it using the old password handed over by VerifyPasswordActivity. Any value posted to
 * resetPwdResult ends the session through logout().
 */
package com.almevel.delay.main.ui.password

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.base.logout
import com.almevel.baselib.utils.LibConst
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.ext.toastCenter
import com.almevel.delay.main.R
import com.almevel.delay.main.databinding.ActivityChangePasswordBinding

class ChangePasswordActivity : BaseViewModelActivity<ActivityChangePasswordBinding, ChangePasswordViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_change_password

    override fun initViews() {
        initToolBar("修改密码")
        // A missing "pass" extra becomes an empty string, so oldPass is never null when resetPwd
        // sends it.
        oldPass = intent.getStringExtra("pass") ?: ""
    }

    /**
     * Assigned in initViews and read only by the done handler.
     */
    private lateinit var oldPass: String

    override fun initClicks() {
        dataBinding.btnDone.subscribe(scopeProvider) {
            // The keyboard is hidden before any check, so it closes even when a check fails and
            // only a toast shows.
            KeyboardUtils.hideSoftInput(dataBinding.etConfirmPass)
            if (dataBinding.etNewPass.text.isEmpty()) {
                toastCenter("请输入密码")
                return@subscribe
            }
            if (dataBinding.etConfirmPass.text.isEmpty()) {
                toastCenter("请输入确认密码")
                return@subscribe
            }
            val newPass = dataBinding.etNewPass.text.toString()
            // Checks run in order: empty new, empty confirm, mismatch, space, pattern. The first
            // failure toasts and stops, so "abc1" against "abc2" shows only the mismatch message.
            if (newPass != dataBinding.etConfirmPass.text.toString()) {
                toastCenter("两次密码输入不一致")
                return@subscribe
            }
            if (newPass.contains(" ")) {
                toastCenter("密码中不能包含空格")
                return@subscribe
            }
            if (!LibConst.pwPattern.matches(newPass)) {
                toastCenter("密码不能为空，且需要包括字母和数字")
                return@subscribe
            }
            mViewModel.resetPwd(oldPass,newPass)
        }
    }

    override fun initObserver() {
        mViewModel.resetPwdResult.observe(this, Observer{
            // The value is not inspected, so any result at all logs the user out.
            logout()
        })
    }

}
