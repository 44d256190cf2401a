/*
 * Shows the about screen, where two rows open agreement pages in a web view, one row opens the
 * account cancellation screen, and one row asks for confirmation before the view model ends all
 * sessions.
 */
package com.almevel.delay.main.ui.about

import android.app.Dialog
import android.content.Intent
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.utils.ext.subscribe
import com.almevel.baselib.view.dialog.OnDialogClickListener
import com.almevel.baselib.view.dialog.RevokeAgreementDialog
import com.almevel.baselib.view.webview.WebViewActivity
import com.almevel.delay.main.R
import com.almevel.delay.main.databinding.ActivityAboutBinding

class AboutActivity : BaseViewModelActivity<ActivityAboutBinding, AboutViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initViews() {
        initToolBar("关于")
    }

    override fun initClicks() {
        dataBinding.clUserAgreement.subscribe(scopeProvider) {
            goWeb("http://static.vendor.example/websit/contract.html", "用户服务协议")
        }
        dataBinding.clPrivacyAgreement.subscribe(scopeProvider) {
            goWeb("http://static.vendor.example/websit/privacy.html", "用户隐私协议")
        }
        dataBinding.clRevoke.subscribe(scopeProvider) {
            // A fresh dialog is built on each click, and nothing reaches the view model until the
            // user confirms.
            var dialog = RevokeAgreementDialog(this)
            dialog.setOnDialogClickListener(object : OnDialogClickListener {
                override fun onConfirm(dialog: Dialog?) {
                    // The listener gets its own nullable dialog argument, which shadows the local
                    // variable, so it is dismissed with a safe call.
                    dialog?.dismiss()
                    // Ends the user's sessions on the server; the local logout follows once the
                    // request has ended (it needs the token that logout clears).
                    mViewModel.logoutAll()
                }

                // Closing the dialog does nothing, so agreements and sessions stay as they were.
                override fun onClose() {
                }
            })
            dialog.show()
        }
        dataBinding.clAccount.subscribe(scopeProvider) {
            startActivity(Intent(this,AccountOffActivity::class.java))
        }
    }

    /**
     * Both agreement rows open their page through this helper.
     */
    private fun goWeb(url: String, title: String) {
        WebViewActivity.startActivity(this, url, title)
    }

}
