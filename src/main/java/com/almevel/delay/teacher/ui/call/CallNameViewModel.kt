/*
 * Loads a teacher's roll-call detail for a date, course and duration, and submits roll-call
 * results, publishing each outcome through LiveData. Both methods run inside launch: they mark
 * loading, route the request through apiCallHandleResult with success and error handlers, then end
 * loading once that call returns.
 */
package com.almevel.delay.teacher.ui.call

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.DayCallNameDetail
import com.almevel.baselib.http.api.apiTeacherService
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class CallNameViewModel : BaseViewModel() {

    val dayCallNameDetailResult = MutableLiveData<DayCallNameDetail?>()
    val callNameResult = MutableLiveData<Boolean>()

    fun getCallNameDetail(date: String, courseId: String, duration: String) {
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                apiTeacherService.getCallNameDetail(date, courseId, duration)
            }, {
                dayCallNameDetailResult.value = it
            }, {
                mErrorMsg.value = it.errorMsg
                // Setting null on failure lets observers clear detail left over from an earlier
                // request.
                dayCallNameDetailResult.value = null
            })
            mLoadingStatus.end()
        }
    }

    fun callName(params: JsonObject) {
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                apiTeacherService.callName(params)
            }, {
                callNameResult.value = it
            }, {
                // Unlike the detail request, a failure leaves callNameResult unchanged, so it only
                // receives values from successful submissions.
                mErrorMsg.value = it.errorMsg
            })
            mLoadingStatus.end()
        }
    }
}
