/*
 * Requests one page of a teacher's service records for a school and publishes the result through
 * recordResult. Loading status and error messages go out through the base view model's fields.
 */
package com.almevel.delay.teacher.ui.service

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.ServiceRecordRow
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.api.PAGE_COUNT
import com.almevel.baselib.http.api.apiTeacherService
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class ServiceRecordViewModel : BaseViewModel() {

    val recordResult = MutableLiveData<List<List<ServiceRecordRow>>>()

    /**
     * Every parameter is sent as text. For example, page 3 with the default size puts pageNum "3"
     * and pageSize PAGE_COUNT as a string into the map.
     */
    fun getRecord(teacherId: String, schoolId: String, page: Int, pageCount: Int = PAGE_COUNT) {
        val map = HashMap<String, String>()
        map["teacherId"] = teacherId
        map["schoolId"] = schoolId
        map["pageNum"] = page.toString()
        map["pageSize"] = pageCount.toString()
        launch {
            // loading() is set before the call and end() only after apiCallHandleResult returns
            // inside the same launch block, so the two statuses bracket the request.
            mLoadingStatus.loading()
            apiCallHandleResult(call = { apiTeacherService.serviceRecord(map) },
                onSuccess = {
                    recordResult.value = it
                }, onError = {
                    mErrorMsg.value = it.errorMsg
                    it.code
                }, isPage = true)
            mLoadingStatus.end()
        }
    }
}
