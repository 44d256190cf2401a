/*
 * Loads a teacher's roll-call list for one date and the detail of a single roll-call entry,
 * publishing each result through its own LiveData for the screen to observe. Errors go to the
 * inherited error message, and only the detail request drives the shared loading status.
 */
package com.almevel.delay.teacher.ui.home

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.DayCallNameDetail
import com.almevel.baselib.bean.DayCallNameItem
import com.almevel.baselib.bean.DayCallNameListResult
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.api.apiTeacherService
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class TeacherHomeCallViewModel : BaseViewModel() {
    val dayCallResult = MutableLiveData<DayCallNameListResult>()
    val dayCallNameDetailResult = MutableLiveData<DayCallNameDetail>()
    fun getDayCallName(date: String) = launch {
        apiCallHandleResult({
            apiTeacherService.getDayCallName(date)
        }, {
            dayCallResult.value = DayCallNameListResult(it)
        }, {
            mErrorMsg.value = it.errorMsg
            // Failure still posts a result with null data and false, so observers of the list hear
            // about every request, not just successful ones.
            dayCallResult.value = DayCallNameListResult(null, false)
        })
    }

    fun getCallNameDetail(item: DayCallNameItem?) = launch {
        mLoadingStatus.loading()
        apiCallHandleResult({
            // A null item sends empty strings for all three query values.
            apiTeacherService.getCallNameDetail(item?.date ?: "",
                item?.courseId ?: "",
                item?.duration ?: "")
        }, {
            // Attaches the requested list item to the returned detail, so observers can match it
            // to its entry; skipped when the response body is null.
            it?.currentItem = item
            dayCallNameDetailResult.value = it
        }, {
            mErrorMsg.value = it.errorMsg
        })
        mLoadingStatus.end()
    }
}
