package com.almevel.delay.main.ui

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.almevel.baselib.base.GlobalVariable
import com.almevel.baselib.base.activity.BaseViewModelActivity
import com.almevel.baselib.http.api.initHttpService
import com.almevel.delay.main.R

/**
 *@描述        启动页: restores the cached station and user, checks the version, then opens home
 * (user cached) or login.
 */
class SplashActivity : BaseViewModelActivity<ViewDataBinding, SplashViewModel>() {

    override fun getLayoutId() = R.layout.activity_splash

    // A plain layout, so dataBinding stays unset.
    override fun initLayout() = setContentView(getLayoutId())

    override fun initViews() {
        GlobalVariable.instance.initInfoFromCache()
        GlobalVariable.instance.stationInfo?.url?.let { initHttpService(it) }
        // Any answer, null (failed check) included, moves on.
        mViewModel.versionResult.observe(this) {
            val target = if (GlobalVariable.instance.user != null) HomeActivity::class.java else LoginActivity::class.java
            startActivity(Intent(this, target))
            finish()
        }
        mViewModel.checkVersion()
    }
}
