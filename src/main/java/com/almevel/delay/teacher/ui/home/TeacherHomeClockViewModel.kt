/*
 * Sends a teacher's clock-in and loads the teacher's service for one date, publishing each outcome
 * through LiveData for the screen to observe. Both calls run inside launch, raising mLoadingStatus
 * before the request and ending it once apiCallHandleResult returns.
 */
package com.almevel.delay.teacher.ui.home

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.TeacherService
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.api.apiTeacherService
import com.almevel.baselib.http.getJsonParam
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class TeacherHomeClockViewModel : BaseViewModel() {

    val clockInResult = MutableLiveData<Boolean>()
    val serviceResult = MutableLiveData<TeacherService>()
    /**
     * Receives clock-in failure messages, kept apart from mErrorMsg, which getService uses
     * instead.
     */
    val clockInErrorResult = MutableLiveData<String>()

    fun clockIn(
        serviceId: String,
        serviceTimeId: String,
        serviceDate: String,
        type: Int
    ) {
        // type goes into the JSON parameters as an Int, unlike the string fields.
        val param = getJsonParam(
            "serviceId" to serviceId,
            "serviceTimeId" to serviceTimeId,
            "serviceDate" to serviceDate,
            "type" to type
        )
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({ apiTeacherService.clockIn(param) }, {
                clockInResult.value = it
            }, {
                clockInErrorResult.value = it.errorMsg
                // The error lambda's last expression, the error code, is returned to
                // apiCallHandleResult.
                it.code
            })
            mLoadingStatus.end()
        }
    }

    // Only the date is sent; teacherId and schoolId are not part of the request.
    fun getService(teacherId: String, schoolId: String, date: String) {
        val map = HashMap<String, String>()
        // Map holds only this one key.
        map["date"] = date
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({ apiTeacherService.getService(map) }, {
                serviceResult.value = it
            }, {
                mErrorMsg.value = it.errorMsg
                it.code
            })
            mLoadingStatus.end()
        }
    }
}
