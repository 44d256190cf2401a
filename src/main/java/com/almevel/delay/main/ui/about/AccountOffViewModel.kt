/*
 * Sends the account deletion request with the entered password while a loading indicator is shown.
 * The API's result is published through deleteResult for the deletion screen to observe, and a
 * failure's message goes to mErrorMsg instead.
 */
package com.almevel.delay.main.ui.about

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.api.apiMainService

/**
 * 账号注销
 */
class AccountOffViewModel : BaseViewModel() {
    val deleteResult = MutableLiveData<Boolean>()

    fun deleteAccount(password: String) {
        launch {
            showLoading()
            apiCallHandleResult({ apiMainService.deleteAccount(password) }, { b -> deleteResult.value = b }, { error ->
                mErrorMsg.value = error.errorMsg
            })
            dismissLoading()
        }
    }
}
