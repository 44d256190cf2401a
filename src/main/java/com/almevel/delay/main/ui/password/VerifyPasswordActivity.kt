/*
 * Routed screen that asks for the current password, checks its format on the device, then calls
 * checkPassword. Each value posted to checkPasswordResult opens ChangePasswordActivity with the
 * entered text in the "pass" extra, which that screen sends as the old password. The previous
 * button just closes this screen.
 */
package com.almevel.delay.main.ui.password

import android.content.Intent
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.utils.LibConst
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.utils.ext.toast
import com.almevel.delay.main.R
import com.almevel.delay.main.databinding.ActivityVerifyByPassBinding

/**
 * 验证当前用户密码页
 */

@Route(path = "/main/setting/changePassword")
class VerifyPasswordActivity :
    BaseViewModelActivity<ActivityVerifyByPassBinding, VerifyPasswordViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_verify_by_pass

    override fun initViews() {
        initToolBar("修改密码")
        // Focus is requested first so the soft keyboard opens on the password field and typing can
        // start at once.
        dataBinding.etPass.requestFocus()
        KeyboardUtils.showSoftInput(dataBinding.etPass)
    }

    override fun initClicks() {
        dataBinding.btnPrevious.subscribe(scopeProvider) {
            finish()
        }

        dataBinding.btnNext.subscribe(scopeProvider) {
            if (dataBinding.etPass.text.isEmpty()) {
                toast("请输入登录密码！")
                return@subscribe
            }
            // Here the keyboard closes only after the empty check passes, so an empty submit
            // toasts with the keyboard still open.
            KeyboardUtils.hideSoftInput(dataBinding.btnNext)
            val pass = dataBinding.etPass.text.toString()
            // Text that fails the pattern toasts and returns before checkPassword, so no request
            // is made for it.
            if(LibConst.pwPattern.matches(pass).not()){
                toast("密码格式错误")
                return@subscribe
            }

            // Stored before checkPassword, so the observer finds it initialised. The observer
            // forwards it as the old password.
            password = pass
            mViewModel.checkPassword(pass)
        }
    }

    /**
     * Each tap that passes the checks overwrites it, so the extra always carries the most recently
     * submitted password.
     */
    private lateinit var password: String

    override fun initObserver() {
        // The value is not inspected, so every posted result starts a new ChangePasswordActivity,
        // and repeated results open repeated screens.
        mViewModel.checkPasswordResult.observe(this, Observer {
            // A recreated screen is handed the earlier result again before anything was entered.
            if (!::password.isInitialized) return@Observer
            val intent = Intent(this,ChangePasswordActivity::class.java)
            intent.putExtra("pass",password)
            startActivity(intent)
        })
    }
}
