/*
 * Sends a teacher's clock-in and fetches their service data, each inside a coroutine started with
 * launch, and posts the outcomes to LiveData for observers. Every request follows the same order:
 * it marks mLoadingStatus as loading, lets apiCallHandleResult route the response, then ends the
 * loading state.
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

class TeacherHomeViewModel : BaseViewModel() {

    val clockInResult: MutableLiveData<Boolean> = MutableLiveData()
    val serviceResult: MutableLiveData<TeacherService> = MutableLiveData()

    val clockInErrorResult: MutableLiveData<String> = MutableLiveData()

    fun clockIn(
        serviceId: String,
        serviceTimeId: String,
        serviceDate: String,
        type: Int
    ) {
        // The four arguments are packed into one JSON body under these keys, with type kept as a
        // number.
        val json = getJsonParam(
            "serviceId" to serviceId,
            "serviceTimeId" to serviceTimeId,
            "serviceDate" to serviceDate,
            "type" to type
        )
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                apiTeacherService.clockIn(json)
            }, { clockInResult.value = it }, {
                clockInErrorResult.value = it.errorMsg
            })
            // Runs after apiCallHandleResult returns, which closes out the loading state set
            // above.
            mLoadingStatus.end()
        }
    }

    fun getService(
        teacherId: String,
        schoolId: String,
        date: String
    ) {
        val map = hashMapOf(
            "date" to date
        )
        launch {
            mLoadingStatus.loading()
            // Unlike clockIn, failures here go to the inherited mErrorMsg rather than a dedicated
            // error LiveData.
            apiCallHandleResult({
                apiTeacherService.getService(map)
            }, { serviceResult.value = it }, { mErrorMsg.value = it.errorMsg })
            mLoadingStatus.end()
        }
    }
}
