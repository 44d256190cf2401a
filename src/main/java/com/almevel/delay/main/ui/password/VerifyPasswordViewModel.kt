/*
 * Sends a password to the main API service for checking, posting the response to
 * checkPasswordResult or its errorMsg to mErrorMsg.
 */
package com.almevel.delay.main.ui.password

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.http.api.apiMainService
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class VerifyPasswordViewModel : BaseViewModel() {
    val checkPasswordResult = MutableLiveData<Any>()

    fun checkPassword(password: String) {
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                apiMainService.checkPassword(password)
            }, onSuccess = {
                checkPasswordResult.value = it
            }, onError = {
                mErrorMsg.value = it.errorMsg
            })
            // Placed after apiCallHandleResult so that loading ends after whichever callback ran.
            mLoadingStatus.end()
        }
    }
}
