/*
 * Sends the reset request inside launch, marking mLoadingStatus as loading before
 * apiCallHandleResult and as ended after it. A success value goes to resetPwdResult and a
 * failure's errorMsg goes to mErrorMsg.
 */
package com.almevel.delay.main.ui.password

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.api.apiMainService
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class ChangePasswordViewModel : BaseViewModel() {

    val resetPwdResult = MutableLiveData<Any>()

    fun resetPwd(oldPassword: String, newPassword: String) {
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult(
                { apiMainService.resetPwd(oldPassword,newPassword) },
                { resetPwdResult.value = it },
                { mErrorMsg.value = it.errorMsg }
            )
            mLoadingStatus.end()
        }
    }

}
