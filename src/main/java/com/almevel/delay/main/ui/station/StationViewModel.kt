/*
 * Fetches station details for a code inside launch and brackets the request with mLoadingStatus
 * loading and end. It publishes the data through stationResult or, on the failure path, publishes
 * null and puts the error text in mErrorMsg.
 */
package com.almevel.delay.main.ui.station

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.StationInfoResult
import com.almevel.baselib.http.api.apiCommonService
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class StationViewModel : BaseViewModel() {
    val stationResult = MutableLiveData<StationInfoResult>()

    fun getStationInfo(code: String) {
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                apiCommonService.getStationInfo(code)
            }, {
                stationResult.value = it
            }, {
                stationResult.value = null
                // The failure value's errorMsg goes to the inherited mErrorMsg, kept apart from
                // the nulled stationResult.
                mErrorMsg.value = it.errorMsg
            })
            mLoadingStatus.end()
        }
    }
}
