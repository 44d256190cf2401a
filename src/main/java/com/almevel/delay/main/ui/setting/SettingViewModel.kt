/*
 * Holds the settings screen's state: checkVersion runs the version request inside launch, brackets
 * it with showLoading and dismissLoading, and publishes the outcome through versionResult for
 * observers.
 */
package com.almevel.delay.main.ui.setting

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.LoginResult
import com.almevel.baselib.bean.VersionResultMumu
import com.almevel.baselib.http.api.apiCommonService
import com.almevel.baselib.http.apiCallHandleResult

class SettingViewModel : BaseViewModel() {
    val loginResult = MutableLiveData<LoginResult>()
    val versionResult = MutableLiveData<VersionResultMumu>()

    fun login() {
        launch {
            showLoading()
            dismissLoading()
        }
    }


    fun checkVersion() {
        launch {
            showLoading()
            apiCallHandleResult({
                apiCommonService.checkVersion()
            }, {
                versionResult.value = it
            }, {
                // Setting null on the failure path lets observers of versionResult tell a failed
                // check apart from a returned result.
                versionResult.value = null
            })
            dismissLoading()
        }
    }
}
