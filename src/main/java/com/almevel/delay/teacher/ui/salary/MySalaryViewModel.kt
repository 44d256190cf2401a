/*
 * Fetches the salary record for a teacher, year, month and term and shows loading around the
 * request. The result goes to salaryResult, or the error message goes to mErrorMsg.
 */
package com.almevel.delay.teacher.ui.salary

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.TeacherSalary
import com.almevel.baselib.http.api.apiTeacherService
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class MySalaryViewModel : BaseViewModel() {

    val salaryResult = MutableLiveData<TeacherSalary>()

    /**
     * year and month are empty for the whole term.
     */
    fun getMySalary(teacherId: String, year: String, month: String, termId: String) {
        // All four keys go into every request, empty strings included.
        val map = HashMap<String, String>()
        map["teacherId"] = teacherId
        map["year"] = year
        map["month"] = month
        map["termId"] = termId
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                apiTeacherService.getSalaryRecord(map)
            }, {
                salaryResult.value = it
            }, {
                mErrorMsg.value = it.errorMsg
            })
            // Reached once apiCallHandleResult returns, after whichever of its callbacks it ran.
            mLoadingStatus.end()
        }
    }
}
