/*
 * Sends a payment request for a student's order and publishes the outcome through LiveData.
 * payOrder runs inside launch: it marks loading, builds a JSON body, and passes
 * apiCallHandleResult three lambdas for the call, success and failure. Success stores the response
 * in payOrderResult, failure copies errorMsg into mErrorMsg, and loading ends after the handler
 * returns.
 */
package com.almevel.delay.student.ui.order

import androidx.lifecycle.MutableLiveData
import com.almevel.baselib.base.BaseViewModel
import com.almevel.baselib.http.api.apiStudentService
import com.almevel.baselib.http.apiCallHandleResult
import com.almevel.baselib.http.getJsonParam
import com.almevel.baselib.utils.ext.logger.end
import com.almevel.baselib.utils.ext.logger.loading

class StudentPayViewModel : BaseViewModel() {

    val payOrderResult = MutableLiveData<Any>()

    fun payOrder(
        studentId: String?,
        paymentSettingDetailId: String?,
        payMode: Int,
        orderNo: String?
    ) {
        launch {
            mLoadingStatus.loading()
            apiCallHandleResult({
                // The channel is fixed to "APP", returnUrl and openId go out as empty strings, and
                // the nullable ids are sent exactly as given.
                val params = getJsonParam(
                    "studentId" to studentId,
                    "paymentSettingDetailId" to paymentSettingDetailId,
                    "payMode" to payMode,
                    "channel" to "APP",
                    "returnUrl" to "",
                    "openId" to "",
                    "orderNo" to orderNo
                )
                apiStudentService.payOrder(params)
            }, {
                payOrderResult.value = it
            }, {
                mErrorMsg.value = it.errorMsg
            })
            mLoadingStatus.end()
        }
    }

}
