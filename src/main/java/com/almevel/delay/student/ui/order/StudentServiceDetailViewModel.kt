/*
 * Runs the student-service requests for a detail screen, each inside `launch` and bracketed by
 * `mLoadingStatus.loading()` and `end()`. Each call hands a request lambda to
 * `apiCallHandleResult` with a success handler and an error handler. Success values go to a
 * LiveData for that action, and error messages go to the inherited `mErrorMsg`.
 */
package com.almevel.delay.student.ui.order

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.bean.StudentServiceDetailCourseResult
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.getJsonParam
import com.almevel.baselib.http.api.apiStudentService
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class StudentServiceDetailViewModel : BaseViewModel() {

    /**
     * Each action has its own LiveData, so observers can tell sign-up, cancel, payment and detail
     * responses apart.
     */
    val signUpResult = MutableLiveData<String>()
    val cancelSignUpResult = MutableLiveData<Any>()
    val payOrderResult = MutableLiveData<Any>()
    val schoolServiceResult = MutableLiveData<StudentServiceDetailCourseResult>()

    fun signUp(studentId: String, paymentSettingDetailId : String?) {
        launch {
            mLoadingStatus.loading()
            // A null `paymentSettingDetailId` is sent as an empty string rather than skipped.
            apiCallHandleResult({ apiStudentService.signUp(studentId, paymentSettingDetailId ?: "") },
                    { result -> signUpResult.value = result },
                    { error -> mErrorMsg.value = error.errorMsg })
            // Called once `apiCallHandleResult` returns, so the loading state ends after the
            // success or error handler.
            mLoadingStatus.end()
        }
    }

    fun cancelSignUp(studentId: String, paymentSettingDetailId : String?) {
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({ apiStudentService.cancelSignUp(studentId, paymentSettingDetailId ?: "") },
                    { result -> cancelSignUpResult.value = result },
                    { error -> mErrorMsg.value = error.errorMsg })
            mLoadingStatus.end()
        }
    }

    fun payOrder(studentId: String, paymentSettingDetailId : String, payMode : Int, channel : String) {
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                // The payment body is built as JSON pairs, with `returnUrl` and `openId` always
                // sent empty.
                apiStudentService.payOrder(getJsonParam(
                        "studentId" to studentId,
                        "paymentSettingDetailId" to paymentSettingDetailId,
                        "payMode" to payMode,
                        "channel" to channel,
                        "returnUrl" to "",
                        "openId" to ""
                ))
            },{ result -> payOrderResult.value = result },{ error -> mErrorMsg.value = error.errorMsg })
            mLoadingStatus.end()
        }
    }

    fun getStudentServiceDetail(id: String?) {
        launch {
            mLoadingStatus.loading()
            // A null `id` is sent as an empty string.
            apiCallHandleResult({ apiStudentService.getStudentServiceDetail(id ?: "") },
                    {result -> schoolServiceResult.value = StudentServiceDetailCourseResult(result) },
                    { error ->
                        schoolServiceResult.value = StudentServiceDetailCourseResult(null,false)
                        mErrorMsg.value = error.errorMsg
                    })
            mLoadingStatus.end()
        }
    }


}
