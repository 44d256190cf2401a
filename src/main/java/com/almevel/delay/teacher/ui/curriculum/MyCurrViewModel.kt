/*
 * Fetches one day's schedule for a teacher and publishes it through scheduleResult, or an error
 * text through mErrorMsg. The loading status is set before the request and ended after
 * apiCallHandleResult returns.
 */
package com.almevel.delay.teacher.ui.curriculum

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.TeacherSchedule
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.api.apiTeacherService
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class MyCurrViewModel : BaseViewModel() {

    val scheduleResult = MutableLiveData<List<TeacherSchedule>>()

    fun getSchedule(teacherId: String, weekDay: String) {
        // The query carries the keys teacherId and weekDay; the activity sends weekDay as "1" to
        // "7".
        val map = HashMap<String, String>()
        map["teacherId"] = teacherId
        map["weekDay"] = weekDay
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                apiTeacherService.getSchedule(map)
            }, {
                scheduleResult.value = it
            }, {
                mErrorMsg.value = it.errorMsg
                it.code
            })

            mLoadingStatus.end()
        }
    }
}
