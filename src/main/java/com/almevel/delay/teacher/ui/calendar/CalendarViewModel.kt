/*
 * Fetches a teacher's service data for one date and exposes it through serviceResult. getService
 * builds a query map with the date key, then inside launch marks loading, calls the API through
 * apiCallHandleResult, and routes errorMsg to mErrorMsg on failure before ending the loading
 * state.
 */
package com.almevel.delay.teacher.ui.calendar

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.TeacherService
import com.almevel.baselib.http.api.apiTeacherService
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class CalendarViewModel : BaseViewModel() {

    val serviceResult = MutableLiveData<TeacherService>()

    fun getService(teacherId: String = "", schoolId: String = "", date: String) {
        val params = hashMapOf<String, String>()
        params["date"] = date
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                apiTeacherService.getService(params)
            }, {
                // Assigning value rather than using postValue depends on this lambda running on
                // the main thread, as LiveData requires.
                serviceResult.value = it
            }, {
                mErrorMsg.value = it.errorMsg
                when (it.code) {
                    1004 -> {

                    }

                }
            })
            mLoadingStatus.end()
        }
    }
}
