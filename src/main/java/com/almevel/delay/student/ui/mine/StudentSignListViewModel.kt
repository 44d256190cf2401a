/*
 * Loads one page of a student's service sign-ups for a term and publishes it through
 * schoolServiceResult, while failures also set mErrorMsg.
 */
package com.almevel.delay.student.ui.mine

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.StudentSchoolServiceListResult
import com.almevel.baselib.http.api.PAGE_COUNT
import com.almevel.baselib.http.api.apiStudentService
import com.almevel.baselib.http.apiCallHandleResult

class StudentSignListViewModel : BaseViewModel() {

    val schoolServiceResult = MutableLiveData<StudentSchoolServiceListResult>()

    fun getStudentServiceItem(studentId: String, termId: String, page: Int, pageCount: Int = PAGE_COUNT) {
        launch {
            // The first lambda runs the request. The second wraps the returned data in a list
            // result. The third receives an error object that carries errorMsg.
            apiCallHandleResult({
                apiStudentService.getStudentServiceItem(studentId, termId, page, pageCount)
            }, {
                schoolServiceResult.value = StudentSchoolServiceListResult(it)
            }, {
                // On failure, observers still get a result, built from null and false, so the list
                // screen receives a value either way. The error text goes out separately.
                schoolServiceResult.value = StudentSchoolServiceListResult(null, false)
                mErrorMsg.value = it.errorMsg
            }, true)
        }
    }
}
