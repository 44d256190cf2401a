/*
 * Runs login and station-lookup requests in coroutines from launch, posting results to loginResult
 * or stationResult and error messages to mErrorMsg. Each request shows loading on mLoadingStatus
 * around the call.
 */
package com.almevel.delay.main.ui

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.LoginResult
import com.almevel.baselib.bean.StationInfoResult
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.api.apiCommonService
import com.almevel.baselib.http.api.apiMainService
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class LoginViewModel : BaseViewModel() {

    val loginResult = MutableLiveData<LoginResult>()
    val stationResult = MutableLiveData<StationInfoResult>()

    fun login(userName: String, password: String) {
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                // The map keys "username" and "password" are the field names sent with the
                // request.
                apiMainService.login(HashMap<String, String>().apply {
                    put("username", userName)
                    put("password", password)
                })
            }, {
                loginResult.value = it
            }, {
                mErrorMsg.value = it.errorMsg
            })
            // Runs once apiCallHandleResult returns, after either the success or the error
            // handler, so loading ends in both cases.
            mLoadingStatus.end()
        }
    }

    /**
     * A null code is sent to getStationInfo as an empty string.
     */
    fun getStationInfo(code: String?) {
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                apiCommonService.getStationInfo(code ?: "")
            }, {
                stationResult.value = it
            }, {
                mErrorMsg.value = it.errorMsg
            })
            // As in login, loading ends after whichever handler ran.
            mLoadingStatus.end()
        }
    }
}
