/*
 * Requests one page of a student's school service items from apiStudentService and posts the
 * outcome to schoolServiceResult, which observers read on success and on failure; errors also set
 * mErrorMsg.
 */
package com.almevel.delay.student.ui.home

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.StudentSchoolServiceListResult
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.api.PAGE_COUNT
import com.almevel.baselib.http.api.apiStudentService

class StudentHomeDelayViewModel:BaseViewModel() {
    val schoolServiceResult = MutableLiveData<StudentSchoolServiceListResult>()
    fun  getSchoolServiceItem(studentId:String,schoolId:String,termId:String,page:Int,pageCount:Int=PAGE_COUNT) {
        launch {
            // The success branch wraps the result, while the error branch posts null with false,
            // so observers of schoolServiceResult get a value on both paths.
            apiCallHandleResult({ apiStudentService.getSchoolServiceItem(studentId,schoolId,termId,page,pageCount) }, { result ->
                schoolServiceResult.value = StudentSchoolServiceListResult(result)
            }, { error ->
                schoolServiceResult.value = StudentSchoolServiceListResult(null, false)
                mErrorMsg.value = error.errorMsg
            }, true)
        }
    }
}
