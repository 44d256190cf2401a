/*
 * Loads a student's schedule for one weekday from the student API inside a coroutine. On success
 * the list goes to scheduleResult, and on failure the error message goes to mErrorMsg, with
 * mLoadingStatus set to loading before the call and ended after it.
 */
package com.almevel.delay.student.ui.mine.curriculum

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.StudentSchedule
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.api.apiStudentService
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class MyCurrViewModel : BaseViewModel() {

    /**
    获取学生课表
     */
    val scheduleResult = MutableLiveData<List<StudentSchedule>>()
    fun getSchedule(weekDay: String) {
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult(
                { apiStudentService.getStudentSchedule(weekDay) },
                {
                    scheduleResult.value = it
                },
                {
                    mErrorMsg.value = it.errorMsg
                    // The error code is the last expression, so it is what the error lambda
                    // returns.
                    it.code
                }
            )
            mLoadingStatus.end()
        }
    }

}
