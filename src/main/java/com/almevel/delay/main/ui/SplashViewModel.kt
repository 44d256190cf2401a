/*
 * Asks the common API service for version information inside the base view model's coroutine
 * launcher and publishes whatever comes back through LiveData for the splash screen to observe.
 */
package com.almevel.delay.main.ui

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.VersionResultMumu
import com.almevel.baselib.http.api.apiCommonService
import com.almevel.baselib.http.apiCallHandleResult

class SplashViewModel : BaseViewModel() {
    val versionResult = MutableLiveData<VersionResultMumu>()

    fun checkVersion() {
        launch {
            apiCallHandleResult({
                apiCommonService.checkVersion()
            }, { data ->
                versionResult.value = data
            },  {
                // Observers must treat null as meaning no version data arrived.
                versionResult.value = null
            })
        }
    }
}
